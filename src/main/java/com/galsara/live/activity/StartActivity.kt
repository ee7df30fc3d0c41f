/*
 * Shows the start screen, with Google sign-in, a password-login entry, the agreement links and two
 * customer-service shortcuts. Both login buttons go through onClick and work only while the
 * agreement checkbox is ticked; otherwise the clause row shakes. The Google path runs
 * signInGoogle, then onActivityResult, googleResult, onGoogleResult, loginByGoogle and the
 * googleLoginResult observer, which opens the main screen or offers the account-restore dialog. A
 * Type extra of 1 opens that dialog on its own, and a login-success event closes the screen.
 */
package com.galsara.live.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.net.AppViewModel
import com.belvolix.net.utils.TestLogUtils
import com.galsara.live.R
import com.galsara.live.databinding.ActivityStartBinding
import com.galsara.live.manager.LoginManager
import com.example.account.viewmodel.LoginViewModel
import com.example.common.base.BaseActivity
import com.example.common.bean.WebBean
import com.example.common.config.ARouterPath
import com.example.common.dialog.DeactivateDialog
import com.example.common.event.Event
import com.example.common.event.EventCode
import com.example.common.utils.ShareUtils
import com.example.common.utils.SpanBuilder
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.translationX

class StartActivity :
    BaseActivity<ActivityStartBinding>(),
    View.OnClickListener, LoginManager.OnLoginResultListener {

    override fun getBindInflater(): (LayoutInflater) -> ActivityStartBinding =
        ActivityStartBinding::inflate

    /**
     * Nullable, so each use goes through ?. and does nothing if no view model is present.
     */
    private val mViewModel: LoginViewModel? by lazy { create(LoginViewModel()) }

    private val appVM by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(
            AppViewModel::class.java
        ) }

    private val loginManager by lazy { LoginManager(this@StartActivity) }

    /**
     * Built once in showTips and reused, so repeated taps restart the same shake.
     */
    var animatorRL: ObjectAnimator? = null


    /**
     * Read from the "Type" extra, default 0; only 1 has an effect, opening the restore dialog.
     */
    var type: Int = 0
    /**
     * Holds the latest restore dialog so the cancel button and the deactivateResult observer can
     * dismiss it.
     */
    var dialog: DeactivateDialog? = null

    override fun initEvent() {
        super.initEvent()

        TestLogUtils.log("启动登录页面  ")

        intent?.let {
            type = it.getIntExtra("Type", 0)
        }

        // Must be set before any sign-in starts, or onGoogleResult would not receive the token.
        loginManager.setOnLoginResultListener(this)
        // This activity is the click listener; onClick has branches only for ll_google and
        // tv_normal.
        this.clicks(mBinding?.llGoogle, mBinding?.tvNormal, mBinding?.llClause)

        //协议文字
        SpanBuilder().apply {
            append("Agree the", Color.parseColor("#949494"), null)
            append(" Agreement", Color.parseColor("#8869F4")) {
                navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        ThemeManager.getLocalString(R.string.userAgreement),
                        AppConfig.config?.register_agree ?: AppConfig.registerAgree
                    )
                )
            }
            append(" and ", Color.parseColor("#949494"), null)
            append("Privacy Policy", Color.parseColor("#8869F4")) {
                navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        getString(R.string.userPolicy),
                        AppConfig.config?.privacy_agree ?: AppConfig.privacyAgree
                    )
                )
            }
            bind(mBinding.tvClause)
        }

        mViewModel?.let { vm ->
            vm.googleLoginResult.observe(this@StartActivity) {
                // first holds a status code and second is success; on success the loading dialog
                // is not hidden because the screen finishes.
                if (it.second) {
                    //登录成功跳转
                    navigation("/app/MainActivity").finish()
                } else {
                    hideDialog()
                    // Code 1 marks a deactivated account, so restoring it is offered instead of a
                    // plain failure.
                    if (it.first == 1) {
                        //请求失败 账号被注销去恢复
                        showDeactivate()
                    }

                }
            }

            // True after a successful deactivate() call from the restore dialog, which then
            // closes.
            vm.deactivateResult.observe(this) {
                if (it) {
                    dialog?.dismiss()
                }
            }
        }

        // Delayed by 1000 ms after initEvent instead of shown at once.
        if (type == 1) {
            //解除注销
            mBinding.root.postDelayed({
                showDeactivate()
            }, 1000)
        }

        mBinding.let { binding ->
            binding.tvVersion.text = "V:${AppConfig.test_version}"


            binding.llCs1.click {
                val os = AppConfig.config?.duku_whatsapp
                val message =
                    "${ThemeManager.getLocalString(R.string.txt_custom_service_tips)}$os"
                ShareUtils.showWhatsAppDialog(this, message, os ?: "")

            }
            binding.llCs2.click {

                AppConfig.config?.let {
                    val os = it.thirdparty_service_url

                    // Nothing opens when no config is loaded or the URL is null or empty.
                    if (os.isNullOrEmpty().not()) {
                        ARouterPath.toWebActivity(
                            "$os",
                            ThemeManager.getLocalString(R.string.txt_duku_office)
                        )
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ll_google -> {
                // getOrFalse turns a null binding or checkbox into unchecked, so the tips path
                // runs.
                if (mBinding?.ckClause?.isChecked.getOrFalse()) {
                    // 谷歌登录
                    showDialog()
                    loginManager.signInGoogle()
                } else {
                    showTips()
                }
            }

            R.id.tv_normal -> {
                if (mBinding?.ckClause?.isChecked.getOrFalse()) {
                    // 密码登录
                    navigation("/account/LoginActivity")
                } else {
                    showTips()
                }
            }
        }


    }

    /**
     * Toasts, cancels any running shake, then moves the clause row through ten keyframes between
     * -10 and 10 px over 1000 ms.
     */
    fun showTips() {
        shortToast(R.string.startError)
        animatorRL?.cancel()
        if (animatorRL == null) {
            animatorRL = mBinding?.llClause?.translationX(
                0f, -10f, 10f, -10f, 10f,
                -10f, 10f, -10f, 10f, 0f
            )
            animatorRL?.duration = 1000
        }
        animatorRL?.start()
    }

    // 谷歌登录
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9002 is handled; the loading dialog from the click is hidden before
        // googleResult reports back through onGoogleResult.
        if (requestCode == 9002) {
            hideDialog()
            loginManager.googleResult(requestCode, data)
        }
    }

    /**
     * 谷歌登录回调
     */
    override fun onGoogleResult(googleIdToken: String?, errorMsg: String?) {
        LogUtils.d("onGoogleResult", "idtoken:$googleIdToken---errorMsg:$errorMsg")

        // A null token means sign-in failed, and the toast appends errorMsg in brackets; otherwise
        // the loading dialog reopens while the token is sent to loginByGoogle.
        if (googleIdToken == null) {
            shortToast("${ThemeManager.getLocalString(R.string.authError)}($errorMsg)")
        } else {
            showDialog()
            mViewModel?.loginByGoogle(googleIdToken)
        }
    }

    /**
     * Each call builds a new dialog and replaces the stored one; confirm calls deactivate(), whose
     * result arrives in the deactivateResult observer.
     */
    fun showDeactivate() {
        dialog = DeactivateDialog(this@StartActivity).setParams(
            resString(R.string.txt_reminder),
            ThemeManager.getLocalString(
                R.string.txt_user_cancellation_desc,
                AccountHelper.getUserId()
            ),
            resString(R.string.txt_revoke),
            resString(R.string.txt_return)
        ).setDialogListener({
            mViewModel?.deactivate()
        }, {
            dialog?.dismiss()
        })
        dialog?.show()
    }

    /**
     * Closes this screen when a login-success event arrives.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_LOGIN_SUCCESS) {
            finish()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Closes every activity and ends the process instead of only leaving this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityUtils.finishAllActivities()
        System.exit(0)
    }
}
