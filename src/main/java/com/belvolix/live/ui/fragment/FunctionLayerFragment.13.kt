package com.belvolix.live.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.widget.LineMicView
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.live.ui.widget.LivePkView
import com.belvolix.live.ui.widget.LuckyMoneyDoorView
import com.belvolix.net.bean.api.result.UserApplyStreamInfo
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMUpdatePullRes
import com.belvolix.net.bean.socket.LmUserCameraResp
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.glide.ImageLoader
import com.tencent.qgame.animplayer.AnimView
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {
    private var autoSendBgJob: Job? = null
    private var autoSendJob: Job? = null
    private var lineMicView: LineMicView? = null
    private var partyView: LivePartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var micPartyView: LiveMicPartyView? = null
    internal var lineMicDialog: LineMicDialog? = null
    private var lianjiUser: MutableList<LmUserInfo>? = null
    private var lmUserMap = mutableMapOf<String, LMActorAckRes>()
    private var pkView: LivePkView? = null
    internal var rdvRedDoor: LuckyMoneyDoorView? = null
    internal var officalRedView: AnimView? = null

    /**
     * Synchronized on this fragment, so two seat or line-mic updates never interleave. The other
     * entry points here are not synchronized.
     */
    @Synchronized
    fun readyToStartLineMic(lmUserInfo: LmUserInfo) {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            // A user who already holds a seat is not added again. Only the mic state is refreshed,
            // and the return below skips the add path.
            if (partyView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true ||
                micPartyView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true ||
                partyPlusView?.isOnMic(lmUserInfo.userId.getSafeStr()) == true
            ) {
                LogUtils.d("TAG======", "当前用户已经上麦了: ==${lmUserInfo.userId}==${lmUserInfo.streamKey}===${lmUserInfo.url}=")
                if (AccountHelper.isMe(lmUserInfo.userId)) {
                    // The Zego and Agora branches differ only in the engine call, so keep them in
                    // step when editing either one.
                    if (AppConfig.isZegoMode()) {
                        partyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyPlusView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        micPartyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyView?.updateUserInfo(lmUserInfo)
                        partyPlusView?.updateUserInfo(lmUserInfo)
                        ZEGOEngine.enableMic(lmUserInfo.isMicOpen, false)
                    } else {
                        partyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyPlusView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        micPartyView?.changeMicOrCamera(
                            lmUserInfo.userId.getSafeStr(),
                            lmUserInfo.isMicOpen,
                            1
                        )
                        partyView?.updateUserInfo(lmUserInfo)
                        partyPlusView?.updateUserInfo(lmUserInfo)
                        AgoraEngine.enableMic(lmUserInfo.isMicOpen, false)
                    }
                    lineMicDialog?.setupCamera(lmUserInfo.isMicOpen, 1)

                }
                return
            }
            // The local user goes through changeToLineMic, while remote users only get a seat
            // entry through addMicInfo.
            if (AccountHelper.isMe(lmUserInfo.userId)) {
                LogUtils.d("TAG======", "readyToStartLineMic: ==自己上麦了=${lmUserInfo.micIndex}=")
                partyView?.changeToLineMic(lmUserInfo)
                partyPlusView?.changeToLineMic(lmUserInfo)
                micPartyView?.changeToLineMic(lmUserInfo)
            } else {
                LogUtils.d("TAG======", "readyToStartLineMic: ==别人上麦了==${lmUserInfo.micIndex}")
                partyView?.addMicInfo(lmUserInfo)
                partyPlusView?.addMicInfo(lmUserInfo)
                micPartyView?.addMicInfo(lmUserInfo)
            }
        } else {
            // Called for its effect on lineMicView. If the field stays null, the safe call below
            // does nothing.
            getLineMicView()
            lineMicView?.startLineMic(
                curRole,
                lmUserInfo.userId.getSafeStr(),
                lmUserInfo.userImg.getSafeStr(),
                lmUserInfo.streamKey.getSafeStr(),
                lmUserInfo.isCameraOpen
            )
        }
    }

    fun readyToOnMic(userStream: UserApplyStreamInfo) {
        // Only plain live rooms use lineMicView. In party rooms the stream info is ignored here.
        if (!isPartyRoom() && !isMicPartyRoom() && !isPartyPlusRoom()) {
            lineMicView?.setupLineMicConfig(
                userStream.token.getSafeStr(),
                userStream.room_id.getSafeStr(),
                userStream.url.getSafeStr(),
                userStream.stream_key.getSafeStr(),
                leftVideoView,
                userStream.anchor_stream_key.getSafeStr()
            )
        }
    }

    fun readyToStopLineMic(userId: String) {//移除连麦用户
        LogUtils.d(
            "TAG======",
            "取消连麦111—— ic——$userId——${roomType}---${partyView}---${micPartyView}---${partyPlusView}"
        )
        try {
            // This tests roomType against roomType_Live instead of the isParty helpers, so every
            // non-live type takes the seat path.
            if (roomType != roomType_Live) {
                partyView?.removeMicInfo(userId)
                micPartyView?.removeMicInfo(userId)
                partyPlusView?.removeMicInfo(userId)

                if (AccountHelper.isMe(userId)) {
                    // Kept in its own try so a failure while leaving the seat still lets the
                    // camera and the dialog be turned off below.
                    try {
                        partyView?.changeToAudience()
                        micPartyView?.changeToAudience()
                        partyPlusView?.changeToAudience()
                    } catch (_: Exception) {

                    }
                    lineMicDialog?.setupCamera(false, 0)
                    if (AppConfig.isZegoMode()) ZEGOEngine.enableCamera(false) else AgoraEngine.enableCamera(
                        false
                    )

                }
            } else {
                lineMicView?.stopLineMic(curRole, userId)
                // The field is cleared first, so the parent receives null and drops its own
                // reference to the line-mic layout.
                lineMicView = null
                pFragment?.addLineMicLayout(lineMicView)

                if (AccountHelper.isMe(userId)) {
                    lineMicDialog?.setupCamera(false, 0)
                    if (AppConfig.isZegoMode()) ZEGOEngine.enableCamera(false) else AgoraEngine.enableCamera(
                        false
                    )
                }
            }
            // Runs after the view cleanup, so onLmUserChange sees lmUserMap without this user.
            removeLineMic(userId)
            onLmUserChange()
            // Removes only the first entry with this userId. Any later duplicates stay.
            lianjiUser?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val userInfo = iterator.next()
                    if (userInfo.userId == userId) {
                        iterator.remove()
                        break
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d("TAG======", "readyToStopLineMic: ===error :${e.message}====")
        }
    }

    fun addLineMic(it: LMActorAckRes) {
        // Keyed by the userId string, so a second ack for the same user replaces the first.
        lmUserMap.put(it.userId.toString(), it)
    }

    fun removeLineMic(userId: String) {
        // Builds a new map without the key instead of removing in place. An absent userId leaves
        // the contents unchanged.
        lmUserMap = lmUserMap.filterNot {
            it.key == userId
        }.toMutableMap()
    }

    fun setupRemoteVideo(pullInfo: LMUpdatePullRes) {
        LogUtils.d(
            "TAG======",
            "setupRemoteVideo: =============${pullInfo.userId}===${pullInfo.user_stream_addr}"
        )
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            partyView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
            partyPlusView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
            micPartyView?.setupRemoteVideo(pullInfo.userId.toString(), pullInfo.user_stream_addr.getSafeStr())
        } else {
            lineMicView?.setupRemote(pullInfo.user_stream_addr.getSafeStr(), pullInfo.userId.toString())
        }
    }

    fun lineMicCameraChange(it: LmUserCameraResp) {
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            // Only status 1 counts as on. Any other value switches the mic or camera off.
            partyView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            partyPlusView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            micPartyView?.changeMicOrCamera(it.user_id.toString(), it.status == 1, it.op_type)
            // The local engine is touched only for a mic change on the current user. Camera
            // changes and other users update the views only.
            if (it.op_type==1 && AccountHelper.isMe(it.user_id.toString())) {
                if (AppConfig.isZegoMode()) ZEGOEngine.enableMic(it.status == 1, false) else AgoraEngine.enableMic(it.status == 1, false)
            }
        } else {
            // In live rooms only line-mic users have a view to switch.
            if (isLineMicUser(it.user_id)) {
                lineMicView?.switchCamera(it.status == 1)
            }
        }
    }

    fun closeLiveRoom() {
        // Order of priority: confirm leaving an active line mic, then close an open bottom panel,
        // else close the room.
        if (isOnLineMic) {
            val msg = ThemeManager.getLocalString(R.string.txt_room_is_line_mic)
            showCloseTip(msg) {
                // The line mic is cancelled before the close event is posted.
                msg_cancel_lm()
                EventBus.getDefault().post(CloseLiveAudienceEvent())
            }
        } else if (isBottomPanShow) {
            hideBottomPan()
        } else if (isBottomPanShow) {
            hideBottomPan()
        } else {
            closeRoom()
        }
    }

    fun resetPk() {
        pkView?.let {
            // leftView is handed back to the room before the PK view is stopped and taken out of
            // its parent.
            addLeftVideoView(it.leftView)
            LogUtils.d("TAG======", "addLeftVideoView: ===== ")
            it.stopPK()
            LogUtils.d("TAG======", "stopPK: ===== ")
            (it.parent as ViewGroup?)?.removeView(it)
            pkView = null
            // pkView is already null here, so the parent clears its PK layout reference.
            pFragment?.addPkLayout(pkView)
        }
    }

    fun resetLineMic() {
        lineMicView?.stopLineMic(curRole, "0")
        lineMicView = null
        pFragment?.addLineMicLayout(lineMicView)
    }

    fun resetParty() {
        partyView?.let {
            addLeftVideoView(it.leftView)
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            partyView = null
            pFragment?.addMutiMicLayout(partyView)
        }
    }

    fun resetPartyPlus() {
        partyPlusView?.let {
            addLeftVideoView(it.leftView)
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            partyPlusView = null
            pFragment?.addMutiMicLayout(partyPlusView)
        }
    }
    /**
     * Unlike resetParty and resetPartyPlus, no leftView is handed back here.
     */
    fun resetMicParty(){
        micPartyView?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            if (AppConfig.isZegoMode()) {
                ZEGOEngine.stopParty()
                ZEGOEngine.clearCDNPlayer()
            } else {
                AgoraEngine.stopParty()
            }
            micPartyView = null
            pFragment?.addMutiMicLayout(micPartyView)
        }
    }

    /**
     * Each reset is a no-op when its view is null, so this can run on any room type.
     */
    fun resetRoomInfo() {
        resetPk()
        resetLineMic()
        resetParty()
        resetMicParty()
        resetPartyPlus()
        lmUserMap.clear()
        mBind.gpLuckyMoney.visibility = View.GONE
        rdvRedDoor?.release()
        officalRedView?.visibility = View.GONE
        mRoomSpecialGiftUtil.clear()

        // Both jobs may be null. Cancelling stops any pending automatic send.
        autoSendJob?.cancel()
        autoSendBgJob?.cancel()
        mBind.giftclickGroup?.visibility = View.GONE
        mBind.roomBanner.visibility = View.VISIBLE
        // Alpha is set back to 1 so the banner is fully shown again in the next room.
        mBind.roomBanner.alpha = 1f
        mBind.apply {
            ImageLoader.displayFace(ivFace, "")
            tvNickname.text = ""
            tvNickname.isSelected = true
            tvOnlineNum.text = ""
            tvRankUser.text = ""
            tvId.text = "ID:- -"
            CommonUtils.playSvga(mBind.svgaAvatar, "")
            ivFollow.visibility = View.GONE
            tvTime.text = ""
            liveBottomView.isGameShow(false)
            liveBottomView.showMarblesGame(false)
        }
        chatMessageAdapter.submitList(emptyList())
        audienceAdapter.clear()
    }
}
