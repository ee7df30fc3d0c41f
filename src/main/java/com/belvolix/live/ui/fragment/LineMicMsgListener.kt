/*
 * Dialog listener whose confirm first dismisses the dialog, if present, then runs the callback;
 * cancel keeps the interface's default behaviour.
 */
package com.belvolix.live.ui.fragment

import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog

class LineMicMsgListener(private val callBack: () -> Unit) : MessageDialog.OnListener {

    override fun onCancel(dialog: CommonDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(dialog: CommonDialog?) {
        dialog?.dismiss()
        callBack.invoke()
    }
}
