package com.belvolix.live.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.widget.LineMicView
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.ApplyLiveResult
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMChangeStatusRes
import com.belvolix.net.bean.socket.LMCloseRes
import com.belvolix.net.bean.socket.LMGiveTokenRes
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.net.bean.socket.LMUpdatePullRes
import com.belvolix.net.bean.socket.LmUserCameraResp
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.bean.socket.LmUserUpdateGoldList
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import org.greenrobot.eventbus.Subscribe

open class FunctionLayerFragment: RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(), INotification {

    private var watchUrl: String? = null
    private var micPartyView: LiveMicPartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var partyView: LivePartyView? = null
    private var lineMicView: LineMicView? = null
    var streamInfo: ApplyLiveResult? = null
    var lineMicList: LMQueryListRes? = null
    var lineMicDialog: LineMicDialog? = null
    var hostInfo: HostInfo? = null
    /**
     * Holds only the most recent LmUserUpdatePullResp that arrived while hostInfo was still null;
     * each newer one overwrites it.
     */
    var last1213:LmUserUpdatePullResp? = null

    @Subscribe
    fun onEvent(it: LMChangeStatusRes){
        lineMicDialog?.setSwitchStatus(it.status==1)
    }

    @Subscribe
    fun onEvent(it: LMQueryListRes) {
        if (isHost()) {
            lineMicList = it
            lineMicDialog?.setupApplyList(it)
            // 申请列表为空时隐藏提示
            if (lineMicList?.arrs.isNullOrEmpty()) {
                mBind.llLineApplyTips.visibility = View.GONE
            }
        }
    }

    @Subscribe
    fun onEvent(it: LMReqBean) {
        when (it.code) {
            0 -> {
                // 申请连麦
                msg_lm_get_list()
                if (!isHost()) {
                    hostInfo?.let {
                        lineMicDialog?.toWaitAct(it.avatar, it.user_id, it.nickname)
                    }
                } else {
                    mBind.llLineApplyTips.visibility = View.VISIBLE
                    addMessage(ChatMsgInfo(it), true)
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    @Subscribe
    fun onEvent(it: LMCloseRes) {
        // it.leave = 2 主播踢人
        LogUtils.d("TAG======","取消连麦111——————")
        if (isHost()) {
            if (it.code == 0) {
                readyToStopLineMic(it.userId.toString())
                lineMicDialog?.toDefault()
            }
        } else {
            // 第一个条件判断：未连麦状态（！isOnLineMic） 第二个条件：是自己
            LogUtils.d("TAG======","取消连麦111——————" + isOnLineMic + "----" + AccountHelper.isMe(it.userId.toString()))
            // The dialog goes back to the apply state only when this viewer was not on the line
            // and the close is about this viewer.
            if (!isOnLineMic && AccountHelper.isMe(it.userId.toString())) {
                LogUtils.d("TAG======", "initObserver: 退回到申请连麦状态")
                lineMicDialog?.toApply()
            }
            LogUtils.d("TAG======","断开连麦判断---"+it.userId)
            // Teardown happens only if the user is in the line-mic list. The toast, beauty
            // shutdown and status reset below apply only when the closed user is this account.
            if (isLineMicUser(it.userId)) {
                readyToStopLineMic(it.userId.toString())


                    if (AccountHelper.isMe(it.userId.toString())) {
                        //it.leave = 2 主播踢人
                        if (it.leave == 2) {
                            shortToast(R.string.txt_disconnect_success_by_anchor)
                        } else {
                            //正常
                            shortToast(R.string.txt_disconnect_success)
                        }
                        vm.sendEvent(RoomEvent.BeautyChangeEvent(false)) //关闭美颜

                        lineMicDialog?.toDefault()
                        // Live status goes back to 0 here. It was set to 2 when this viewer's
                        // application was accepted.
                        AppConfig.setCurLiveStatus(0)
                    }

            }
        }
    }

    @Subscribe
    fun onEvent(it: LMActorAckRes) {
        when (it.code) {
            0 -> {
                msg_lm_get_list()
                if (it.status == 1) {
                    //1 主播同意申请连麦
                    LogUtils.d("TAG======","主播回应消息，观众是否能收到 =====" + curRole + "==主播就发送token，观众就等指令" + isHost())
                    if (isHost()) {//主播
                        addLineMic(it)
                        LogUtils.d("TAG======", "initObserver: ==赋值  lmActorAckRes22222222==")
                        LogUtils.d("TAG======", "响应回来了：" + it.userId + "----")
                        // If streamInfo is not set yet, safeStr sends the stream key as an empty
                        // string rather than null.
                        msg_lm_send_token(it.userId,
                            streamInfo?.stream_key.getSafeStr(), it.mic_pos)
                        val info = LmUserInfo()
                        info.userId = it.userId.toString()
                        info.userImg = it.imgHead.getSafeStr()
                        info.userName = it.nickName
                        info.userHeadImg = it.header_icon
                        info.streamKey = "streamId"
                        // audioType 0 means the camera is on, while the mic is on only when
                        // micro_status is 1.
                        info.isCameraOpen = it.audioType == 0
                        info.isMicOpen = it.micro_status == 1
                        // Same shift from a 1-based to a 0-based index: mic_pos 3 gives micIndex
                        // 2.
                        info.micIndex = (it.mic_pos - 1)
                        info.vipLvel = it.vip_level
                        info.circle_icon = it.circle_icon

                        // The seat is prepared before the user is put on the wait list and before
                        // listeners are told the line-mic users changed.
                        readyToStartLineMic(info)
                        waitUserJoinLine(it.userId.toString())
                        onLmUserChange()

                        // 主播同意连麦
                        lineMicDialog?.toLineMic(it.imgHead.getSafeStr(), it.nickName.getSafeStr(),
                            it.userId.toString()
                        )
                    } else {
                        LogUtils.d("TAG======", "initObserver: ==观众  去赋值  lmActorAckRes==")
                        addLineMic(it)
                        // 观众
                        if (AccountHelper.isMe(it.userId.toString())){
                            AppConfig.setCurLiveStatus(2)
                            lineMicDialog?.toLineMic(it.imgHead.getSafeStr(), it.nickName.getSafeStr(),
                                it.userId.toString()
                            )
                        }
                    }
                } else {
                    // When status is not 1, a user already on the line is treated as a cancel. A
                    // user not on the line is treated as a rejection, and the rejection toast
                    // shows only when status is 0.
                    if(isHost()){
                        lineMicDialog?.toDefault()
                        LogUtils.d("TAG======", "initObserver: ====id: ===" + it.userId + "=============")
                        if (isLineMicUser(it.userId)) {
                            // 主播的操作，不点同意，直接点取消
                            readyToStopLineMic(it.userId.toString())
                            shortToast(R.string.txt_disconnected)
                        }else{
                            // 主播拒绝了观众的申请连麦
                            if (it.status == 0) {
                                shortToast(R.string.txt_rejected)
                            }
                        }
                    }else{
                        if (isLineMicUser(it.userId)) {
                            LogUtils.d("TAG======", "initObserver: =连麦的用户  拒绝连麦了============")
                            readyToStopLineMic(it.userId.toString())
                        }else{
                            // 主播拒绝了观众的申请连麦
                            LogUtils.d("TAG======","观众收到="+ it.userId +"======= ====")
                            // Both self-checks only run when the rejected user is not on the line
                            // yet. They stop any half-started local view and send the dialog back
                            // to the apply state.
                            if(AccountHelper.isMe(it.userId.toString())) {
                                lineMicView?.stopLineMic(curRole,it.userId.toString())
                            }
                            if(AccountHelper.isMe(it.userId.toString())) {
                                lineMicDialog?.toApply()
                                shortToast(R.string.txt_anchor_refuse_line_mic_apply)
                            }
                        }
                    }
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    @Subscribe
    fun onEvent(it:LMUpdatePullRes){
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) return
            LogUtils.d("TAG======", "initObserver: -------lm_Update_pull------------")
        // In this handler role 3 rebuilds the seat locally, role 1 only attaches the remote video
        // and clears the wait entry, and any other role does nothing.
        if(curRole == 3) {
            LogUtils.d("TAG======", "initObserver: ============观众， 拉到六 赋值")
            val res = LMActorAckRes().apply {
                userId = it.userId
            }
            addLineMic(res)
            val info = LmUserInfo()
            info.userId = it.userId.toString()
            info.userImg = it.userImg.getSafeStr()
            info.userName = it.nickName
            info.userHeadImg = it.header_icon
            info.streamKey = it.streamAddr.getSafeStr()
            info.isCameraOpen = it.audioType == 0
            info.isMicOpen = it.micro_status == 1
            readyToStartLineMic(info)
            onLmUserChange()
        }else if(curRole == 1){
            setupRemoteVideo(it)
            removeWaitUser(it.userId.toString())
        }
    }

    @Subscribe
    fun onEvent(tokenInfo:LMGiveTokenRes){
        // 主播同意申请连麦，开始连麦，获取token
        LogUtils.d("TAG======","initObserver: ======lm_give_token:" + tokenInfo.userId + "--" + tokenInfo.token + "}")
        // The token is used only when it is addressed to this account and curRole is 2. If
        // hostInfo is still null the token is ignored and no stream is requested.
        if (AccountHelper.isMe(tokenInfo.userId.toString())&&curRole==2) {
            LogUtils.d("TAG======","initObserver: ==============主播同意申请， 开始连麦操作， 去获取连麦的token:RoomName" +
                tokenInfo.roomName + "--" + tokenInfo.token + "}")
            hostInfo?.also {host->
                vm.getApplyStream(host.room_id.toString(),
                    host.user_id, watchUrl,
                    tokenInfo.token.getSafeStr(), tokenInfo.mic_pos,roomType)
            }
        }
    }

    @Subscribe
    fun onEvent(it: LmUserCameraResp) {
        when (it.code) {
            0 -> {
                // 连麦人的 麦 和视频操作
                lineMicCameraChange(it)

                if (AccountHelper.isMe(it.user_id.toString())) {
                    // 控制麦和打开关闭视频
                    lineMicDialog?.setupCamera(it.status == 1,it.op_type)
                    // The engine camera is switched only for op_type 0, using whichever engine the
                    // mode selects. Other op_type values only update the dialog and views.
                    if (it.op_type == 0) {
                        if (AppConfig.isZegoMode()) {
                            ZEGOEngine.enableCamera(it.status == 1)
                        }else{
                            AgoraEngine.enableCamera(it.status == 1)
                        }
                    }
                    // All three party views are notified; the ones that are null are skipped.
                    partyView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                    partyPlusView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                    micPartyView?.changeMicOrCamera(it.user_id.toString(),it.status==1,it.op_type)
                }
            }
            else -> shortToast(it.errStr)
        }
    }

    @Subscribe
    fun onEvent(it:LmUserUpdatePullResp){
        LogUtils.d("TAG======", "initObserver: -------lm_Update_pull-----" + curRole +"-- " + hostInfo?.is_open.toString() + "--")
        // 主播信息未就绪时先缓存，稍后处理
        if(hostInfo == null){
            // The host info is needed before the pull list can be applied, so the message is
            // parked instead of dropped; only the latest one survives.
            last1213 = it
            return
        }else{
            handler1213(it)
        }
    }

    fun handler1213(it:LmUserUpdatePullResp){
        // This handler covers only the party, mic-party and party-plus rooms. LMUpdatePullRes
        // returns early in exactly those rooms, so the two pull messages split the room types
        // between them.
        if (isPartyRoom() || isMicPartyRoom() || isPartyPlusRoom()) {
            if(curRole == 3){
                // 观众小窗口更新视频
                LogUtils.d("TAG======", "initObserver: ============观众， 拉到六 赋值")

                for (items in it.proto_lm_update_pull_res) {
                    // Zego 模式下缺少拉流地址的跳过
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    val res = LMActorAckRes().apply {
                        userId = items.userId
                    }
                    addLineMic(res)
                    val info = LmUserInfo()
                    info.userId = items.userId.toString()
                    info.userImg = items.userImg.getSafeStr()
                    info.userName = items.nickName
                    info.userHeadImg = items.header_icon
                    info.streamKey = items.user_stream_addr.getSafeStr()
                    info.url = items.streamAddr.getSafeStr()
                    info.isCameraOpen = items.audioType == 0
                    info.isMicOpen = items.micro_status == 1
                    info.gold = items.lm_gold.toString()
                    // mic_pos counts from 1 but micIndex counts from 0, so mic_pos 1 becomes
                    // micIndex 0.
                    info.micIndex = (items.mic_pos - 1)
                    info.vipLvel = items.vip_level
                    info.circle_icon = items.circle_icon
                    readyToStartLineMic(info)
                }
                // Only the view that matches the room type gets the host gold. The checks run in
                // this order, so a room that reports more than one type is handled by the first
                // match.
                if(isPartyRoom()){
                    partyView?.updateHostGold(it.lm_gold.toString())
                }else if (isMicPartyRoom()){
                    micPartyView?.updateHostGold(it.lm_gold.toString())
                }else if (isPartyPlusRoom()){
                    partyPlusView?.updateHostGold(it.lm_gold.toString())
                }
                onLmUserChange()
            }else if(curRole == 1){
                for (items in it.proto_lm_update_pull_res) {
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    setupRemoteVideo(items)
                    removeWaitUser(items.userId.toString())
                }
            }else{
                for (items in it.proto_lm_update_pull_res) {
                    // Zego 模式下缺少拉流地址的跳过
                    if (items.streamAddr.isNullOrEmpty() || items.user_stream_addr.isNullOrEmpty()) {
                        if (AppConfig.isZegoMode()) {
                            continue
                        }
                    }
                    val res = LMActorAckRes().apply {
                        userId = items.userId
                    }
                    addLineMic(res)
                    val info = LmUserInfo()
                    info.userId = items.userId.toString()
                    info.userImg = items.userImg.getSafeStr()
                    info.userName = items.nickName
                    info.userHeadImg = items.header_icon
                    info.url = items.streamAddr.getSafeStr()
                    info.streamKey = items.user_stream_addr.getSafeStr()
                    info.isCameraOpen = items.audioType == 0
                    info.isMicOpen = items.micro_status == 1
                    info.gold = items.lm_gold.toString()
                    info.micIndex = (items.mic_pos - 1)
                    info.vipLvel = items.vip_level
                    info.circle_icon = items.circle_icon
                    readyToStartLineMic(info)
                }
                onLmUserChange()
            }
        }
    }

    @Subscribe
    fun onEvent(it: LmUserUpdateGoldList) {
        // The gold list goes to every party view that exists; the null ones are skipped.
        partyView?.updateUserGold(it.proto_lm_user_update_gold)
        partyPlusView?.updateUserGold(it.proto_lm_user_update_gold)
        micPartyView?.updateUserGold(it.proto_lm_user_update_gold)
    }
}
