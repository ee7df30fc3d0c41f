/*
 * Dialog listener whose confirm runs the given callback without dismissing the dialog; cancel
 * keeps the interface's default behaviour.
 */
package com.belvolix.live.ui.fragment

import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog

class CloseTipListener(private val callBack: () -> Unit) : MessageDialog.OnListener {

    override fun onCancel(dialog: CommonDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(dialog: CommonDialog?) {
        callBack.invoke()

    }
}
