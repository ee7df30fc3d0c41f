/*
 * Cancel keeps the listener's default handling; confirm starts the recharge route, then dismisses
 * the prompt.
 */
package com.belvolix.live.ui.fragment

import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.config.ARouterPath

/**
 * 充值弹框监听
 */
class RechargeDialogListener : MessageDialog.OnListener {
    override fun onCancel(dialog: CommonDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(d: CommonDialog?) {
        ARouterPath.toRecharge(true)
        d?.dismiss()
    }
}
