/*
 * Applies each RoomState from the room view model to the fragment. A state id may close the live,
 * then each non-null part (tip message, stream info, host info, line-mic token, left-stream load)
 * updates fragment fields, views and engines in turn, so one emission can touch several of them.
 * Fields set here, such as streamInfo, hostInfo and roomType, are read by later branches. When
 * handling finishes, the collector sends ConsumeEvent back to the view model.
 */
package com.belvolix.live.ui.fragment

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.database.AppDatabase
import com.belvolix.core.database.BrowseRecordsEntity
import com.belvolix.core.utils.getHead150
import com.belvolix.core.utils.getSafeStr
import com.belvolix.gift.DanmuHelper
import com.belvolix.live.R
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomState
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.LmUserInfo
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.streaming.AgoraEngine
import com.belvolix.streaming.ZEGOEngine
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.example.glide.ImageLoader
import im.zego.zegoexpress.constants.ZegoPublisherState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FunctionLayerStateCollector(
    private val scope: CoroutineScope,
    private val fragment: FunctionLayerFragment
) : FlowCollector<RoomState> {
    override suspend fun emit(value: RoomState) {
        when (value.stateId) {

            // For this state id the live is closed for the current stream, but only once stream
            // info has been received; with no stream info nothing is sent.
            12290 -> {
                fragment.streamInfo?.let { streamInfo ->
                    fragment.sendCloseLive(
                        streamInfo.stream_key,
                        streamInfo.live_round_id
                    )
                }
            }

            else -> {
                // 推流错误码对应的提示
                val errMsg = when (value.stateId) {
                    1003011 -> fragment.getString(R.string.publish_stream_err_device_err)
                    1003001 -> fragment.getString(R.string.publish_stream_err_no_video_data)
                    1003021 -> fragment.getString(R.string.publish_stream_err)
                    1003040 -> fragment.getString(R.string.publish_stream_err_cdn_err)
                    else -> ""
                }
                // Ids not in the table map to the empty string, so the live keeps running. A known
                // publish error closes it with code 4 and that text.
                if (errMsg.isNotEmpty()) {
                    fragment.closeLive(4, errMsg)
                }
            }
        }

        // A tip text is wrapped as a chat message and appended to the chat list.
        value.tipMsg?.let {
            val tipMsg = ChatMsgInfo(it)
            fragment.addMessage(tipMsg)
        }

        // Stream info and round id are stored on the fragment before enterRoom is called; room_id
        // arrives as a string and is converted with str2Int.
        value.streamInfo?.let {
            fragment.streamInfo = it
            fragment.round_id = it.live_round_id
            RoomLogUtils.log("申请到了推流信息: ====>${fragment.round_id}===>${it.url}")
            fragment.enterRoom(
                it.room_id.str2Int()
            )

            // Start-live is posted only when ZEGO reports PUBLISHING or Agora's publish state
            // equals 3, and only if AppConfig.newTimeWay is set. The return leaves only this let
            // block, so the later parts still run.
            if (ZEGOEngine.getCurPushState() == ZegoPublisherState.PUBLISHING || AgoraEngine.curPublishState == 3) {
                if (!AppConfig.newTimeWay) {
                    return@let
                }
                fragment.postStartLive()
            }
        }

        value.hostInfo?.let {
            // All host-info steps share one try. An exception from any step logs its message and
            // skips the remaining host steps, while the later parts of the state still run.
            try {
                RoomLogUtils.log("给页面元素赋值")

                fragment.hostInfo = it

                // Chat guide timings are copied only when present; otherwise the fragment keeps
                // its previous values.
                it.pub_chat_guide?.let { chatTips ->
                    fragment.followTipsTime = chatTips.follow
                    fragment.chatTipsTime = chatTips.chat
                    fragment.sendGiftTipsTime = chatTips.gift
                }

                fragment.specialEffectFragment?.resetRoomInfo(true, it.multi_mike_num)

                fragment.mBind.run {
                    ImageLoader.displayFace(ivFace, getHead150(it.avatar))
                    tvNickname.text = it.nickname
                    tvNickname.isSelected = true
                    tvId.text = "ID:${it.user_id}"
                    CommonUtils.playSvga(svgaAvatar, it.headFrameImg)
                }

                // A viewer joins the room by the host's room id and hides the follow button when
                // is_follow is 1 or 2. A browse record (viewer id, host id, avatar, name, time in
                // seconds) is saved unless the host is the current account. The host instead shows
                // the timer view.
                if (!fragment.isHost) {
                    fragment.enterRoom(it.room_id)

                    fragment.mBind.ivFollow.visibility =
                        if (it.is_follow == 1 || it.is_follow == 2) View.GONE else View.VISIBLE
                    if (!AccountHelper.isMe(it.user_id)) {
                        val browseRecordsEntity = BrowseRecordsEntity(
                            AccountHelper.getUserId(),
                            it.user_id,
                            it.avatar,
                            it.nickname,
                            System.currentTimeMillis() / 1000
                        )
                        AppDatabase.getInstance(fragment.requireActivity())
                            .browseRecordsDao()
                            .insertRecords(browseRecordsEntity)
                    }
                } else {
                    fragment.mBind.tvTime.visibility = View.VISIBLE
                }

                // The host needs both the anchor switch and the general switch at 1, while a
                // viewer needs only the general switch. Example: anchor switch 0 and new switch 1
                // hide the game list for the host but show it for viewers.
                val isShowGame: Boolean = if (fragment.isHost) {
                    it.duku_game_list_switch_for_anchor == 1 && it.duku_game_list_switch_new == 1
                } else {
                    it.duku_game_list_switch_new == 1
                }
                AppConfig.setupGameSocketUrl(it.danzhu_game_urls) // 配置socket地址
                fragment.mBind.liveBottomView.isGameShow(isShowGame)

                //是否展示免费游戏
                fragment.mBind.liveBottomView.isFreeGameShow(it.free_game_list_switch == 1)

                //弹珠游戏
                val isShowMarbles: Boolean = if (fragment.isHost) {
                    it.danzhu_game_switch_for_anchor == 1 && it.danzhu_game_switch_new == 1
                } else {
                    it.danzhu_game_switch_new == 1
                }
                // The marble game follows the same host and viewer rule as the game list.
                fragment.mBind.liveBottomView.showMarblesGame(isShowMarbles)
                //保存播放地址
                if (!it.watch_url.isNullOrEmpty()) {
                    val wUrl = it.watch_url
                    // Only a non-empty watch URL replaces the stored one; a null or empty value
                    // keeps the previous URL.
                    fragment.updateWatchUrl(wUrl)
                }
                LogUtils.d("TAG======", "initState: ====拿到了服务器下发的值=====${it.is_open}===${it.multi_mike_num}")
                // roomType starts as multi_mike_num, but a viewer of a room with is_open 0 is
                // forced to roomType_Live. Example: is_open 0 and multi_mike_num 3 give
                // roomType_Live for a viewer and keep 3 for the host. An is_open other than 1
                // leaves isOpenLive unchanged.
                fragment.roomType = it.multi_mike_num

                if (it.is_open == 0 && !fragment.isHost) {
                    fragment.roomType = fragment.roomType_Live
                }

                if (it.is_open == 1) fragment.isOpenLive = true
                fragment.mBind.tvNickname.setupColor(it.vip_nickname_color)

                AppConfig.hasTopRoom = it.vip_top_room_priv == 1
                AppConfig.vipTopRoomCount = it.vip_top_room_count
                // These run only after roomType, isOpenLive and the VIP room flags have been set
                // from this host info.
                fragment.initRoomUI()
                fragment.initAnchorDeviceStatus()

                // The host gets the party panel for any of the three party room kinds and the PK
                // panel otherwise, with red packets hidden. Viewers get the party panel shown or
                // hidden by the same test, with red packets shown.
                if (fragment.isHost) {
                    //主播端 需要切换对战和派对
                    if (fragment.isPartyRoom() || fragment.isPartyPlusRoom() || fragment.isMicPartyRoom()) {
                        fragment.mBind.liveBottomView.showParty(true)
                    } else {
                        fragment.mBind.liveBottomView.showPK()
                    }
                    fragment.mBind.liveBottomView.isRedPackShow(false)
                } else {
                    fragment.mBind.liveBottomView.showParty(
                        fragment.isPartyRoom() || fragment.isPartyPlusRoom() || fragment.isMicPartyRoom()
                    )
                    fragment.mBind.liveBottomView.isRedPackShow(true)
                }

                LogUtils.d("TAG======", "initObserver: =======${it.piaotiao_queue_len}")
                // Only a positive queue length replaces DanmuHelper.maxMessageSize; zero or a
                // negative value keeps the current limit.
                if (it.piaotiao_queue_len > 0) {
                    // 跑道数量 设置
                    DanmuHelper.maxMessageSize = it.piaotiao_queue_len
                }

                fragment.setupAnchorTaskLocation()
            } catch (e: Exception) {
                LogUtils.d("TAG======", "initObserver: ===22222====${e.message}")
            }
        }

        value.userApplyZegonToken?.let {
            LogUtils.d("TAG======", "initObserver: ========观众连麦  token拿到了 开始连麦")
            // Without a line-mic dialog the defaults are camera off and mic on. Nothing further
            // happens unless hostInfo has already been received.
            val initCameraOpen = fragment.lineMicDialog?.isCameraOpen ?: false
            val initMicOpen = fragment.lineMicDialog?.isMicOpen ?: true
            if (fragment.hostInfo != null) {
                val lmUserInfo = LmUserInfo()
                lmUserInfo.userId = AccountHelper.getUserId()
                lmUserInfo.userImg = AccountHelper.getUserInfo().avatar
                lmUserInfo.userName = AccountHelper.getUserInfo().nickname
                lmUserInfo.userHeadImg = it.user_head
                lmUserInfo.isCameraOpen = initCameraOpen
                lmUserInfo.isMicOpen = initMicOpen
                lmUserInfo.pushUrl = it.url
                // mic_pos becomes a zero-based index, so position 1 becomes index 0.
                lmUserInfo.micIndex = it.mic_pos - 1
                // Party-type rooms use the token's own stream key; other rooms use the fragment's
                // current watchUrl.
                lmUserInfo.streamKey =
                    if (fragment.isPartyRoom() || fragment.isMicPartyRoom() || fragment.isPartyPlusRoom()) it.stream_key else fragment.watchUrl
                lmUserInfo.anchorStreamKey = it.anchor_stream_key

                // The order is: prepare the local line-mic user, call onLmUserChange, take the
                // mic, then send the pull update. That update carries the token's watch URL and
                // stream key (through getSafeStr) plus the starting camera and mic flags.
                fragment.readyToStartLineMic(lmUserInfo)
                fragment.onLmUserChange()
                fragment.readyToOnMic(it)
                fragment.msg_lm_update_pull(
                    it.watch_url.getSafeStr(),
                    AccountHelper.getUserId().str2Int(),
                    it.stream_key.getSafeStr(), initCameraOpen, initMicOpen
                )
            }
        }

        // Once the left stream loads, the covers on the PK and party views are hidden where those
        // views exist, and isloadSuccess is set.
        value.getLeftUrlSuccess?.let {
            fragment.pkView?.hideLeftCover()
            fragment.getPartyView()?.hideMainCover()
            fragment.getPartyPlusView()?.hideMainCover()
            fragment.isloadSuccess = true
        }

        // This is reached even when no part of the state matched, so the view model is told that
        // every handled state was consumed.
        fragment.vm.sendEvent(RoomEvent.ConsumeEvent)
    }
}
