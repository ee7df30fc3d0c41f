package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.OpeartUserDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.value.str2Int

/**
 * Room screen layer that builds exactly one multi-mic layout (party, mic-party or party-plus) for
 * the current room type and routes its seat callbacks to the room's signalling calls.
 */
class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {

    private var d = 0L
    var hostInfo: HostInfo? = null
    private var isloadSuccess = false

    private var last1213: LmUserUpdatePullResp? = null
    private var micPartyView: LiveMicPartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var partyView: LivePartyView? = null

    /**
     * 初始化UI
     */
    fun initRoomUI() {
        Log.d("TAG======", "initRoomUI: ============== 1111111111111111111")
        val roomBg = hostInfo?.room_bg ?: ""
        if (!isHost()) {
            if (roomBg.isEmpty()) {
                liveAudientceActivity?.changeRoomType(roomType)
            } else {
                liveAudientceActivity?.changeRoomBackground(roomBg)
            }
        }

        // Live rooms only reveal the main video view and return here, so no sound engine is
        // started, no host-state event is sent and no multi-mic layout is built.
        if (roomType == roomType_Live) {
            getLeftVideoView()?.visibility = View.VISIBLE
            return
        }

        // AppConfig.isZegoMode picks which streaming engine starts sound; only one of the two is
        // started.
        if (AppConfig.isZegoMode) {
            ZEGOEngine.startSound()
        } else {
            AgoraEngine.startSound()
        }

        vm.sendEvent(RoomEvent.HostStateChangeEvent(3))

        getMBind().imgMicSwitch.visibility = View.GONE

        val sID = liveAudientceActivity?.curStreamId ?: ""
        if (isPartyRoom()) {
            // The three layouts are mutually exclusive: if another one already exists, this call
            // adds nothing. Each is built once, so repeated calls never rebuild it.
            if (micPartyView != null || partyPlusView != null) return
            if (partyView == null) {
                partyView = LivePartyView(requireContext()).apply {
                    this.setListener(object : LivePartyView.OnListener {
                        override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                            if (isHost()) {
                                // A seat index of -1 makes the host's tap a no-op instead of
                                // opening the seat dialog.
                                if (index == -1) return
                                var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                                dialog.setListener(object : OpeartUserDialog.OnListener {
                                    override fun showUserCard(userId: String) {
                                        // The seat dialog is dismissed before the user card opens,
                                        // so the two are never shown together.
                                        dialog.dismiss()
                                        this@FunctionLayerFragment.showUserCard(userId)
                                    }
                                })
                                dialog.show(childFragmentManager)
                            } else {
                                this@FunctionLayerFragment.showUserCard(userId)
                            }
                        }

                        override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                            LogUtils.d("TAG======", "switchMic: ============${index}====${userId}----${isOpen}")
                            // Only acts when the tap is on the current account's own seat. The
                            // host's own mic goes through the anchor device-status message; any
                            // other user's mic uses the lm change message with the extra argument
                            // 1.
                            if (isMe && AccountHelper.isMe(userId)) {
                                if (userId == hostInfo?.user_id) {
                                    msg_anchor_change_device_status(isOpen)
                                } else {
                                    msg_lm_camera_change(isOpen, 1)
                                }
                            }

                        }

                        override fun switchCamera(index: Int, userId: String, isOpen: Boolean) {
                            LogUtils.d("TAG======", "switchCamera: ============${index}====${userId}----${isOpen}")
                            if (AccountHelper.isMe(userId)) {
                                msg_lm_camera_change(isOpen)
                            }
                        }

                        override fun addMic(index: Int) {
                            // Hosts cannot take a seat. Others must grant microphone and camera
                            // permission before the connect request is sent from the grant
                            // callback.
                            if (isHost()) return
                            PermissionHelper.requestPermissions(
                                requireActivity(),
                                arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                                {
                                    lm_send_To_connect(AccountHelper.getUserId(), isPartyPlusRoom())
                                })
                        }

                    })
                }
                // Passes true only when the host info has a non-empty room background.
                partyView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                pFragment?.addMutiMicLayout(partyView)
                // The try only covers queuing the runnable. The 200 ms callback runs later,
                // outside this catch.
                try {
                    Log.d("TAG======", "initRoomUI: =======init party view")
                    getMBind().root.postDelayed({
                        Log.d("TAG======", "initRoomUI: =======init party view 22222222")
                        getLeftVideoView()?.let {
                            partyView?.addMainVideo(it, isHost())
                            it.visibility = View.VISIBLE
                        }
                        // isloadSuccess is read when the delayed callback runs, not when it is
                        // posted, so the cover is hidden only if loading finished within those 200
                        // ms.
                        if (isloadSuccess) {
                            partyView?.hideMainCover()
                        }
                    }, 200)
                } catch (e: Exception) {
                    Log.d("TAG======", "initRoomUI: ==============$e")
                }
                hostInfo?.let {
                    partyView?.setupVideoInfo(it, sID)

                }
                // A last1213 update that arrived before this layout existed is replayed once here,
                // then cleared so it is never applied twice.
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }
        } else if (isMicPartyRoom()) {
            if (partyView != null || partyPlusView != null) return
            if (micPartyView == null) {
                micPartyView = LiveMicPartyView(requireContext())
                micPartyView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                micPartyView?.setListener(object : LiveMicPartyView.OnListener {
                    override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                        if (isHost()) {
                            if (index == -1) return
                            var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                            dialog.setListener(object : OpeartUserDialog.OnListener {
                                override fun showUserCard(userId: String) {
                                    dialog.dismiss()
                                    this@FunctionLayerFragment.showUserCard(userId)
                                }
                            })
                            dialog.show(childFragmentManager)
                        } else {
                            this@FunctionLayerFragment.showUserCard(userId)
                        }
                    }

                    override fun addMic(index: Int) {
                        if (isHost()) return
                        PermissionHelper.requestPermissions(
                            requireActivity(),
                            arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                            {
                                // Unlike the other two layouts, the mic-party connect request
                                // passes no party-plus flag.
                                lm_send_To_connect(AccountHelper.getUserId())
                            })
                    }

                    override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                        if (isMe && AccountHelper.isMe(userId)) {
                            if (userId == hostInfo?.user_id) {
                                msg_anchor_change_device_status(isOpen)
                            } else {
                                msg_lm_camera_change(isOpen, 1)
                            }
                        }

                    }

                })
                // The mic-party layout never receives the main video view and has no camera-switch
                // callback.
                pFragment?.addMutiMicLayout(micPartyView)

                hostInfo?.let {
                    micPartyView?.setupVideoInfo(it, sID)
                }
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }
        } else if (isPartyPlusRoom()) {

            // Built only when no layout of any kind exists yet.
            if (micPartyView == null && partyView == null && partyPlusView == null) {
                partyPlusView = LivePartyPlusView(requireContext())
                partyPlusView?.setupBackgroundInfo(!(hostInfo?.room_bg.isNullOrEmpty()))
                partyPlusView?.setListener(object : LivePartyPlusView.OnListener {
                    override fun showUserCard(index: Int, userId: String, isMicOpen: Boolean) {
                        if (isHost()) {
                            if (index == -1) return
                            var dialog = OpeartUserDialog.newInstance(userId, index, isMicOpen)
                            dialog.setListener(object : OpeartUserDialog.OnListener {
                                override fun showUserCard(userId: String) {
                                    dialog.dismiss()
                                    this@FunctionLayerFragment.showUserCard(userId)
                                }
                            })
                            dialog.show(childFragmentManager)
                        } else {
                            this@FunctionLayerFragment.showUserCard(userId)
                        }
                    }

                    override fun addMic(index: Int) {
                        if (isHost()) return
                        PermissionHelper.requestPermissions(
                            requireActivity(),
                            arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                            {
                                lm_send_To_connect(AccountHelper.getUserId(), isPartyPlusRoom())
                            })
                    }

                    override fun switchMic(index: Int, isMe: Boolean, userId: String, isOpen: Boolean) {
                        LogUtils.d("TAG======", "switchMic: ============${index}====${userId}----${isOpen}")
                        if (isMe && AccountHelper.isMe(userId)) {
                            if (userId == hostInfo?.user_id) {
                                msg_anchor_change_device_status(isOpen)
                            } else {
                                msg_lm_camera_change(isOpen, 1)
                            }
                        }

                    }

                    override fun switchCamera(index: Int, userId: String, isOpen: Boolean) {
                        LogUtils.d("TAG======", "switchCamera: ============${index}====${userId}----${isOpen}")
                        if (AccountHelper.isMe(userId)) {
                            msg_lm_camera_change(isOpen)
                        }
                    }

                })
                pFragment?.addMutiMicLayout(partyPlusView)

                getMBind().root.postDelayed({
                    getLeftVideoView()?.let {
                        partyPlusView?.addMainVideo(it, isHost())
                        it.visibility = View.VISIBLE
                    }
                    if (isloadSuccess) {
                        partyPlusView?.hideMainCover()
                    }
                }, 200)

                hostInfo?.let {
                    partyPlusView?.setupVideoInfo(it, sID)
                }
                if (last1213 != null) {
                    last1213?.let { handler1213(it) }
                    last1213 = null
                }
            }


        }
    }

    /**
     * Replaced on every showOnlineDialog call; only the latest dialog is kept.
     */
    private var onlineUserDialog: OnlineUserDialog? = null
    fun showOnlineDialog(type: Int = 1) {
        onlineUserDialog = OnlineUserDialog.newInstance(isHost(), roomType, type)
        onlineUserDialog?.setListener(object : OnlineUserDialog.OnListener {
            override fun showUserCard(userId: String) {
                this@FunctionLayerFragment.showUserCard(userId)
            }

            override fun getOnlineUserList(page: Int, type: Int) {
                // List type 1 loads the online users by page and type 3 the VIP users by page. Any
                // other type loads the manager list with fixed arguments and ignores the page.
                when (type) {
                    1 -> {
                        getUserList2(page)
                    }
                    3 -> {
                        getVipUserList(page)
                    }
                    else -> {
                        getMgrUserList(3, 1)
                    }
                }
            }

            override fun delManager(userId: String) {
                // The user id arrives as a string and is converted with str2Int before it is
                // passed on.
                addManager(userId.str2Int(), 2)
            }

        })
        onlineUserDialog?.show(childFragmentManager)

        // The first page is requested 200 ms after show() is called, not from the dialog itself.
        // Type 1 fills both the online and VIP lists; any other type loads only the manager list.
        getMBind().root.postDelayed({
            if (type == 1) {
                getUserList2(1)
                getVipUserList(1)
            } else {
                getMgrUserList(3, 1)
            }
        }, 200)
    }

    companion object {
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            val bundle = Bundle()
            // The room type is stored under the "RoomType" key, so any reader must use the same
            // key.
            bundle.putInt("RoomType", type)
            return FunctionLayerFragment().apply {
                arguments = bundle
            }
        }
    }
}
