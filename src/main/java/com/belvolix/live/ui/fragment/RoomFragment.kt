/*
 * Runs the socket side of a live room: it starts a SocketHelper, joins a room over it with a retry
 * loop, keeps the session alive with a periodic heartbeat, and wraps room, gift, chat, PK and
 * co-mic requests as numbered messages. onCreate creates and starts the socket. initObserver
 * listens on LiveEventBus channels for connection state and server replies. A connection-success
 * event re-enters the last room. A successful enter reply for the own user sets isInRoom, cancels
 * the retry loop, starts the heartbeat and requests the first user page. Subclasses fill in the
 * open hooks (closeLive, addMessage, handlerStartLive, updateGift), and every outgoing request
 * passes through sendMsg.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.live.ui.activity.MicPlayActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.SocketConnectTipsBean
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.ActorInBackgroundResult
import com.belvolix.net.bean.socket.AdminCloseRoomResult
import com.belvolix.net.bean.socket.AnchorDeviceChangeBean
import com.belvolix.net.bean.socket.BaseSocket
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.EndLiveResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.GetMgrList
import com.belvolix.net.bean.socket.LMActorAck
import com.belvolix.net.bean.socket.LMChangeStatus
import com.belvolix.net.bean.socket.LMClose
import com.belvolix.net.bean.socket.LMGiveToken
import com.belvolix.net.bean.socket.LMQueryList
import com.belvolix.net.bean.socket.LMReqLianMai
import com.belvolix.net.bean.socket.LMUpdatePull
import com.belvolix.net.bean.socket.LmUserCameraReq
import com.belvolix.net.bean.socket.LmUserUpdatePullReq
import com.belvolix.net.bean.socket.PKCancelMatch
import com.belvolix.net.bean.socket.PKInvite
import com.belvolix.net.bean.socket.PKInviteAckSend
import com.belvolix.net.bean.socket.PKInviteListSend
import com.belvolix.net.bean.socket.PKMatchSend
import com.belvolix.net.bean.socket.ProtoRedPackRequest
import com.belvolix.net.bean.socket.RoomLiveTimeResult
import com.belvolix.net.bean.socket.SendBeginLive
import com.belvolix.net.bean.socket.SendChat
import com.belvolix.net.bean.socket.SendEnterRoom
import com.belvolix.net.bean.socket.SendFollow
import com.belvolix.net.bean.socket.SendGetUserList
import com.belvolix.net.bean.socket.SendGetVIPUserList
import com.belvolix.net.bean.socket.SendGift
import com.belvolix.net.bean.socket.SendHeartbeat
import com.belvolix.net.bean.socket.SendLiveEnd
import com.belvolix.net.bean.socket.SendManagerUser
import com.belvolix.net.bean.socket.SendUser
import com.belvolix.net.repository.EmptyBean
import com.belvolix.net.scoket.SocketHelper
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.app.AppActivity
import com.example.common.app.AppFragment
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

/**
 * The host role is taken from the activity class. Subclasses react to socket events by overriding
 * the open hooks, which do nothing by default.
 */
abstract class RoomFragment<A : AppActivity<*>, B : ViewBinding> : AppFragment<A, B>() {
    /**
     * Makes the begin-live message (1003) go out at most once per fragment instance. Nothing here
     * resets it, so a later non-restart starLive call sends nothing.
     */
    private var isSendBeingLive = false
    lateinit var socketHelper: SocketHelper
    open lateinit var liveViewModel: LiveViewModel
    var round_id: Long = 0
    /**
     * Computed on first access through requireActivity, so that first access must happen while the
     * fragment is attached. The result is cached after that.
     */
    val isHost by lazy {
        this.requireActivity() is PlayActivity || this.requireActivity() is MicPlayActivity
    }

    /**
     * Set true only by a code-0 enter reply for the own user, and cleared on disconnect. While it
     * is true, enterRoom returns at once.
     */
    open var isInRoom = false
    var isSocketOn = false
    /**
     * Set when the enter loop has asked SocketHelper to switch address, so the disconnected branch
     * does not switch again. Cleared when the connection succeeds (type 10000).
     */
    var isOnReLine = false
    /**
     * Counts 500 ms ticks the enter loop spends without a socket. Only a connection-success event
     * resets it.
     */
    var socketConnectNum = 0
    /**
     * Counts enter attempts sent while connected. It is reset on a success reply, on a
     * hard-failure reply and when the attempt limit is reached.
     */
    var enterRoomNum = 0 // 进入房间次数
    /**
     * -1 means no room has been requested yet. The connection-success handler re-enters only when
     * this is above 0.
     */
    var lastRoomID = -1
    var lastStreamKey = ""

    /**
     * Compared against the four mode constants below by getRoomMode and the isXxxRoom checks. The
     * default equals roomType_Live.
     */
    var roomType = 1 //房间模式

    val roomType_Live = 1 //直播模式
    val roomType_Party = 5 //派对模式
    val roomType_Mic_Party = 110 //连麦派对模式
    val roomType_Plus_Party = 9 //Plus派对模式

    /**
     * Goes up by one on each heartbeat tick and is carried by both heartbeat messages.
     */
    private var carryId: Int = 0
    /**
     * While false, the host heartbeat (1040) sends 0 in place of round_id. This class never sets
     * it.
     */
    private var isReceive1070 = false

    /**
     * Both jobs are kept so that a new enterRoom or heartbeat call cancels the running loop
     * instead of starting a second one.
     */
    var enterRoomJob: Job? = null
    var heartBeatJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception is only logged, so socketHelper can stay uninitialized. That is why
        // sendMsg and closeSocket check isInitialized.
        try {
            // Created on lifecycleScope so its coroutines end with the fragment's lifecycle.
            socketHelper = SocketHelper(lifecycleScope)
            initSocket()
            socketHelper.listener = object : SocketHelper.ConnectListener {
                override fun onconnect() {


                }

                override fun onDisconnect() {
                    // Clears both flags so a later enterRoom call is not cut short and the retry
                    // loop takes its disconnected branch.
                    isInRoom = false
                    isSocketOn = false
                }

            }
            liveViewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        } catch (e: Exception) {
            LogUtils.d("TAG___11112222", "onCreate: e:" + e)
        }
    }

    private fun initSocket() {
        socketHelper.start()
    }

    override fun initObserver() {
        super.initObserver()

        LiveEventBus.get<EnterRoomResult>("channel_socket9001")
            .observe(this) {
                // Code 0 counts as success only when dukuUserId is the own id; a code-0 reply for
                // another user is ignored. Codes 1, 2, 4 and 7 are only logged and leave the retry
                // loop running, so it resends 9001. Any other code stops the loop and closes the
                // room with type 10.
                when (it.dukuCode) {
                    0 -> {
                        if (it.dukuUserId.toString() == AppConfig.selfId) {
                            RoomLogUtils.log("initObserver: =====进入房间成功= ")
                            isInRoom = true
                            handlerStartLive()
                            enterRoomJob?.cancel()
                            enterRoomJob = null
                            // Resetting the counter lets a later re-enter, after a reconnect,
                            // start its 30-attempt limit from zero.
                            enterRoomNum = 0
                            heartbeat()
                            getUserList(1)

                        }
                    }
                    1, 2, 4, 7 -> {
                        RoomLogUtils.log("initObserver: =====进入房间失败${it.dukuCode}=")
                    }

                    else -> {
                        RoomLogUtils.log("initObserver: =====进入房间失败=")
                        enterRoomJob?.cancel()
                        enterRoomJob = null
                        enterRoomNum = 0
                        closeLive(10)//进入房间服务失败  关闭直播
                    }
                }
            }
        //关闭直播
        LiveEventBus.get<EndLiveResult>("channel_socket1006").observe(this) {
            RoomLogUtils.log("关闭直播————  " + AppConfig.newTimeWay + " ===" + isHost)

            // Either branch closes with type 0 when the server reports the live has ended.
            if (AppConfig.newTimeWay) {
                closeLive(0)
            } else {
                closeLive(0)

            }
        }

        LiveEventBus.get<Int>("CHANNEL_SOCKET_INT_MSG")
            .observe(this) {
                it?.let {
                    // Only 1016 is handled, and it triggers updateGift. Every other integer on
                    // this channel is ignored.
                    when (it) {
                        1016 -> {  //刷新礼物
                            updateGift()
                        }
                    }
                }
            }
        //收到后关闭直播
        LiveEventBus.get<AdminCloseRoomResult>("channel_socket1026").observe(this) {
            // Forwards the server's message text to closeLive with type 2.
            closeLive(2, it.message)//关闭直播
        }

        LiveEventBus.get<SocketConnectTipsBean>("CHANNEL_SOCKET_CONN")
            .observe(this) {
                Log.d(TAG, "initObserver: =======" + it.msg + "====" + it.type + "--" + lastRoomID)
                // On 90001 the room is closed with type 3 only in the old timing mode; with
                // newTimeWay it only logs and notifies. On 10000 all reconnect counters are reset
                // and the last room is entered again, which is how the room is rejoined after the
                // socket reconnects.
                if (it.type == 90001) {
                    RoomLogUtils.log("handlerMsg: 房间服务重连超时， 断开")
                    RoomLogUtils.setNotify()
                    if (!AppConfig.newTimeWay) {
                        closeLive(3)
                    }
                } else if (it.type == 90002) {
                    //展示 socket 断开警告
                    addMessage(ChatMsgInfo(it.msg))
                } else if (it.type == 10000) {
                    //链接成功
                    isSocketOn = true
                    socketConnectNum = 0
                    isOnReLine = false
                    RoomLogUtils.log("socket 链接成功")
                    if (lastRoomID > 0) {
                        enterRoom(lastRoomID)
                    }
                }
            }
    }

    /**
     * socket 心跳
     */
    private fun heartbeat() {
        // Starting the timeout clock at "now" keeps a stale timestamp from triggering an address
        // switch on the first tick.
        socketHelper.lastPingTime = System.currentTimeMillis()
        heartBeatJob?.cancel()
        heartBeatJob = lifecycleScope.launch {
            try {
                // The timeout is at least 90 s. For example, a configured 60 becomes 90, so the
                // address is switched once more than 90000 ms pass since
                // socketHelper.lastPingTime. A lastPingTime of 0 turns the check off.
                val heartLiveTime = max(AppConfig.config?.app_heart_live_time ?: 90, 90)
                while (true) {
                    // After changeUrl the loop keeps running and sending every 10 s.
                    if (socketHelper.lastPingTime != 0L && System.currentTimeMillis() - socketHelper.lastPingTime > heartLiveTime * 1000) {
                        RoomLogUtils.log("socket  heartbeat: ===========心跳超时，切换地址，重新链接")
                        socketHelper.changeUrl()
                    }
                    // Message 9004 goes out on every tick. Only the host also sends 1040, and its
                    // result is logged.
                    sendMsg(9004, SendHeartbeat(carryId, System.currentTimeMillis() / 1000))
                    if (isHost) {
                        Log.e("SocketHelper", "heartbeat: " + sendMsg(1040, SendHeartbeat(carryId, if (isReceive1070) {
                            round_id
                        } else {
                            0L
                        })))
                    }
                    carryId++
                    delay(1000 * 10)
                }
            } catch (e: Throwable) {
                // 异常时结束心跳
            }
        }
    }

    /**
     * 发送开启直播消息
     */
    protected fun starLive(isRestart: Boolean, streamKey: String, room_bg: String?, circle_icon: String?) {
        // A restart sends 1058 with an empty payload and skips the once-only flag. Otherwise 1003
        // is sent once, with a last argument of 0 in Zego mode and 1 in any other mode.
        if (isRestart) sendMsg(1058, EmptyBean()) else if (!isSendBeingLive) {
            isSendBeingLive = true
            sendMsg(
                1003,
                SendBeginLive(
                    "",
                    getRoomMode(),
                    room_bg,
                    circle_icon,
                    if (AppConfig.isZegoMode) 0 else 1,
                )
            )
        }
    }

    /**
     * Live maps to 0 and Party to 1, while mic-party and plus-party send their own constant values
     * (110 and 9). Any other roomType falls back to 0. For example, roomType 5 gives 1.
     */
    fun getRoomMode():Int{
        return if (roomType == roomType_Live){
            0
        }else if(roomType==roomType_Party){
            1
        }
        else if(roomType==roomType_Mic_Party){
            roomType_Mic_Party
        }
        else if(roomType==roomType_Plus_Party){
            roomType_Plus_Party
        }
        else{
            0
        }
    }

    fun isPartyRoom():Boolean{
        return roomType == roomType_Party
    }

    fun isMicPartyRoom():Boolean{
        return roomType == roomType_Mic_Party
    }

    fun isPartyPlusRoom():Boolean{
        return roomType == roomType_Plus_Party
    }

    /**
     * 进入房间
     * @param roomId
     */
    fun enterRoom(roomId: Int) {
        LogUtils.d(
            TAG, "socket  enterRoom: 进入房间" + isInRoom + "  " + lastRoomID +
                    "    " + isSocketOn
        )
        // Only isInRoom is checked here. Calling again while the loop runs cancels it and starts a
        // new one, but the attempt counters are kept.
        if (isInRoom) return
        // Holds a lock so that cancelling the old job and launching the new one happen together
        // when called from different threads.
        synchronized(lifecycleScope) {
            enterRoomJob?.cancel()
            enterRoomJob = lifecycleScope.launch {
                try {
                    // Ticks every 500 ms until a success reply cancels the job, or until the
                    // attempt limit ends it.
                    while (true) {
                        lastRoomID = roomId
                        val msg = SendEnterRoom(roomId, AppConfig.selfId.str2Int())
                        // The payload is rebuilt on every tick. dukuCalTimeVer is 1 in the new
                        // timing mode and 0 otherwise.
                        if (AppConfig.newTimeWay) {
                            msg.dukuCalTimeVer = 1
                        } else {
                            msg.dukuCalTimeVer = 0
                        }
                        Log.d(TAG, "enterRoom: ==========${isSocketOn}___$enterRoomNum ___$isOnReLine")
                        if (isSocketOn) {
                            // The 31st attempt comes after about 15 s (30 × 500 ms). With
                            // newTimeWay, the address is switched and the loop stops; the next
                            // connection-success event calls enterRoom again. Otherwise only the
                            // host closes, with type 11, and a viewer simply stops retrying.
                            if (++enterRoomNum > 30) {
                                if (AppConfig.newTimeWay) {//15s 没加入到房间服务，主动断开换个地址
                                    RoomLogUtils.log("15s 没加入到房间服务，主动断开换个地址")
                                    isOnReLine = true
                                    enterRoomNum = 0

                                    if (this@RoomFragment::socketHelper.isInitialized){
                                        socketHelper.changeUrl()
                                    }

                                } else {
                                    RoomLogUtils.log("15s 没加入到房间服务，关播")
                                    enterRoomNum = 0

                                    if (isHost) {
                                        closeLive(11)//关闭直播
                                    }
                                }

                                return@launch
                            }
                            // Sent on each connected tick, so several 9001 requests can be in
                            // flight before the first reply arrives.
                            val sendMsg = sendMsg(9001, msg)
                            RoomLogUtils.log("enterRoom: =====准备进入房间=$sendMsg=====$roomId")
                        } else {
                            // After more than 10 disconnected ticks (about 5.5 s), the address is
                            // switched once. isOnReLine then blocks further switches while the
                            // counter keeps climbing, until a connection-success event resets
                            // both.
                            if (++socketConnectNum > 10 && !isOnReLine) {
                                RoomLogUtils.log("socket断开太久没连上，主动断开换个地址")
                                Log.d(TAG, "handleEvent:  -- GET ------socket断开太久没连上，主动断开换个地址  ")
                                isOnReLine = true
                                if (this@RoomFragment::socketHelper.isInitialized){
                                    socketHelper.changeUrl()
                                }


                            }
                        }
                        delay(500)
                    }
                } catch (e: Throwable) {
                    // 异常时结束进入房间的重试
                }
            }
        }
    }

    /**
     * 获取房间内用户列表
     */
    protected fun getUserList(page: Int) {
        // Requests pages of 100 users. getUserList2 asks for pages of 20 and passes an extra 1.
        Log.e("SocketHelper", "getUserList: " + sendMsg(9005, SendGetUserList(page,100)))
    }

    /**
     * Shared sender for message 1007. addManager uses type 3, kickUser uses type 2 with flag 1,
     * and banUser uses type 1. sendBlock reuses 1007 with type 4 and the current time in seconds.
     */
    protected fun managerUser(type:Int,userId: Int,flag: Int) {
        Log.e("SocketHelper", "getUserList: " + sendMsg(1007, SendManagerUser(type,userId,0,flag)))
    }

    protected fun addManager(userId: Int,flag: Int) {
        managerUser(3,userId,flag)
    }

    fun kickUser(userId: Int) {
        managerUser(2,userId,1)
    }
    fun banUser(userId: Int,flag: Int) {
        managerUser(1,userId,flag)
    }

    /**
     * 获取房间内用户列表
     */
    protected fun getUserList2(page: Int) {
        Log.e("SocketHelper", "getUserList: " + sendMsg(9005, SendGetUserList(page,20,1)))
    }

    /**
     * 获取房间内VIP用户列表
     */
    protected fun getVipUserList(page: Int) {
        Log.e("SocketHelper", "getUserList: " + sendMsg(9006, SendGetVIPUserList(page,20)))
    }

    /**
     * 获取房间管理用户列表
     */
    protected fun getMgrUserList(type:Int,page: Int) {
        Log.e("SocketHelper", "getUserList: " + sendMsg(1012, GetMgrList(type,page,100)))
    }


    /**
     * 发送礼物
     * @param giftMsg
     */
    protected fun sendGift(giftMsg: SendGift) {
        // The timestamp is written into the caller's object before sending, so the test log
        // records the same value that was sent.
        giftMsg.mill_timestamp = System.currentTimeMillis()
        sendMsg(9009, giftMsg)
        LogUtils.d("send:userid:${giftMsg.dukuDUserId}_${giftMsg.dukuCarryId}_${giftMsg.mico_user}")

        TestLogUtils.log(giftMsg.dukuCarryId, AccountHelper.getUserId(), "发送礼物:消息id:${giftMsg.dukuCarryId}---消息组装时间：${giftMsg.mill_timestamp} ")
    }

    /**
     * 发送关注
     * @param id
     */
    protected fun sendFollow(id: Int) {
        Log.e("SocketHelper", "sendFollow: " + sendMsg(1008, SendFollow(id)))
    }

    /**
     * 关闭直播
     */
    fun sendCloseLive(streamKey: String, roundId: Long) {
      // Only logs and calls closeLive(0). Message 1006 is sent by sendCloseLive2.
      RoomLogUtils.log("关闭直播请求: ====>"+roundId)

        closeLive(0)
    }

    protected fun sendCloseLive2(streamKey: String, roundId: Long) {
            Log.e("SocketHelper", "sendCloseLive: " + sendMsg(1006, SendLiveEnd(streamKey, roundId)))
    }

    /**
     * 通知自己的金币
     */
    protected fun notifySelfGold(id: Int, gold: Long) {
        // Acts only for the own id: it refreshes the account's gold as a string, then posts a
        // ChargeNotifyResult on EventBus.
        if (id.toString() == AppConfig.selfId) {
            AccountHelper.refresh(null, null, null, gold.toString(), null, null)
            EventBus.getDefault().post(ChargeNotifyResult(0, AppConfig.selfId.toInt(), gold))
        }
    }

    /**
     * 发送拉黑
     * @param id
     */
    fun sendBlock(id: Int) {
        Log.e("SocketHelper", "sendFollow: " + sendMsg(1007, SendManagerUser(4,id,System.currentTimeMillis() / 1000,1)))
    }

    /**
     * 发送聊天
     * @param content
     */
    protected fun sendChat(content: String,atUserId: String?) {
        val chat = SendChat(content)
        // The @-target is set only for a non-null, non-empty id.
        if (!atUserId.isNullOrEmpty())chat.duser_id = atUserId.str2Int()

        Log.e("SocketHelper", "sendChat: " + sendMsg(9002,chat))
    }


    /**
     * Default does nothing. The connection-warning event (90002) sends its text here.
     */
    open fun addMessage(msg: ChatMsgInfo<*>,isMe: Boolean = false) {

    }

    /**
     * 获取用户金币信息
     */
    fun getNewGoldInfo() {
        Log.e("SocketHelper", "getNewGoldInfo: " + sendMsg(1020, SendUser(AccountHelper.getUserId().str2Int())))
    }

    /**
     * 获取红包详细信息
     */
    fun getRedPackDetails(redId: Int, official: Int = 0) {
        Log.e("SocketHelper", "getRedPackDetails: "+ sendMsg(2206, ProtoRedPackRequest(redId, official)))
    }

    /**
     * Wraps the payload in BaseSocket with the given id and 0 as its second field. It returns
     * false when socketHelper was never set up, and otherwise returns SocketHelper's result, which
     * most callers log.
     */
    fun <T> sendMsg(msgId:Int,data: T) :Boolean {
        val baseSocket = BaseSocket(msgId,0,data)
        return if (this::socketHelper.isInitialized)
          socketHelper.sendMsg(baseSocket) else false
    }

    /**
     * Callers in this class pass 0 when the live ends, 2 on an admin close with its message, 3 on
     * a reconnect timeout, 10 after an enter failure code and 11 after the enter attempt limit.
     */
    open fun closeLive(type: Int, msg: String = "") {
            if (isHost) {
            }
    }

    /**
     * Releases only an initialized helper. Nothing in this class calls it, so teardown depends on
     * a subclass or caller.
     */
    open fun closeSocket() {

        if (this::socketHelper.isInitialized){
            socketHelper.release()
        }
    }

    override fun onDestroy()  {
        super.onDestroy()


    }

    /**
     * Runs right after a successful enter, before the heartbeat starts and the first user page is
     * requested.
     */
    open fun handlerStartLive() {
            }

    protected open fun updateGift() {
    }

    private var lastPingTime = 0L

    /**
     * 发送直播开播保活时长
     */
    protected fun sendRoomLiveTime(anchorId: String, roundId: Long, lastStreamKey: String, streamKey: String) {
        // is_open is always 0 here. Both the previous and the current stream key go out in message
        // 1070.
        val ret = RoomLiveTimeResult()
        ret.anchor_id = anchorId.str2Int()
        ret.is_open = 0
        ret.round_id = roundId
        ret.last_stream_key = lastStreamKey//上个streamkey
        ret.stream_key = streamKey//当前streamkey

        sendMsg(1070, ret)
    }

    fun msg_pk_getFriendList(){
        // The friend list (1501) and the invite list (1502) send the same empty PKInviteListSend
        // under different ids.
        Log.e("TAG======", "获取pk 好友列表: "+ sendMsg(1501, PKInviteListSend()))
    }
    fun msg_pk_getInvitedList(){
        Log.e("TAG======", "获取pk 邀请请求的列表: "+ sendMsg(1502, PKInviteListSend()))
    }

    fun msg_pk_inviteAck(type: Int,userId:Int){
        Log.e("TAG======", "同意/拒绝邀请: "+ sendMsg(1504, PKInviteAckSend(type,userId)))
    }

    fun msg_pk_startMatch(){
        Log.e("TAG======", "发起随机pk: "+ sendMsg(1511, PKMatchSend(0,1,1,null)))
    }

    fun msg_pk_stopMatch(){
        // Stopping a match (1513) and ending a PK (1505) both send an empty PKCancelMatch.
        Log.e("TAG======", "取消随机pk: "+ sendMsg(1513, PKCancelMatch()))
    }

    fun msg_pk_stopPK(){
        Log.e("TAG======", "结束pk: "+ sendMsg(1505, PKCancelMatch()))
    }


    fun msg_pk_inviteFriend(friendId:Int){
        Log.e("TAG======", "邀请好友pk: "+ sendMsg(1503, PKInvite(friendId)))
    }

    fun msg_lm_switch(type:Int){
        Log.e("TAG======", "开关连麦 "+type+" : "+ sendMsg(1201, LMChangeStatus(type)))
    }
    fun msg_lm_get_list(){
        Log.e("TAG======", "获取连麦用户列表  : "+ sendMsg(1202, LMQueryList()))
    }

    fun msg_apply_lm(isOpen:Boolean,isMicOpen:Boolean){
        val mai = LMReqLianMai()
        // audioType is inverted (0 when open), while micro_status is not (1 when the mic is open).
        // For example, isOpen true and isMicOpen false give audioType 0 and micro_status 0.
        mai.audioType = if(isOpen)0 else 1
        mai.micro_status = if(isMicOpen)1 else 0
        Log.e("TAG======", "申请连麦  : "+ sendMsg(1203, mai))
    }
    fun msg_cancel_lm(userId:Int=0){
        Log.e("TAG======", "取消连麦  : "+ sendMsg(1204, LMClose(userId)))
    }

    fun msg_lm_ack(userId:Int,status:Int){
        Log.e("TAG======", "主播响应 连麦请求  : "+ sendMsg(1205, LMActorAck(userId,status)))
    }

    fun msg_lm_update_pull(watchUrl:String,userId:Int,streamId:String,isOpen:Boolean,isMicOpen:Boolean){
        // A plain live room sends 1206 with the userId and one inverted flag. Any of the three
        // party types sends 1213 with two inverted flags and no userId. For example, a party room
        // with the camera open and the mic closed sends (0, 1, watchUrl, streamId).
        Log.e("TAG======", "连麦用户通知观众拉自己的流  : "+ if(!isPartyRoom() && !isMicPartyRoom() && !isPartyPlusRoom())sendMsg(
            1206, LMUpdatePull(watchUrl,userId,streamId,if(isOpen)0 else 1)) else sendMsg(
            1213, LmUserUpdatePullReq(if(isOpen)0 else 1,if(isMicOpen)0 else 1,watchUrl,streamId)))

    }

    fun msg_lm_send_token(userId:Int,streamKey:String,micPos: Int){
        // micPos is passed by name into LMGiveToken.
        Log.e("TAG======", "主播 发送token  : "+ sendMsg(1207, LMGiveToken(userId,streamKey,mic_pos = micPos)))
    }

    fun msg_lm_camera_change(isOpen:Boolean,type: Int=0,userId:String=""){
        val req = LmUserCameraReq()
        // status is 1 when open. user_id is set only for a non-empty id, and op_type defaults to
        // 0.
        req.status = if(isOpen)1 else 0
        req.op_type = type
        if(userId.isNotEmpty()) req.user_id = userId.str2Int()
        sendMsg(1211, req)
    }

    fun msg_anchor_change_device_status(isOpen: Boolean){
        val bean = AnchorDeviceChangeBean().apply {
            // mic_status is 1 when open. Unlike most senders here, the result of sending 11021 is
            // not logged.
            mic_status = if (isOpen)1 else 0
        }
        sendMsg(11021,bean)
    }

    fun msg_anchor_change_back(type:Int){
        // The type value is forwarded unchanged inside ActorInBackgroundResult under message 1039.
        Log.e("TAG======", "主播切换到前后台$type  : "+ sendMsg(1039, ActorInBackgroundResult(type)))
    }
}
