/*
 * Confirms a block action from a prompt: the host blocks the user directly and records it, while
 * anyone else sends a block event through the room ViewModel.
 */
package com.belvolix.live.ui.fragment

import android.app.Dialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.framework.utils.function.value.str2Int
import kotlin.jvm.internal.Ref

class BlockDialogListener(
    private val fragment: FunctionLayerFragment,
    private val id: String,
    private val blockStatus: Ref.IntRef,
    private val dialog: Dialog?
) : MessageDialog.OnListener {
    override fun onCancel(dialog: CommonDialog?) {
        super.onCancel(dialog)
    }

    override fun onConfirm(d: CommonDialog?) {
        if (fragment.isHost) {
            fragment.sendBlock(id.str2Int())
            // blockStatus is an IntRef read at confirm time, so a value set after this listener
            // was built still applies.
            fragment.globalViewModel.addBlack(id, blockStatus.element)
            d?.dismiss()
            dialog?.dismiss()
        } else {
            d?.dismiss()
            dialog?.dismiss()
            fragment.vm.sendEvent(RoomEvent.BlockEvent(id, blockStatus.element))
        }
    }
}
