/*
 * Dialog listener whose confirm only dismisses the dialog, if present; cancel keeps the
 * interface's default behaviour.
 */
package com.belvolix.live.ui.fragment

import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog

class MsgListener : MessageDialog.OnListener {
    override fun onCancel(dialog: CommonDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(dialog: CommonDialog?) {
        dialog?.dismiss()
    }
}
