/*
 * Handles login: a tap passes the account and password fields to LoginViewModel.toLogin, and the
 * loginResult observer picks the outcome. A successful result with code 3 opens a deactivation
 * dialog, while any other successful result saves the entered account and opens the main screen.
 * The dialog's confirm action calls deactivate, and a true deactivateResult closes the dialog.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.example.account.R
import com.example.account.databinding.ActivityLoginBinding
import com.example.account.viewmodel.LoginViewModel
import com.example.common.BaseApplication
import com.example.common.base.BaseTitleActivity
import com.example.common.dialog.DeactivateDialog
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click

class LoginActivity : BaseTitleActivity<ActivityLoginBinding>() {
    /**
     * Built lazily, so the view model is created on first use inside initEvent.
     */
    private val mViewModel by lazy { create(LoginViewModel()) }
    /**
     * Held so the deactivateResult observer and the dialog's second listener can dismiss the same
     * instance; it stays null until showDeactivate runs.
     */
    var dialog: DeactivateDialog? = null
    override fun getBindInflater(): (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.loginTitle)
    }

    override fun initEvent() {
        super.initEvent()
        mBinding?.tvLogin.click {
            val account = mBinding?.etAdmin?.text.toString()
            val psd = mBinding?.etPassword?.text.toString()
            mViewModel?.toLogin(account, psd)
        }

        mViewModel?.let { viewModel ->
            viewModel.loginResult.observe(this) { result ->
                if (result.second) {
                    // Code 3 is checked before the normal success path, so that result shows the
                    // dialog instead of saving the id and navigating.
                    if (result.first == 3) {
                        showDeactivate()
                    } else {
                        val userId = mBinding.etAdmin.text.toString()
                        // The id is saved only on a non-3 success and is read back at the end of
                        // initEvent to prefill the account field.
                        SPUtils.getInstance().put("LAST_LOGIN_ID", userId)
                        navigation("/app/MainActivity").finish()
                    }
                }
            }

            // Only a true result dismisses the dialog; a false result leaves it open.
            viewModel.deactivateResult.observe(this) { result ->
                if (result!!) {
                    dialog?.dismiss()
                }
            }
        }

        // A missing or empty saved value leaves the account field unchanged.
        val lastLoginId = SPUtils.getInstance().getString("LAST_LOGIN_ID")
        if (!lastLoginId.isNullOrEmpty()) {
            mBinding.etAdmin.setText(lastLoginId)
        }
    }

    fun showDeactivate() {
        // The message embeds AccountHelper's current user id. The first listener asks the view
        // model to deactivate and leaves the dialog open until the result arrives, while the
        // second listener only dismisses it.
        dialog = DeactivateDialog(this).setParams(
            resString(R.string.txt_reminder),
            BaseApplication.getInstance().getString(
                R.string.txt_user_cancellation_desc,
                AccountHelper.getUserId()
            ),
            resString(R.string.txt_revoke),
            resString(R.string.txt_return)
        ).setDialogListener({
            mViewModel?.deactivate()
        }) {
            dialog?.dismiss()
        }
        dialog?.show()
    }


}
