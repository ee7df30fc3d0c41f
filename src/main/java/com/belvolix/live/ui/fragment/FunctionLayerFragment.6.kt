package com.belvolix.live.ui.fragment

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.ThemeManager
import com.belvolix.core.interfaces.INotification
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.ToastUtil
import com.belvolix.live.R
import com.belvolix.live.databinding.LayoutFunctionLayerBinding
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.dialog.FunGameListDialog
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.redpack.dialog.SendRedPackDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.widget.LiveBottomView
import com.belvolix.live.ui.widget.LiveMicPartyView
import com.belvolix.live.ui.widget.LivePartyPlusView
import com.belvolix.live.ui.widget.LivePartyView
import com.belvolix.net.bean.SocketRoomPullUpdate
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.bean.socket.GetMgrListRes
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.app.AppActivity
import com.example.common.config.ARouterPath
import com.example.common.dialog.GiftDialog
import com.example.common.event.CloseLiveAudienceEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.PopupUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.value.str2Int
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

// initObserver sets up the room's observers: the bottom bar listeners, the host and room notice
// lookups, and the LiveEventBus channels for gifts, chat, online users, bans and room state.
// Members used here but declared elsewhere in the class:
//   val mBind: LayoutFunctionLayerBinding
//   constructor()
//   val globalViewModel: GlobalViewModel
//   private val audienceAdapter: AudienceAdapter
//   val vm: RoomViewModel
//   fun addMessage(msg: ChatMsgInfo<*>, isMe: Boolean)
//   private fun checkPlaySdkType(sdkMode: Int)
open class FunctionLayerFragment : RoomFragment<AppActivity<*>, LayoutFunctionLayerBinding>(), INotification {

    private var giftDialog: GiftDialog? = null

    private var onlineUserDialog: OnlineUserDialog? = null

    private var localMrgUserList: GetMgrListRes? = null
    private var localBanUserList: GetMgrListRes? = null

    private var partyView: LivePartyView? = null
    private var micPartyView: LiveMicPartyView? = null
    private var partyPlusView: LivePartyPlusView? = null

    var curTaskRewardInfo: AnchorTaskReveiceInfo? = null
    private var d: Long = 0
    private var hostInfo: HostInfo? = null
    private var isOpenLive = false
    private var lineMicDialog: LineMicDialog? = null
    private var lineMicList: LMQueryListRes? = null
    private var liveTime: Long = 0
    private var moreDialog: LiveMoreDialog? = null
    private var pkDialog: PKDialog? = null
    private var userCardDialog: UserCardDialog? = null
    private var isFirstEnterRoom = true
    private var curAnchorMicStatus = false

    companion object {
        /**
         * The room type travels in the fragment arguments under "RoomType"; initObserver reads it
         * back with the same default of 1, so a fragment built without arguments also ends up as
         * type 1.
         */
        fun newInstance(type: Int = 1): FunctionLayerFragment {
            return FunctionLayerFragment().apply {
                arguments = Bundle().apply {
                    putInt("RoomType", type)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()

        // roomType has to be set here, before the listeners below read it (the more dialog and
        // initRoomType both use it).
        arguments?.let {
            roomType = it.getInt("RoomType", 1)
            LogUtils.d("TAG======", "initState: =============$roomType")
        }

        initGiftFragment()

        mBind.liveBottomView.setHostInfo(isHost())
        mBind.liveBottomView.setInputShowListener(object : LiveBottomView.onInputPanShowListener {
            override fun onInputPanShow(isKeyboardShow: Boolean, isEmojiShow: Boolean) {
                // While the keyboard or emoji panel is open, the task gold badge is hidden with
                // INVISIBLE so it keeps its layout space, and the host's sound effects row is
                // collapsed with GONE. Both come back when the panel closes.
                if (isKeyboardShow || isEmojiShow) {
                    mBind.tvTaskGold.setVisibility(View.INVISIBLE)
                    if (isHost()) {
                        mBind.llSoundEffects.visibility = View.GONE
                    }
                } else {
                    // The badge returns only for reward info with status 1; no reward info counts
                    // the same as any other status.
                    if (curTaskRewardInfo != null && curTaskRewardInfo?.let { it.status } == 1) {
                        mBind.tvTaskGold.setVisibility(View.VISIBLE)
                    } else {
                        mBind.tvTaskGold.setVisibility(View.INVISIBLE)
                    }
                    if (isHost()) {
                        mBind.llSoundEffects.visibility = View.VISIBLE
                    }
                }
            }

        })
        mBind.liveBottomView.setListener(object : LiveBottomView.BottomViewListener {
            override fun onImClick(msg: String, atUserId: String?) {
                sendChat(msg, atUserId)
            }

            override fun onGiftClick() {
                showGiftDialogDefault()
            }

            override fun onGameClick() {
                showGameDialog()
            }

            override fun onFreeGameClick() {
                hostInfo?.apply {
                    FunGameListDialog.newInstance(room_id, if (isHost()) 1 else 0).show(childFragmentManager)
                }
            }

            override fun onRedPackClick() {
                SendRedPackDialog.Builder(requireContext()).show()
            }

            override fun onTaskClick(isAnchorTask: Boolean) {
                // With no host info yet, a task click does nothing at all, not even the non-anchor
                // task center.
                if (hostInfo == null) {
                    return
                }
                if (isAnchorTask) {
                    // Extra query parameters are appended only for status 1; for example role_type
                    // 2 and task_type 5 give "&role_type=2&task_type=5" after the anchor task
                    // center address.
                    var utmParam = ""
                    if (null != curTaskRewardInfo) {
                        val info = curTaskRewardInfo
                        if (null != info && info.status == 1) {
                            utmParam = "&role_type=${info.role_type}&task_type=${info.task_type}"
                        }
                    }
                    showRoomWebDialog(AppConfig.anchorTaskcenter + utmParam, 3)
                } else {
                    showRoomWebDialog(AppConfig.taskcenter + "&dyHeight=0", 1)
                }
            }

            override fun onPkClick() {
                // PK cannot be opened while a line mic session is active; the user gets a toast
                // instead.
                if (isOnLineMic()) {
                    shortToast(R.string.txt_cur_is_online_mic)
                    return
                }
                pkDialog?.show(childFragmentManager)
            }

            override fun onPartyClick() {
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA), onPartyClickCallback
                )
            }

            override fun onMoreClick() {
                moreDialog?.cancel()
                // A fresh more dialog is built on every click so it picks up the current host flag
                // and roomType; the host id string is parsed to an int, with "0" used when host
                // info is missing.
                moreDialog = LiveMoreDialog().newInstance(
                    isHost(), false,
                    false, roomType, (hostInfo?.user_id ?: "0").str2Int()
                ).apply {
                    setListener(onMoreListenerCallback)
                }
                moreDialog?.show(childFragmentManager)
            }

            override fun showMarblesGame() {
                showMarblesDialog()
            }
        })

        globalViewModel.hostResult.observe(this) {
            // A host result with room_id above 0 opens that room; a null result or room_id of 0
            // shows the "currently live streaming" toast instead.
            if (it != null && it.room_id > 0) {
                LiveInfo().apply {
                    user_id = it.user_id
                    room_id = it.room_id.toString()
                    room_cover = it.room_cover
                    ARouterPath.toLiveRoom(requireContext(), this)
                }
            } else {
                ToastUtil.shortMessage(R.string.you_are_currently_live_streaming)
            }
        }

        liveViewModel.roomNoticeResult.observe(this) {
            PopupUtils.getRoomNoticePopup(
                "11111111111111122222", mBind.tvNotice,
                requireContext()
            )
        }

        vm.uiState.launchAndCollectIn(this, Lifecycle.State.CREATED) { _ ->
        }

        RoomLogUtils.log("initObserver: ===========开始监听推流状态")
        // Registers this fragment as the INotification receiver for publish state changes and gold
        // refreshes.
        Core.registerEvent("eventLiveStateChange", "eventPublishStateChange", this)
        Core.registerEvent("CoinManager", "REFRESH_GOLD_INFO", this)

        LiveEventBus
            .get<SocketRoomJoin>("channel_socket9001")
            .observe(this) {
                // Code 0 is the only success path. Codes 1, 4 and 7 show a toast and close the
                // room; code 2 signs out and closes. Any other code is ignored, but the
                // first-entry check and online count below still run.
                if (it.dukuCode == 0) {
                    try {
                        mBind.tvRankHost.text = CommonUtils.formatMoney(it.dukuGoldWater.toString())
                        mBind.tvRankUser.text = CommonUtils.formatMoney(it.dukuGoldWaterDay.toString())

                        // Only the current user's own join carries a pull address that is applied;
                        // an empty one is skipped so the current stream is kept.
                        if (AccountHelper.isMe(it.dukuUserId.toString())){
                            if(!it.dukuPullUrl.isNullOrEmpty()){
                                vm.sendEvent(RoomEvent.UpdatePullUrlEvent(it.dukuPullUrl))
                                updateWatchUrl(it.dukuPullUrl)
                            }
                        }

                        // A join is announced only for users who are neither robot nor super, or
                        // for robots not flagged as hidden. A non-robot super user is never added
                        // to chat or to the audience strip.
                        if ((it.dukuIsRobot != 1 && it.dukuIs_super != 1) || (it.dukuIsRobot == 1 && it.dukuIsRobotNotShow != 1)) {
                            if (AccountHelper.isMe(it.dukuUserId.toString())) {
                                // The platform notice is used as the welcome tip unless it is null
                                // or empty; then the bundled string is used.
                                val tips = AppConfig.config?.platform_notice.takeUnless { s ->
                                    s.isNullOrEmpty()
                                } ?: resString(R.string.msg_chat_enter_room_tips)
                                addMessage(ChatMsgInfo(tips), true)
                                notifySelfGold(it.dukuUserId, it.dukuGold)
                                //做一下礼物列表的更新
                                if (GiftManager.getGiftVersionInfo() != it.duKuGiftVersion || GiftManager.getGiftAppVersionInfo() != AppUtils.getAppVersionName() || GiftManager.isEmpty()) {
                                    globalViewModel.giftList()
                                }
                            }

                            addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.dukuUserId.toString()))

                            audienceAdapter.addItem(it)

                            mBind.tvOnlineNum.text = it.dukuUserNum.toString()
                        }
                        // On a rejoin, an audience member whom the server reports as not on the
                        // mic leaves the mic locally too.
                        if (it.duku_in_lm == 0 && !isHost()) {
                            if (AccountHelper.isMe(it.dukuUserId.toString())) {
                                LogUtils.d(TAG, "重连，发现自己不在麦上了，就取消麦: ")
                                msg_cancel_lm()
                            }
                        }

                        if (AccountHelper.isMe(it.dukuUserId.toString())) {
                            AppConfig.curVipLevel = it.dukuVipLevel

                            // Audience only: the anchor's mic state from the join packet drives
                            // the anchor device display.
                            if (!isHost()) {
                                msgtipsWaitJob()
                                curAnchorMicStatus = it.actor_mic_status == 1
                                initAnchorDeviceStatus()

                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.d("TAG======", "${e.message}============")
                    }
                } else when (it.dukuCode) {
                    1 -> {
                        shortToast(R.string.toast_enter_room_error_2)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    2 -> {
                        AccountHelper.signOut(true, 3)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    4 -> {
                        shortToast(R.string.toast_enter_room_error_4)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                    7 -> {
                        shortToast(R.string.toast_enter_room_error_7)
                        EventBus.getDefault().post(CloseLiveAudienceEvent())
                    }
                }
                //第一次进入房间 并且结束匹配
                if (isHost() && it.dukuUserId.toString() == AppConfig.getSelfId() && isFirstEnterRoom) {
                    msg_pk_stopMatch()
                    isFirstEnterRoom = false
                }
                // The online count is written for every join packet, including failed ones.
                mBind.tvOnlineNum.text = it.dukuUserNum.toString()
            }

        LiveEventBus
            .get<SocketChatMsg>("channel_socket9002")
            .observe(this) {
                if (it.code == 0) {
                    addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.send_user_id.toString()))
                    notifySelfGold(it.send_user_id, it.user_gold)
                } else {
                    shortToast(it.error_str)
                }
            }
        LiveEventBus
            .get<SocketRoomUserList>("channel_socket9005")
            .observe(this) {
                try {
                    // is_page 0 fills the audience strip; any other value is a paged result that
                    // goes to the online user dialog, and only if that dialog exists.
                    if (it.is_page == 0) {
                        audienceAdapter.submitList(it.dukuArr)
                    } else {
                        onlineUserDialog?.setupOnlineUser(it)
                    }
                } catch (e: Exception) {
                    LogUtils.d("TAG======", "initObserver e: ======${e.message}")
                }
            }

        LiveEventBus
            .get<SocketVipUserList>("channel_socket9006")
            .observe(this) {
                try {
                    onlineUserDialog?.setupOnlineVIPUser(it, false, 3)
                } catch (e: Exception) {
                    LogUtils.d("TAG======", "initObserver e: ======${e.message}")
                }
            }

        LiveEventBus
            .get<SocketSendGift>("channel_socket9009")
            .observe(this) {
                // A failed gift only shows its error; gold, rank totals, animations and the bag
                // count stay unchanged.
                if (it.dukuCode != 0) {
                    shortToast(it.dukuErrStr.toString())
                    return@observe
                }
                if (AccountHelper.isMe(it.dukuSUserId.toString())) {
                    TestLogUtils.log(
                        it.dukuCarryId,
                        it.dukuSUserId.toString(),
                        "_服务器管道时间戳:" + it.servicetime + "_服务器回包:" + "_info:carryId:" + it.dukuCarryId + "_sUserID:" + it.dukuSUserId + "_giftId:" + it.dukuGiftId + "+",
                        it.servicetime
                    )
                }
                // The sender's level is refreshed only for their own gift with a positive consume
                // level that differs from the cached coin level, and GiftManager is told to
                // reload.
                if (it.dukuSUserId.toString() == AccountHelper.getUserId() && it.dukuConsumeLevel > 0 && AccountHelper.getUserInfo().getCoin_level() != it.dukuConsumeLevel) {
                    AccountHelper.refresh(null, null, null, null, null, it.dukuConsumeLevel)
                    Core.notifyEvent("GiftManager", "onREFRESH_8_DATA", null)
                }
                // Lucky gifts and gifts whose target is not the current host are never written to
                // chat.
                if (!CommonUtils.isLuckyGift(it.dukuGiftType) && hostInfo != null && hostInfo?.user_id == it.dukuDUserId.toString()) {
                    val me = AccountHelper.isMe(it.dukuSUserId.toString())
                    it.toHost = it.dukuDUserId.toString() == hostInfo?.user_id
                    // With more than one recipient, one chat line is added per recipient. Each
                    // line uses its own copy so that recipient's nickname and toHost flag go only
                    // on that line; a single recipient uses the packet as it is.
                    if (it.head_icons != null && it.head_icons!!.size > 1) {
                        for (headIcon in it.head_icons!!) {
                            val copySendGiftResult = it.copy()
                            copySendGiftResult.toHost = it.dukuDUserId == headIcon.user_id
                            copySendGiftResult.dukuDNickName  = headIcon.nick_name
                            addMessage(ChatMsgInfo(copySendGiftResult), me)
                        }
                    } else {
                        addMessage(ChatMsgInfo(it), me)
                    }
                }
                notifySelfGold(it.dukuSUserId, it.dukuSGold)
                mBind.tvRankHost.text = CommonUtils.formatMoney(it.dukuGoldWater.toString())
                mBind.tvRankUser.text = CommonUtils.formatMoney(it.dukuGoldWaterDay.toString())
                // Each party layout plays the multi-recipient animation when head icons are
                // present, otherwise the host animation if the target is the host. A gift to a
                // non-host with no head icons plays nothing.
                if (isPartyRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        partyView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        partyView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }

                if (isMicPartyRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        micPartyView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        micPartyView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }

                if (isPartyPlusRoom()) {
                    if (!it.head_icons.isNullOrEmpty()) {
                        partyPlusView?.playGiftAnimal(it.head_icons, getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    } else if (it.dukuDUserId.toString() == hostInfo?.user_id) {
                        partyPlusView?.playHostGiftAnimal(getImgUrl(it.dukuGiftIcon), it.dukuCurrGiftCount.toString())
                    }
                }
                // Only the sender's gift dialog updates its bag, using the remaining prop count
                // from the packet.
                if (AccountHelper.isMe(it.dukuSUserId.toString())) {
                    giftDialog?.refreshBagList(it.dukuGiftId, it.dukuPropNum)
                }
            }

        LiveEventBus
            .get<SocketStartDirect>("channel_socket1003")
            .observe(this) {
                // Start-live packets only affect the audience. On the first packet the room is
                // marked open and the live UI is set up. The stream address is posted again on
                // channel 1025, so the 1025 observer below switches the watch address.
                // initRoomType must run before initRoomUI.
                if (!isHost()) {
                    if (!isOpenLive) {
                        isOpenLive = true
                        hostInfo?.is_open = 1
                        hostInfo?.room_bg = it.background
                        checkPlaySdkType(it.plat_form)
                        //设置直播ui
                        vm.sendEvent(RoomEvent.HostStateChangeEvent(0))
                        val pullUpdate = SocketRoomPullUpdate(it.rtmp_pull, it.stream_key)
                        LiveEventBus.get<SocketRoomPullUpdate>("channel_socket1025").post(pullUpdate)
                        initRoomType(it.mode)

                        initRoomUI()
                    } else {
                        LogUtils.d("TAG======", "重复收到开播指令，如果用户在麦上，就下麦${AccountHelper.getUserId()}——————${partyView}")
                        msg_cancel_lm(AccountHelper.getUserId().str2Int())
                        partyView?.removeMicInfo(AccountHelper.getUserId())
                        micPartyView?.removeMicInfo(AccountHelper.getUserId())
                        partyPlusView?.removeMicInfo(AccountHelper.getUserId())
                        try {
                            resetPk()
                            resetLineMic()
                            resetParty()
                            resetMicParty()
                            resetPartyPlus()
                            initRoomType(it.mode)
                            lineMicDialog?.resetRoomType(roomType)
                            checkPlaySdkType(it.plat_form)
                            val pullUpdate = SocketRoomPullUpdate(it.rtmp_pull, it.stream_key)
                            LiveEventBus.get<SocketRoomPullUpdate>("channel_socket1025").post(pullUpdate)
                            if (roomType != roomType_Live) {
                                initRoomUI()
                            }
                        } catch (e: Exception) {
                            Log.d(TAG, "initObserver: onPlayerStateUpdate======$e")
                        }
                    }
                    // The anchor mic state is applied after both the first and the repeated start
                    // packet.
                    curAnchorMicStatus = it.actor_mic_status == 1
                    initAnchorDeviceStatus()
                }
            }

        LiveEventBus
            .get<SocketEndLive>("channel_socket1007")
            .observe(this) {
                // A type 1 packet about another user updates an open user card's ban state whether
                // or not the action succeeded; success is passed as code == 0.
                if (it.type == 1 && it.userId.toString() != AppConfig.getSelfId()) {
                    userCardDialog?.updateBanUserState(it.code == 0)
                }
                if (it.code == 0) {
                    if (it.userId.toString() == AppConfig.getSelfId()) {
                        // Branch order matters: type 4 with flag 1 (blocked) closes the room. Type
                        // 4 with any other flag matches no branch and does nothing.
                        when {
                            it.flag == 1 && it.type == 4 -> {
                                shortToast(R.string.you_has_be_block)
                                EventBus.getDefault().post(CloseLiveAudienceEvent())
                            }

                            it.type == 1 -> {
                                if (it.flag == 1) {
                                    shortToast(R.string.you_has_be_ban)
                                } else {
                                    shortToast(R.string.you_has_be_ban2)
                                }
                            }

                            it.type == 2 -> {
                                //关闭直播间，并提示"你已被踢出直播间"
                                shortToast(R.string.you_has_be_kick_room)
                                EventBus.getDefault().post(CloseLiveAudienceEvent())
                            }

                            it.type == 3 -> {
                                if (it.flag == 1) {
                                    addMessage(ChatMsgInfo(ThemeManager.getLocalString(com.example.common.R.string.txt_user_be_manager),true))
                                } else {
                                    addMessage(ChatMsgInfo(ThemeManager.getLocalString(com.example.common.R.string.txt_user_cancel_manager),true))
                                }
                            }
                        }
                    } else {
                        // When another user's manager status changes, the manager list is
                        // requested again; when the host kicks a user, that user is dropped from
                        // the mic.
                        if (it.type == 3) {
                            getMgrUserList(3, 1)
                        }
                        if (it.type == 2 && isHost()) {
                            LogUtils.d("TAG======", "initObserver: ==========用户被我踢了， 给他下麦${it.userId}")
                            msg_cancel_lm(it.userId)
                        }
                    }
                } else {
                    shortToast(it.errStr)
                }
            }

        LiveEventBus
            .get<SocketFollow>("channel_socket1008")
            .observe(this) {
                // With no host info, sId is empty, so no follow packet can match the host.
                val sId = hostInfo?.user_id.orEmpty()
                if (AccountHelper.isMe(it.sUserId.toString()) || AccountHelper.isMe(it.dUserId.toString())) {
                    when (it.code) {
                        0 -> {
                            // When an audience member follows or unfollows the host, the follow
                            // button is shown only while not following, and type 3 tips are taken
                            // out of the chat.
                            if (sId == it.dUserId.toString() && !isHost()) {
                                hostInfo?.is_follow = it.type
                                mBind.ivFollow.visibility = if (it.type == 1) View.GONE else View.VISIBLE

                                //找到position
                                val data = chatMessageAdapter.items
                                data.forEach {
                                    if (it.data is ChatTipsBean && (it.data as ChatTipsBean).type == 3) {
                                        val position = data.indexOf(it)
                                        if (position <= data.size - 1 && position >= 0) {
                                            chatMessageAdapter.removeAt(position)
                                        }
                                    }
                                }
                            }

                            if (AccountHelper.isMe(it.sUserId.toString()) || AccountHelper.isMe(it.dUserId.toString())) {
                                // Only follow actions (type 1) are written to chat; unfollows are
                                // not.
                                if (it.type == 1) {
                                    addMessage(ChatMsgInfo(it), AccountHelper.isMe(it.sUserId.toString()))
                                }
                            }

                            // An open user card is updated only when it shows the user who was
                            // followed.
                            userCardDialog?.let { dialog ->
                                if (dialog.dialog?.isShowing == true && dialog.userId == it.dUserId.toString()) {
                                    dialog.setFollowed(it.type == 1)
                                }
                            }
                        }

                        // Codes 4000 and 5000 only show a toast; any other non-zero code is
                        // ignored.
                        4000 -> {
                            shortToast(getString(R.string.the_user_is_already_in_your_blacklist))
                        }

                        5000 -> {
                            shortToast(getString(R.string.you_has_be_block))
                        }

                    }
                }
            }

        LiveEventBus
            .get<GetMgrListRes>("channel_socket1012")
            .observe(this) {
                // A type 3 response is stored as the manager list; any other type is stored as the
                // ban list.
                if (it.type == 3) {
                    localMrgUserList = it
                } else {
                    localBanUserList = it
                }

                if (localMrgUserList != null && (localMrgUserList?.arrList?.isNotEmpty() == true)) {
                    // The last argument selects the dialog tab: 2 for type 3, 0 otherwise.
                    onlineUserDialog?.setupOnlineUser(
                        OnlineUserDialog.setupUserListResult(localMrgUserList!!),
                        true,
                        if (it.type == 3) 2 else 0
                    )
                } else {
                    onlineUserDialog?.setEmptyData(if (it.type == 3) 2 else 0)
                }
            }

        LiveEventBus
            .get<SocketUserLeave>("channel_socket1014")
            .observe(this) {
                mBind.tvOnlineNum.text = it.userNum.toString()
                audienceAdapter.removeItem(it.userId)

                // A leaving user with line mic status 1 is taken off the mic; any other status
                // answers their pending request with ack 2.
                if (lineMicList != null && lineMicList?.arrs?.isNotEmpty() == true) {
                    lineMicList?.arrs?.forEach { item ->
                        if (item.userId == it.userId) {
                            if (item.status == 1) {
                                msg_cancel_lm(it.userId)
                            } else {
                                msg_lm_ack(it.userId, 2)
                            }
                        }
                    }
                }

                onlineUserDialog?.removeUser(it.userId)
            }

        LiveEventBus
            .get<SocketRealCall>("channel_socket1018")
            .observe(this) {
                // Types "3", "4" and "5" end the live with reason 9; any other type only shows the
                // message.
                when (it.type) {
                    "3", "4", "5" -> {
                        closeLive(9, it.message)
                    }

                    else -> {
                        showMsg(it.message)
                    }
                }
            }

        LiveEventBus
            .get<SocketOperatePrompt>("channel_socket1019")
            .observe(this) {
                addMessage(ChatMsgInfo(it.txt))
            }

        LiveEventBus
            .get<SocketFreezeUser>("channel_socket1021")
            .observe(this) {
                if (it.userId.toString() == AppConfig.getSelfId()) {
                    // Only the current user is signed out when frozen, with arguments false and 4.
                    shortToast("账户已被冻结")
                    AccountHelper.signOut(false, 4)
                }
            }

        LiveEventBus
            .get<SocketLiveTime>("channel_socket1023")
            .observe(this) {
                // Host only; the server sends seconds, stored as milliseconds, so a time of 90
                // becomes 90000.
                if (!isHost()) {
                    return@observe
                }
                liveTime = it.time * 1000
            }



        LiveEventBus
            .get<SocketRoomPullUpdate>("channel_socket1025")
            .observe(this) {
                // Audience only. This observer also receives the address that the start-live
                // handler posts again.
                if (isHost()) {
                    return@observe
                }
                updateWatchUrl(it.url)
            }

    }
}
