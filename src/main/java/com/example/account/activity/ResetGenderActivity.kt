/*
 * Lets the user change their gender: a radio group preselects the stored value, the confirm button
 * compares the choice with the stored one and asks for confirmation in a dialog, and
 * AccountViewModel.editInfo submits it. sexValue is shared by the group listener, the button and
 * the result observer, which on success updates AccountHelper with "1" or "0" and closes the
 * screen.
 */
package com.example.account.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.example.account.R
import com.example.account.databinding.ActivityResetGenderBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseTitleActivity
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click

class ResetGenderActivity : BaseTitleActivity<ActivityResetGenderBinding>() {

    private val mViewModel by lazy { create(AccountViewModel()) }
    /**
     * Holds 1 for man and 0 for woman once the group is checked; -1 lasts only until initEvent
     * runs.
     */
    var sexValue = -1

    override fun getBindInflater(): (LayoutInflater) -> ActivityResetGenderBinding =
        ActivityResetGenderBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBuilder.setTitle(R.string.genderEditTitle)
    }

    override fun initEvent() {
        super.initEvent()
        // The listener is attached before the check calls below, so the preselection also passes
        // through it and replaces the parsed value with 1 or 0 whenever the checked button
        // changes.
        mBinding?.rgGender?.setOnCheckedChangeListener { _, checkedId ->
            //checkedId is the view id of the checked button, not the sex value
            sexValue = if (checkedId == R.id.tb_man) 1 else 0
        }
        val sex = AccountHelper.getUserInfo().sex
        sexValue = sex.str2Int()
        // Only a parsed 0 selects woman; any other value str2Int returns selects man.
        if (sexValue == 0) {
            mBinding?.rgGender?.check(R.id.tb_woman)
        } else {
            mBinding?.rgGender?.check(R.id.tb_man)
        }

        mBinding?.tvConfirm.click {
            val sex = resString(if (sexValue == 1) R.string.genderEditMan else R.string.genderEditWoman)
            // The choice is compared as text with the stored sex: with stored "0" and woman
            // chosen, "0" == "0", so only a toast is shown and no request is sent.
            if (sexValue.toString() == AccountHelper.getUserInfo().sex) {
                shortToast(getString(R.string.tips_confirm_sex_same_old, sex))
                return@click
            }
            MessageDialog.Builder(this@ResetGenderActivity)
                    .setMessage(getString(R.string.tips_confirm_update_sex, sex))
                    .setCancel(R.string.cancel)
                    .setHasBackgroundDimAmount(0.7f)
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: CommonDialog?) {
                            mViewModel.editInfo(sex = sexValue)
                        }
                    }).show()
        }

        // On a true result the local user info gets the same value that was sent and the activity
        // finishes; a false result leaves the screen open.
        mViewModel.editInfoResult.observe(this, Observer {
            if (it) {
                AccountHelper.refresh(sex = if (sexValue == 1) "1" else "0")
                finish()
            }
        })
    }
}
