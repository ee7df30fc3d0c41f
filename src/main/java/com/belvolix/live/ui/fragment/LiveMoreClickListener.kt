/*
 * Handles each choice made in the live room's more dialog by calling into the
 * FunctionLayerFragment it was built with, opening another dialog on the fragment's
 * childFragmentManager, a web dialog through showRoomWebDialog, or a streaming engine call. The
 * only shared state it changes is fragment.moreDialog: many handlers dismiss it and set it to null
 * before opening the next dialog. Others leave it open: micSwitch, redPack, showManager,
 * taskClick, cameraFlip and onItemClick.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.core.AppConfig
import com.belvolix.live.ui.dialog.LiveConnectDialog
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.live.ui.dialog.ResetFontDialog
import com.belvolix.live.ui.dialog.ResetQualityDialog
import com.belvolix.live.ui.dialog.SpecialEffectDialog
import com.belvolix.live.ui.redpack.dialog.SendRedPackDialog
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.config.ARouterPath
import com.example.common.dialog.ShareDialog
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup

class LiveMoreClickListener(fragment: FunctionLayerFragment) : LiveMoreDialog.OnListener {
    private val fragment: FunctionLayerFragment

    init {
        this.fragment = fragment
    }

    override fun liveConnect() {
        // The new dialog is shown before the more dialog is dismissed, the reverse of the order
        // used in the other handlers.
        LiveConnectDialog().show(fragment.childFragmentManager)
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
    }

    override fun lineMic() {
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        // The more dialog is closed before the permission request starts. The result goes to
        // LineMicCallback.
        PermissionHelper.requestPermissions(
            fragment.requireActivity(),
            arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
            LineMicCallback(fragment)
        )
    }

    override fun beauty() {
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        fragment.getAnchorActivity()?.showBeauty()
    }

    override fun micSwitch(muteVoice: Boolean) {
        fragment.msg_anchor_change_device_status(muteVoice)
    }

    override fun task() {
        // With no hostInfo nothing happens, and the more dialog stays open.
        if (fragment.hostInfo != null) {
            fragment.showRoomWebDialog(AppConfig.taskcenter + "&dyHeight=0", 1)
            fragment.moreDialog?.dismiss()
            fragment.moreDialog = null
        }
    }

    override fun shareRoom() {
        // The more dialog is closed before hostInfo is checked, so a null hostInfo closes the menu
        // without showing a share dialog.
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        // Copying hostInfo into a local val lets the compiler smart-cast it to non-null inside the
        // if, which it cannot do for another object's property.
        val hostInfo = fragment.hostInfo
        if (hostInfo != null) {
            ShareDialog.newInstance(
                hostInfo.nickname,
                hostInfo.user_id,
                hostInfo.room_cover
            )
                .show(fragment.childFragmentManager)
        }
    }

    override fun resetQuality() {
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        val qualityDialog = ResetQualityDialog.newInstance()
        // The listener is attached before show so it is in place when the dialog first appears.
        qualityDialog.listener = QualityChangeListener()
        qualityDialog.show(fragment.childFragmentManager)
    }

    override fun redPack() {
        SendRedPackDialog.Builder(fragment.requireContext()).show()
    }

    override fun specialEffectClick() {
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        SpecialEffectDialog.newInstance().show(fragment.childFragmentManager)
    }

    override fun showManager() {
        fragment.showOnlineDialog(2)
    }

    override fun fontSizeChange() {
        fragment.moreDialog?.dismiss()
        fragment.moreDialog = null
        val dialog = ResetFontDialog()
        // FontSizeChangeListener is given the fragment, while QualityChangeListener above takes no
        // arguments.
        dialog.listener = FontSizeChangeListener(fragment)
        dialog.show(fragment.childFragmentManager)
    }

    /**
     * Unlike task, this never dismisses the more dialog, and isAnchorTask chooses between the
     * anchor task center and the task center URL with "&dyHeight=0" appended.
     */
    override fun taskClick(isAnchorTask: Boolean) {
        if (fragment.hostInfo != null) {
            if (isAnchorTask) {
                fragment.showRoomWebDialog(
                    AppConfig.anchorTaskcenter,
                    3
                )
            } else {
                fragment.showRoomWebDialog(AppConfig.taskcenter + "&dyHeight=0", 1)
            }
        }
    }

    override fun cameraFlip() {
        // AppConfig.isZegoMode chooses which streaming engine flips the camera, and both get the
        // same false argument.
        if (AppConfig.isZegoMode) {
            ZEGOEngine.cameraFlip(false)
        } else {
            AgoraEngine.cameraFlip(false)
        }
    }

    /**
     * Type codes are compared with LiveMoreDialog's constants; a type matching none of them is
     * ignored, and no branch dismisses the more dialog.
     */
    override fun onItemClick(type: Int) {
        if (type == LiveMoreDialog.Companion.ITEM_TYPE_LARGE_SALE) {
            ARouterPath.toRecharge()
        } else if (type == LiveMoreDialog.Companion.ITEM_TYPE_DRESS_SHOP) {
            fragment.showRoomWebDialog(AppConfig.dressMail)
        } else if (type == LiveMoreDialog.Companion.ITEM_TYPE_MY_DRESS) {
            fragment.showRoomWebDialog(AppConfig.myAdree)
        } else if (type == LiveMoreDialog.Companion.ITEM_TYPE_VIP) {
            fragment.showRoomWebDialog(
                AppConfig.vip + "&top_height=0",
                4
            )
        }
    }
}
