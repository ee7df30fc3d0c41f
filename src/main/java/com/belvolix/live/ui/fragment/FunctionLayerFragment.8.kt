package com.belvolix.live.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.ToastUtil
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.live.ui.redpack.dialog.RedPackOpenDialog
import com.belvolix.live.ui.redpack.dialog.RedPackResultDialog
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.socket.AnchorDeviceChangeBean
import com.belvolix.net.bean.socket.AnchorRoomBackgroundChangeBean
import com.belvolix.net.bean.socket.LuckyMoneyResult
import com.belvolix.net.bean.socket.PKAnchorDataRes
import com.belvolix.net.bean.socket.PKBeginRes
import com.belvolix.net.bean.socket.PKCancelRes
import com.belvolix.net.bean.socket.PKEnterPunishRes
import com.belvolix.net.bean.socket.PKFrontUserRes
import com.belvolix.net.bean.socket.PKInvite
import com.belvolix.net.bean.socket.PKInviteAckRes
import com.belvolix.net.bean.socket.PKInviteListRes
import com.belvolix.net.bean.socket.PKInviteNotifyRes
import com.belvolix.net.bean.socket.PKMatchRes
import com.belvolix.net.bean.socket.PKUpdateGoldRes
import com.belvolix.net.bean.socket.PKcancelMatchRes
import com.belvolix.net.bean.socket.PkInviteDataEvent
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedPCreateRequest
import com.belvolix.net.bean.socket.ProtoRedPDrawResult
import com.belvolix.net.bean.socket.ProtoRedPackQueryRequest
import com.belvolix.net.bean.socket.ProtoRedTzRequest
import com.belvolix.net.bean.socket.VipConfigResp
import com.belvolix.net.bean.socket.VipNotifyResp
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.app.AppActivity
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import org.greenrobot.eventbus.Subscribe

// This file shows part 8 of 15 of the FunctionLayerFragment class. This part handles
// VIP and party mic updates, background changes, PK invites and results, and red packet dialogs.
// Members used here but declared in other parts:
//   private val audienceAdapter: AudienceAdapter
//   private fun showLuckyMoney(luckyMoneyList: ProtoRedInfoRequest)
//   private fun sendRedpacketBoast(protoRedTzRequest: ProtoRedTzRequest)
//   fun addMessage(msg: ChatMsgInfo<*>, isMe: Boolean)
//   fun showPKError(code: Int, msg: String)
//   fun showPKStopReason(userId: String, code: Int)
//   fun updatepkFront5User(data: PKFrontUserRes)
//   fun updatepkGoldProgress(data: PKUpdateGoldRes)
//   fun viewBeginPK(data: PKAnchorDataRes)
//   fun viewPunish(data: PKEnterPunishRes)
//   fun viewStopPK()
//   fun getAnchorActivity(): PlayActivity?
//   private fun getLiveAudientceActivity(): LiveAudienceActivity?
open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(),
    INotification {
    var moreDialog: LiveMoreDialog? = null
    private var pkDialog: PKDialog? = null
    private var pkListDialog: PKListDialog? = null
    private var redPackOpenDialog: RedPackOpenDialog.Builder? = null
    private var inviteInfo: PKInviteListRes? = null
    private var lastPkEndTime: Long = 0

    private var partyView: LivePartyView? = null
    private var partyPlusView: LivePartyPlusView? = null
    private var micPartyView: LiveMicPartyView? = null

    var hostInfo: HostInfo? = null
    var localNormalRedArr: MutableList<ProtoRedInfoRequest.Arr> = mutableListOf()
    var localOfficialRedArr: MutableList<ProtoRedInfoRequest.Arr> = mutableListOf()

    @Subscribe
    fun onEvent(it: VipNotifyResp) {
        // req_type 5 skips the level update and the gift refresh, but still reaches the chat
        // message, privilege and head frame steps below. Any other type changes curVipLevel only
        // when the update is for the current account, yet always notifies GiftManager.
        if (it.req_type != 5) {
            if (it.req_type == 3) {
                // 隐身操作，设置 vip 为普通用户
                if (AccountHelper.isMe(it.user_id.toString())) AppConfig.curVipLevel = 0
            } else {
                if (AccountHelper.isMe(it.user_id.toString())) AppConfig.curVipLevel =
                    it.vip_level
            }
            Core.notifyEvent("GiftManager", "onREFRESH_8_DATA", null)
        }
        // Types 6 and 3 add no chat line, so going invisible is never announced in chat.
        if (it.req_type != 6 && it.req_type != 3) addMessage(ChatMsgInfo(it))
        if (it.vip_pri != null && !it.vip_pri.isNullOrEmpty()) {
            it.vip_pri!!.forEach { j ->
                if (j.pri_type == 1) { //改变麦位背景
                    partyView?.changeMicbackground(it.user_id.toString(), j.config)
                    partyPlusView?.changeMicbackground(it.user_id.toString(), j.config)
                } else if (j.pri_type == 2) { //改变昵称颜色
                    if (it.user_id.toString() == hostInfo?.user_id) { //更新主播名称颜色
                        mBind.tvNickname.setupColor(j.config)
                    }
                } else if (j.pri_type == 3) { //置顶房间
                    if (AccountHelper.isMe(it.user_id.toString())) {
                        // Any status other than 1 clears hasTopRoom. up_count is stored either
                        // way.
                        AppConfig.hasTopRoom = j.status == 1
                        AppConfig.vipTopRoomCount = it.up_count
                        // Only a visible dialog is refreshed. AppConfig still holds the new state
                        // otherwise.
                        if (moreDialog != null && moreDialog!!.isVisible) {
                            moreDialog?.changeTopRoomState()
                        }
                    }
                }
            }
        }
        // A non-zero secret leaves the adapter untouched rather than hiding the user.
        if (it.secret == 0) { //非隐身
            audienceAdapter.setupNoSecret(it.user_id.toString())
        }
        // This runs for every req_type, after the privilege loop.
        updateUserHeadFrame(it.head_img.getSafeStr(), it.user_id.toString())
    }

    //更新用户头像框
    fun updateUserHeadFrame(headFrame: String, userId: String) {
        // The host's frame is kept on hostInfo and replayed as SVGA on the avatar. Other users go
        // to the audience list and both party views, but not to micPartyView.
        if (userId == hostInfo?.user_id) {
            hostInfo?.headFrameImg = headFrame
            CommonUtils.playSvga(mBind.svgaAvatar, hostInfo?.headFrameImg)
        } else {
            audienceAdapter.setupHeadFrame(headFrame, userId)
            partyView?.updateUserHeadFrame(headFrame, userId)
            partyPlusView?.updateUserHeadFrame(headFrame, userId)
        }
    }

    @Subscribe
    fun onEvent(it: VipConfigResp) {
        // Only req_type 4 and 5 are handled. Other types are ignored.
        if (it.req_type == 4) {
            partyView?.changeMicbackground(it.user_id.toString(), it.config)
            partyPlusView?.changeMicbackground(it.user_id.toString(), it.config)
        } else if (it.req_type == 5) {
            updateUserHeadFrame(it.config.getSafeStr(), it.user_id.toString())
        }
    }

    @Subscribe
    fun onEvent(it: AnchorDeviceChangeBean) {
        // Only the host drives the streaming engine. AppConfig.isZegoMode picks which one, and
        // mic_status 1 enables the mic.
        if (isHost()) {
            if (AppConfig.isZegoMode) {
                ZEGOEngine.enableMic(it.mic_status == 1)
            } else {
                AgoraEngine.enableMic(it.mic_status == 1)
            }
        }
        if (moreDialog != null && moreDialog!!.isVisible) {
            moreDialog?.switchMicStatus(it.mic_status == 1)
        }
        // In party rooms every party view gets the new mic state. In a live room only the muted
        // icon is shown, and only while mic_status is not 1.
        if (roomType != RoomType_Live) {
            partyView?.switchMic(-1, it.mic_status == 1)
            partyPlusView?.switchMic(-1, it.mic_status == 1)
            micPartyView?.switchMic(-1, it.mic_status == 1)
        } else {
            mBind.imgMicSwitch.visibility = if (it.mic_status == 1) View.GONE else View.VISIBLE
        }
    }

    @Subscribe
    fun onEvent(it: AnchorRoomBackgroundChangeBean) {
        changeRoomBG(it.background)
    }

    /** 改变房间背景 */
    fun changeRoomBG(background: String? = "") {
        if (isHost()) {
            getAnchorActivity()?.setBackgroundRes(roomType, background)
        } else {
            getLiveAudientceActivity()?.setBackgroundRes(roomType, background)
        }
        // A null or empty background both count as no background for the party views.
        partyView?.setupBackgroundInfo(background?.isNotEmpty() == true)
        partyPlusView?.setupBackgroundInfo(background?.isNotEmpty() == true)
    }

    @Subscribe
    fun onEvent(it: PkInviteDataEvent) {
        // Type 1 feeds the PK dialog. Any other type is cached in inviteInfo and fed to the list
        // dialog. Null data changes nothing.
        if (it.type == 1) {

            it.data?.let {
                pkDialog?.setFriendInviteInfo(it)
            }

        } else {

            it.data?.let {
                inviteInfo = it
                pkListDialog?.setFriendInviteInfo(it)
            }

        }
    }

    @Subscribe
    fun onEvent(it: PKInvite) {
        if (it.code != 0) {
            showPKError(
                it.code,
                it.errStr ?: getString(R.string.txt_pk_invite_error)
            )
        }
        // The friend list is reloaded whether or not the invite failed.
        msg_pk_getFriendList()
    }

    // 邀请确认
    @Subscribe
    fun onEvent(it: PKInviteAckRes) {
        if (it.code == 0) {

            // Both answers reload the invited list. Accepting (ack 1) also closes the PK dialog.
            if (it.ack != 1) {
                msg_pk_getInvitedList()
            } else {
                msg_pk_getInvitedList()
                pkDialog?.dismiss()
            }

        } else {
            showPKError(
                it.code,
                getString(R.string.toast_txt_opearte_fair)
            )
        }
    }

    @Subscribe
    fun onEvent(it: PKCancelRes) {
        viewStopPK()
        pkDialog?.dismiss()

        // Every viewer stops the PK view. Only the host records the end time and sees the reason.
        if (isHost()) {
            lastPkEndTime = System.currentTimeMillis()
            showPKStopReason(it.userId.toString(), it.reason)
        }

    }

    @Subscribe
    fun onEvent(it: PKBeginRes) {
        LogUtils.d("TAG======", "initObserver: ==begin  pk =============")
        // The begin event is converted so it shares viewBeginPK with PKAnchorDataRes. Status is 1
        // and the remaining time is the full PK time, since the PK has just started.
        val res = PKAnchorDataRes()
        res.pKStatus = 1
        res.userId = it.userId
        res.userImg = it.userImg
        res.leftPKTime = it.PKTotalTime
        res.pKTheme = it.pKTheme
        res.dRoomStream = it.dRoomStream
        res.dUserId = it.dUserId
        res.dUserName = it.dUserName
        res.dUserImg = it.dUserImg
        res.pKLevel = it.pKLevel
        res.dPKLevel = it.dPKLevel
        res.d_stream_key = it.d_stream_key

        viewBeginPK(res)
    }

    @Subscribe
    fun onEvent(it: PKAnchorDataRes) {
        viewBeginPK(it)
    }

    @Subscribe
    fun onEvent(it: PKEnterPunishRes) {
        viewPunish(it)
    }

    @Subscribe
    fun onEvent(it: PKMatchRes) {

        if (it.code == 0) {
            pkDialog?.startMatch()
        } else {
            showPKError(
                it.code,
                getString(R.string.txt_start_match_req_fair)
            )
        }
    }

    @Subscribe
    fun onEvent(it: PKFrontUserRes) {
        updatepkFront5User(data = it)
    }

    @Subscribe
    fun onEvent(it: PKcancelMatchRes) {
        if (it.code == 0) {
            pkDialog?.cancelMatch()
        } else {
            // A failed cancel only toasts, and the dialog keeps its matching state.
            shortToast(R.string.txt_start_match_cancel_fair)
        }
    }

    @Subscribe
    fun onEvent(it: PKUpdateGoldRes) {
        updatepkGoldProgress(data = it)
    }

    @Subscribe
    fun onEvent(it: PKInviteNotifyRes) {
        addMessage(ChatMsgInfo(it), true)
        msg_pk_getInvitedList()
    }

    //红包 功能
    /* 发红包广播 */
    @Subscribe
    fun onEvent(it: LuckyMoneyResult) {
        addMessage(ChatMsgInfo(it), true)
    }

    /* 显示红包 */
    @Subscribe
    fun onEvent(it: ProtoRedInfoRequest) {
        showLuckyMoney(it)
    }

    /* 红包广播 */
    @Subscribe
    fun onEvent(it: ProtoRedTzRequest) {
        sendRedpacketBoast(it)
    }

    @Subscribe
    fun onEvent(body: ProtoRedPCreateRequest) {
        if (body.code == 0) {
            // Only the sender gets the toast and the gold refresh. Other users see nothing here on
            // success.
            if (body.userId.toString() == AccountHelper.getUserId()) {
                shortToast(R.string.sent_successfully)
                AccountHelper.refresh(
                    gold = body.newGold.toString()
                )
            }
        } else {
            shortToast(body.errStr)
        }
    }

    @Subscribe
    fun onEvent(it: ProtoRedPackQueryRequest) {
        setQueryRedDetail(it)
    }

    @Subscribe
    fun onEvent(it: ProtoRedPDrawResult) {
        setRedDwaw(it)
    }

    /**
     * 显示红包
     * @param protoRedPackQueryRequest
     */
    private fun setQueryRedDetail(protoRedPackQueryRequest: ProtoRedPackQueryRequest) {
        // The previous open dialog is dismissed first, even when the new query fails, so two open
        // dialogs never stack.
        if (redPackOpenDialog != null) {
            redPackOpenDialog?.dismiss()
        }
        if (protoRedPackQueryRequest.code == 0) {
            // Status 3 opens the result dialog instead. That builder is not kept in
            // redPackOpenDialog, so the next query does not dismiss it.
            if (protoRedPackQueryRequest.status != 3) {
                redPackOpenDialog =
                    RedPackOpenDialog.Builder(requireContext())
                        .setStreamerId(hostInfo?.user_id.toString())
                        .setData(protoRedPackQueryRequest)
                redPackOpenDialog?.show()
            } else {
                RedPackResultDialog.Builder(requireContext())
                    .setData(protoRedPackQueryRequest)
                    .show()
            }
        } else {
            ToastUtil.shortMessage(protoRedPackQueryRequest.errStr)
        }
    }

    private fun setRedDwaw(protoRedPDrawRequest: ProtoRedPDrawResult) {
        if (protoRedPDrawRequest.code == 0) {
            RedPackResultDialog.Builder(requireContext())
                .setData(protoRedPDrawRequest)
                .show()
            // The balance is refreshed from newGold only after a successful draw.
            AccountHelper.refresh(
                gold = protoRedPDrawRequest.newGold.toString()
            )
        } else {
            shortToast(protoRedPDrawRequest.errStr)
        }

    }
}
