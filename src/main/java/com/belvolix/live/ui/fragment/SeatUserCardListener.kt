/*
 * Handles the actions of a seated user's OpeartUserDialog by calling into the fragment, reaching
 * the dialog through a shared Ref.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.core.ThemeManager
import com.belvolix.live.R
import com.belvolix.live.ui.dialog.OpeartUserDialog
import kotlin.jvm.internal.Ref

class SeatUserCardListener(
    private val dialog: Ref.ObjectRef<OpeartUserDialog>,
    private val fragment: FunctionLayerFragment,
    private val isMicOpen: Boolean
) : OpeartUserDialog.OnListener {
    override fun showUserInfo(userId: String) {
        dialog.element.dismiss()
        fragment.showUserCard(userId)
    }

    override fun closeMic(userId: String) {
        // The dialog is not dismissed here; SeatCloseMicAction dismisses it only when
        // showLineMicMsg runs that action.
        fragment.showLineMicMsg(ThemeManager.getLocalString(R.string.txt_line_mic_close_tips2), SeatCloseMicAction(dialog, fragment, userId))
    }

    override fun changeMic(userId: String) {
        // isMicOpen is captured at construction and its negation is sent: the host's id goes
        // through the anchor device status message, any other id through msg_lm_camera_change.
        if (userId == fragment.hostInfo?.user_id) {
            fragment.msg_anchor_change_device_status(!isMicOpen)
        } else {
            fragment.msg_lm_camera_change(!isMicOpen, 1, userId)
        }
        dialog.element.dismiss()
    }
}
