/*
 * Drives a settings panel that slides in from the end edge of a DrawerLayout: it fills in version
 * text, pads the panel below the status bar, and maps taps on its rows to screen navigation, a
 * web-based account logout, an update check or a sign-out confirmation. The drawer, navigating
 * view and listener all stay null until setView is called, so until then opening, closing and
 * navigating silently do nothing. An observer on the host activity's lifecycle unbinds the panel's
 * binding when the activity is destroyed.
 */
package com.example.account.utils

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.AppBuild
import com.example.account.R
import com.example.account.databinding.ViewSettingDrawerBinding
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.bridge.BaseView
import com.example.common.bean.WebBean
import com.example.common.utils.function.getStatusBarHeight
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.padding

class SettingDrawerHelper(mActivity: AppCompatActivity, private val mBinding: ViewSettingDrawerBinding) :
    View.OnClickListener {

    /**
     * Both fields are set only through setView, and every use goes through a safe call, so a
     * missing view or drawer turns the matching action into a no-op instead of a crash.
     */
    private var mView: BaseView? = null
    private var mDrawer: DrawerLayout? = null
    private var listener: onItemListener? = null

    init {
        // On ON_DESTROY the observer unbinds the binding and then removes itself, so it runs its
        // cleanup once per activity.
        mActivity.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        mBinding?.unbind()
                        source.lifecycle.removeObserver(this)
                    }
                    else -> {

                    }
                }
            }
        })

        mBinding.tvVersion.text = AppBuild.version

        // Top padding equal to the status bar height keeps the panel's content from being drawn
        // under the status bar.
        mBinding?.clRoot?.padding(top = getStatusBarHeight())

        mDrawer?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {

            }


        })

        mBinding?.run {
            clicks(
                flPassword,
                flLanguage,
                flAboutUs,
                flLogOut,
                tvSignOut,
                flCheckUpdate,
                flVipManager
            )
        }


        // The result is the formatted settingVersion string around the app's version name, then an
        // underscore and AppConfig.test_version, so version name 2.1 with test version 3 gives the
        // template filled with 2.1 followed by _3.
        mBinding?.tvVersion?.text = mActivity.getString(R.string.settingVersion,AppUtils.getAppVersionName()) + "_" + AppConfig.test_version

    }


    fun openDrawer() {
        // Opening only when the end drawer is not already open avoids restarting the open
        // animation.
        if (!mDrawer?.isDrawerOpen(Gravity.END).getOrFalse()) {
            mDrawer?.openDrawer(Gravity.END)
        }
    }

    fun closeDrawer() {
        if (mDrawer?.isDrawerOpen(Gravity.END).getOrFalse()) {
            mDrawer?.closeDrawer(Gravity.END)
        }
    }

    /**
     * Returns false when an open drawer was just closed by this call, and true when the drawer was
     * already closed or there is no drawer.
     */
    fun onKeyDown(): Boolean {
        if (mDrawer?.isDrawerOpen(Gravity.END).getOrFalse()) {
            closeDrawer()
            return false
        }
        return true
    }

    fun setView(mView: BaseView?, mDrawer: DrawerLayout?, listener: onItemListener) {
        // LOCK_MODE_LOCKED_CLOSED stops swipe gestures from opening the drawer, so it opens only
        // through openDrawer.
        mDrawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.mView = mView
        this.mDrawer = mDrawer
        this.listener = listener
    }

    fun getListener(): onItemListener? {
        return listener
    }

    fun setListener(listener: onItemListener?) {
        this.listener = listener
    }

    /**
     * Shows the new-version text and makes tvNew visible; nothing here hides them again.
     */
    fun setNewVersion(version: String) {
        mBinding.tvNewVersion.text = version
        mBinding.tvNew.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_password -> {
                mView?.navigation("/account/ResetPasswordActivity")
                closeDrawer()
            }

            R.id.fl_language -> {
                mView?.navigation("/account/LanguageActivity")
                closeDrawer()
            }

            R.id.fl_vip_manager -> {
                mView?.navigation("/account/VipPrivilegeActivity")
                closeDrawer()
            }

            R.id.fl_about_us -> {
                mView?.navigation("/account/AboutUsActivity")
                closeDrawer()
            }

            R.id.fl_check_update -> {
                checkUpdate()
            }

            R.id.fl_log_out -> {
                // The logout page URL is AppConfig.logOutUrl with the result of getH5Param(true)
                // appended as a suffix, opened in the web route with the settingLogOut string as
                // its title.
                val url = AppConfig.logOutUrl + AppConfig.getH5Param(true)
                mView?.navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        resString(R.string.settingLogOut),
                        url
                    )
                )
                closeDrawer()
            }

            R.id.tv_sign_out -> {
                mView?.apply {
                    // Sign-out goes through a confirmation dialog, and the drawer is left open
                    // whichever button is pressed.
                    MessageDialog.Builder(findActivity())
                        .setMessage(R.string.toast_confirm_logout)
                        .setCancel(R.string.cancel)
                        .setHasBackgroundDimAmount(0.7f)
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: CommonDialog?) {
                                AccountHelper.signOut(type = 6)
                            }
                        })
                        .show()
                }

            }
        }
    }


    /**
     * A host implements this to run the real update check when the check-update row is tapped.
     */
    interface onItemListener {
        fun checkUpdate(callback: () -> Unit)
    }

    /**
     * Passes an empty callback, so nothing runs here when the check finishes, and nothing at all
     * happens if no listener has been set.
     */
    fun checkUpdate() {
        listener?.checkUpdate {

        }
    }

}
