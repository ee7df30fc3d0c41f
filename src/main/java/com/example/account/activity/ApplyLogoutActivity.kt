/*
 * Shows the account logout screen with a checkbox that must be ticked, and warns with a toast when
 * the logout button is pressed unticked.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.example.account.R
import com.example.account.databinding.ActivityLogOutBinding
import com.example.common.base.BaseTitleActivity
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.view.click

class ApplyLogoutActivity : BaseTitleActivity<ActivityLogOutBinding>() {
    override fun getBindInflater(): (LayoutInflater) -> ActivityLogOutBinding =
        ActivityLogOutBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder?.setTitle(R.string.settingLogOut)
        mBinding?.tvLogout?.click {
            // Only an explicit false shows the toast. A null binding or checkbox yields null,
            // which is not false, so it stays silent.
            if (mBinding?.cbxLogout?.isChecked == false) shortToast("需要先勾选协议")
        }
    }
}
