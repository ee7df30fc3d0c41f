/*
 * Shows one VIP privilege switch backed by AccountViewModel. On start getVipPrivilegeInfo is
 * requested, and privilegeResult sets the switch from is_set. A tap either sends a value straight
 * to setupVipPrivilegeInfo or first asks for confirmation in a dialog. setupPrivilegeResult then
 * moves the switch to the value the view model reports.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.example.account.R
import com.example.account.databinding.ActivityVipPrivilegeBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseTitleActivity
import com.example.framework.utils.function.view.click

class VipPrivilegeActivity : BaseTitleActivity<ActivityVipPrivilegeBinding>() {

    internal val mViewModel by lazy { create(AccountViewModel()) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityVipPrivilegeBinding {
        return ActivityVipPrivilegeBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.txt_vip_privilege)
        mBinding.switchPrivilege1.click {
            // The value is the inverse of the switch's current checked state: 0 when it reads
            // checked, 1 when it does not.
            val value = if (!mBinding.switchPrivilege1.isChecked) 1 else 0
            if (mBinding.switchPrivilege1.isChecked) {
                mViewModel?.setupVipPrivilegeInfo(value)
            } else {
                MessageDialog.Builder(this)// 标题
                    .setTitle(R.string.txt_vip_privilege_title)// 内容
                    .setMessage(R.string.txt_vip_privilege_content)
                    .setHasBackgroundDimAmount(0.5f)
                    .setConfirm(R.string.txt_open_)
                    .setListener(object : MessageDialog.OnListener {
                        // The checked state is read again at confirm time rather than reusing the
                        // value computed on the tap.
                        override fun onConfirm(dialog: CommonDialog?) {
                            val value = if (!mBinding.switchPrivilege1.isChecked) 1 else 0
                            mViewModel?.setupVipPrivilegeInfo(value)
                        }
                    })
                    .show()
            }
        }
        mViewModel?.privilegeResult?.observe(this) {
            it?.let {
                mBinding.switchPrivilege1.setChecked(it.is_set == 1, false)
            }
        }
        mViewModel?.setupPrivilegeResult?.observe(this) {
            // Negative results are skipped and leave the switch as it is; 1 checks it and any
            // other non-negative value unchecks it.
            if (it >= 0) {
                mBinding.switchPrivilege1.setChecked(it == 1, true)
            }
        }
        mViewModel?.getVipPrivilegeInfo()
    }

}
