/*
 * Action that dismisses the user dialog held in the shared Ref and sends msg_cancel_lm with the
 * user id converted by str2Int.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.live.ui.dialog.OpeartUserDialog
import com.example.framework.utils.function.value.str2Int
import kotlin.jvm.internal.Ref

internal class SeatCloseMicAction(
    private val dialog: Ref.ObjectRef<OpeartUserDialog>,
    private val fragment: FunctionLayerFragment,
    private val userId: String
) : () -> Unit {
    override fun invoke() {
        // element is read when the action runs, so it sees whatever dialog was stored in the Ref
        // after construction.
        dialog.element.dismiss()
        fragment.msg_cancel_lm(userId.str2Int())
    }
}
