/*
 * Lets the user enter a new password twice and submits it through AccountViewModel. A confirm tap
 * runs verifyPwd. It checks the first entry against a format rule, then the second entry's length,
 * then whether the two match. It shows a toast and stops at the first failure, and calls setPwd
 * only when all checks pass. The screen closes when setPwdResult later emits true.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.example.account.R
import com.example.account.databinding.ActivityResetPasswordBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseTitleActivity
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.view.click
import java.util.regex.Pattern

/**
 * DESC:    设置密码
 */
class ResetPasswordActivity : BaseTitleActivity<ActivityResetPasswordBinding>() {

    private val mViewModel by lazy { create(AccountViewModel()) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.resetTitle)
        mBinding.tvConfirm.click {
            verifyPwd()
        }
        // A false result leaves the screen open for another attempt.
        mViewModel?.setPwdResult?.observe(this) {
            if (it) finish()
        }
    }

    private fun verifyPwd() {
        val pwd1 = mBinding.etPassword.text.toString()
        // Needs at least one digit and one letter, 6 to 10 characters in total: abc123 matches,
        // abcdef fails because it has no digit.
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{6,10}$")
        val matcher = pattern.matcher(pwd1)
        if (matcher.matches()) {
            val pwd2 = mBinding.etPassword2.text.toString()
            if (pwd2.length < 6) {
                shortToast(R.string.toast_set_pwd_need_2)
                return
            }
            if (pwd1 != pwd2) {
                shortToast(R.string.toast_set_pwd_not_same)
                return
            }
            mViewModel?.setPwd(pwd1, pwd2)
        } else {
            shortToast(R.string.illegal_pwd)
        }

    }
}
