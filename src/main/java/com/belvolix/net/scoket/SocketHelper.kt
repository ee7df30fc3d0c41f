/*
 * Keeps one websocket connection open to a host picked from AppConfig.hostSocket, turns each
 * incoming JSON frame into a typed bean, and publishes it on a LiveEventBus channel or on the
 * greenrobot EventBus. SocketHelper builds an OkHttp client and a Scarlet instance whose lifecycle
 * is a LifecycleRegistry it drives itself. start() collects the service's event stream in
 * lifecycleScope, and handleEvent routes state changes, retries and messages. Text frames go
 * through messageReceived, which reads op, body and TimeStamp, and then through dispatchMsg, which
 * picks the bean type by op. On each Scarlet retry the helper rebuilds the whole stack against the
 * next URL with a longer backoff, and a successful connect resets that backoff.
 */
package com.belvolix.net.scoket

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.net.R
import com.belvolix.net.bean.SocketConnectTipsBean
import com.belvolix.net.bean.SocketRoomPullUpdate
import com.belvolix.net.bean.SocketRoomStatus
import com.belvolix.net.bean.SocketTipsBean
import com.belvolix.net.bean.socket.ActorInBackgroundResult
import com.belvolix.net.bean.socket.ActorYellowResult
import com.belvolix.net.bean.socket.AdminCloseRoomResult
import com.belvolix.net.bean.socket.AnchorDeviceChangeBean
import com.belvolix.net.bean.socket.AnchorRoomBackgroundChangeBean
import com.belvolix.net.bean.socket.BaseSocket
import com.belvolix.net.bean.socket.BeginLiveResult
import com.belvolix.net.bean.socket.ChargeNotifyResult
import com.belvolix.net.bean.socket.ChatResult
import com.belvolix.net.bean.socket.CurrLiveTimeResult
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.net.bean.socket.EndLiveResult
import com.belvolix.net.bean.socket.EnterRoomResult
import com.belvolix.net.bean.socket.FollowResult
import com.belvolix.net.bean.socket.FreezeUserResult
import com.belvolix.net.bean.socket.GameBroadcasResult
import com.belvolix.net.bean.socket.GetMgrListRes
import com.belvolix.net.bean.socket.HeartbeatResult
import com.belvolix.net.bean.socket.LMActorAckRes
import com.belvolix.net.bean.socket.LMChangeStatusRes
import com.belvolix.net.bean.socket.LMCloseRes
import com.belvolix.net.bean.socket.LMGiveTokenRes
import com.belvolix.net.bean.socket.LMQueryListRes
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.net.bean.socket.LMUpdatePullRes
import com.belvolix.net.bean.socket.LmUserCameraResp
import com.belvolix.net.bean.socket.LmUserUpdateGoldList
import com.belvolix.net.bean.socket.LmUserUpdatePullResp
import com.belvolix.net.bean.socket.LuckyMoneyResult
import com.belvolix.net.bean.socket.LuckyWinResult
import com.belvolix.net.bean.socket.LuxuryGiftResult
import com.belvolix.net.bean.socket.ManagerUserResult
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
import com.belvolix.net.bean.socket.RoomStatusResult
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.net.bean.socket.SystemMessageResult
import com.belvolix.net.bean.socket.UpdateStreamResult
import com.belvolix.net.bean.socket.UserLeaveResult
import com.belvolix.net.bean.socket.UserListResult
import com.belvolix.net.bean.socket.VipConfigResp
import com.belvolix.net.bean.socket.VipNotifyResp
import com.belvolix.net.bean.socket.VipUserListResult
import com.belvolix.net.repository.SocketService
import com.belvolix.net.scoket.coroutinesadapter.CoroutinesStreamAdapterFactory
import com.belvolix.net.utils.RequestProgressor
import com.belvolix.net.utils.RoomLogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Message
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.State
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

/**
 * Owns the connection stack for one coroutine scope. All launched work (event collection,
 * dispatch, the give-up timer) runs in lifecycleScope, so cancelling that scope stops event
 * handling.
 */
class SocketHelper(
    private val lifecycleScope: CoroutineScope,
) {
    private val TAG = "SocketHelper__"
    /**
     * Replaced by a fresh registry in changeUrl, because the old one is completed there.
     * provideScarlet reads this field, so it must already hold the new registry before the next
     * setupWebSocketService call.
     */
    internal var lifecycleRegistry = LifecycleRegistry()
    private var requestProgressor: RequestProgressor? = null
    /**
     * Appended to the connection-state log lines so that several helpers can be told apart in
     * logs.
     */
    var tag: String = ""
    private var isSocketOn: Boolean = false
    /**
     * Set each time a Scarlet instance is built. The Connected branch subtracts it from the
     * current time to log how long the connection took.
     */
    var testConnTime = 0L
    /**
     * Backoff base and cap in milliseconds, used by backoffDurationMillisAt. These are declared
     * above webSocketService so that they already hold their values when that initializer runs
     * during construction.
     */
    val initial_socket_retry_time =  500L
    val max_socket_retry_time =  10000L
    /**
     * Runs during construction, so it reads only the properties declared above it.
     * localRetryCount, declared below, still has its default 0 at that point, which gives a first
     * backoff of 500 ms.
     */
    private var webSocketService: SocketService? = setupWebSocketService()
    /**
     * Counts URL switches since the last successful connect. changeUrl increments it, and the
     * Connected branch resets it to 0. It is the exponent in backoffDurationMillisAt.
     */
    var localRetryCount = 0
    var isFirst = true
    /**
     * The coroutine collecting the current service's events. Each start() overwrites it, and
     * cleanUpBeforeReconnect cancels whichever job it holds at that moment.
     */
    var connectJob: Job? = null
    /**
     * Updated whenever an op 9004 frame arrives, whether or not its body parses.
     */
    var lastPingTime: Long = 0L
    /**
     * The give-up timer launched on OnRetry. It is cancelled and set back to null on Connected.
     */
    private var retryJob: Job? = null
    /**
     * Set by sendRetryMsg and cleared on Connected. It makes the "retrying" tip post once per
     * outage and the "reconnected" tip post only after a real outage.
     */
    private var isRetrying = false
    var listener: ConnectListener? = null

    /**
     * Callback for connection changes. onconnect fires on State.Connected. onDisconnect fires on
     * every State.Connecting (including the first attempt), in the OnRetry branch, and again
     * inside changeUrl, so one retry produces two onDisconnect calls.
     */
    interface ConnectListener {
        fun onconnect()
        fun onDisconnect()
    }

    /**
     * Supplies the handshake request for Scarlet's OkHttp websocket factory, with a bearer
     * Authorization header.
     */
    class SocketRequestFactory(private val url: String) : RequestFactory {
        /**
         * The token is read from AppConfig inside createRequest, so each request built uses the
         * token current at that moment, not the one present when the factory was made.
         */
        override fun createRequest(): Request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer ${AppConfig.authorizationToken}")
            .build()
    }

    /**
     * Moves to the next host and starts over with a brand-new Scarlet stack. Bumping
     * localRetryCount first means the rebuilt stack gets a longer backoff: the first switch yields
     * 500·2^1 = 1000 ms.
     */
    fun changeUrl() {
        AppConfig.socketRetryIndex++
        localRetryCount++
        RoomLogUtils.log("socket断开，切换url重新链接${AppConfig.socketRetryIndex}")
        // Stops the old connection and cancels the old collector before the old registry is
        // completed, so no late events from it reach handleEvent.
        cleanUpBeforeReconnect()
        // Completes the old registry, which ends the old Scarlet instance's lifecycle for good. A
        // completed registry cannot be restarted, hence the new one below.
        lifecycleRegistry.onComplete()
        listener?.onDisconnect()
        // Must be assigned before setupWebSocketService, because provideScarlet binds whatever
        // lifecycleRegistry holds at that moment.
        lifecycleRegistry = LifecycleRegistry()
        // Builds client, adapter and Scarlet again. provideScarlet reads the already incremented
        // socketRetryIndex, so it picks the next URL.
        webSocketService = setupWebSocketService()
        // Relaunches collection on the new service. Without this call no events from the new
        // connection would be handled.
        start()
        Log.d(TAG, "handleEvent:  -- GET ------changeUrl" + AppConfig.socketRetryIndex)
    }

    /**
     * Puts the current registry into Started, which tells Scarlet it may open the connection. It
     * is called while building each Scarlet instance and from restart().
     */
    private fun restartSDK() {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
        lifecycleRegistry.combineWith()
    }

    /**
     * Reconnects on the same registry, service and URL. Stopped is sent first and Started
     * afterwards, so Scarlet closes the socket and then opens it again. Unlike changeUrl, the host
     * and the backoff counter stay unchanged.
     */
    fun restart() {
        Log.d(TAG, "handleEvent: -- GET  手动断开 restart" + AppConfig.socketRetryIndex)
        cleanUpBeforeReconnect()
        restartSDK()
        start()
    }

    /**
     * A new client is built per Scarlet instance, with BASIC HTTP logging, which records the
     * request and response lines only.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
    }

    /**
     * Wires client, stream adapter and Scarlet together and returns the generated SocketService
     * proxy. Each call produces an independent stack bound to the current lifecycleRegistry.
     */
    private fun setupWebSocketService(): SocketService {
        val client = provideOkHttpClient()
        val streamAdapterFactory = provideStreamAdapterFactory()
        val scarlet = provideScarlet(client, streamAdapterFactory)
        return provideWebSocketService(scarlet)
    }

    private fun provideWebSocketService(scarlet: Scarlet): SocketService {
        return scarlet.create(SocketService::class.java)
    }

    private fun provideStreamAdapterFactory(): CoroutinesStreamAdapterFactory {
        return CoroutinesStreamAdapterFactory()
    }

    /**
     * Chooses the URL for this connection and builds Scarlet with the current lifecycle and a
     * backoff fixed at build time.
     */
    private fun provideScarlet(
        client: OkHttpClient,
        streamAdapterFactory: StreamAdapter.Factory
    ): Scarlet {
        testConnTime = System.currentTimeMillis()
        // The index is taken modulo the list size, so it wraps around. With three hosts and
        // socketRetryIndex 4, the pick is hostSocket[1]. hostSocket must not be empty, since the
        // modulo divides by its size.
        var url = AppConfig.hostSocket[AppConfig.socketRetryIndex % AppConfig.hostSocket.size]
        RoomLogUtils.log("正在链接socket${AppConfig.socketRetryIndex}， 当前url:${url}")

        // A null or empty entry is skipped once by advancing the shared index. With hosts ["a",
        // "", "c"] and index 1, the index becomes 2 and "c" is used. Only one skip is made.
        if (url.isNullOrEmpty()) {
            AppConfig.socketRetryIndex++
            url = AppConfig.hostSocket[AppConfig.socketRetryIndex % AppConfig.hostSocket.size]
            RoomLogUtils.log("跳过空url,正在链接socket${AppConfig.socketRetryIndex}， 当前url:${url}")
        }
        // Starts the lifecycle before the Scarlet instance is built, so the new instance sees the
        // Started state from the beginning.
        restartSDK()
        // LinearBackoffStrategy waits the same duration before every retry of this instance. The
        // duration is computed once here, so it grows only when changeUrl rebuilds the stack with
        // a higher localRetryCount.
        return Scarlet.Builder()
            .webSocketFactory(client.newWebSocketFactory(SocketRequestFactory(url)))
            .addStreamAdapterFactory(streamAdapterFactory)
            .lifecycle(lifecycleRegistry)
            //线性
            .backoffStrategy(LinearBackoffStrategy(backoffDurationMillisAt()))
            .build()
    }

    /**
     * Exponential backoff capped at max_socket_retry_time: 500·2^localRetryCount ms. For counts 0,
     * 1 and 3 this gives 500, 1000 and 4000 ms. A count of 5 gives 16000, which the cap cuts to
     * 10000.
     */
    fun backoffDurationMillisAt(): Long {
        Log.d(TAG, "backoffDurationMillisAt:  -- GET_11111__" + initial_socket_retry_time + " ")
        var backoffTime:Long = (initial_socket_retry_time * 2.0.pow(localRetryCount))
            .coerceAtMost(max_socket_retry_time.toDouble()).toLong()
        // A computed zero is replaced by the initial delay, so the strategy never receives a zero
        // duration.
        if (backoffTime==0L){
            backoffTime =  initial_socket_retry_time
        }
        Log.d(TAG, "backoffDurationMillisAt:  -- GET___" + backoffTime + " ")
        return backoffTime
    }

    /**
     * Sends Stopped with a graceful reason, which makes Scarlet close the socket normally. The
     * registry stays usable, and restartSDK can move it back to Started.
     */
    fun shutdownConnect() {
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }

    /**
     * Final teardown: stops the socket, cancels collection and completes the registry. Unlike
     * changeUrl, no new registry or service is created afterwards.
     */
    fun release() {
        Log.d(TAG, "release: ======--> GET =========== ")
        cleanUpBeforeReconnect()
        lifecycleRegistry.onComplete()
    }

    /**
     * Shared by changeUrl, restart and release. The shutdown comes before the job cancel, so the
     * collector can still receive the closing state changes until it is cancelled.
     */
    private fun cleanUpBeforeReconnect() {
        Log.d(TAG, " SocketHelper  cleanUpBeforeReconnect  清理资源  ")
        shutdownConnect()
        connectJob?.cancel()
    }

    /**
     * 开始连接接收 服务端的
     */
    fun start() {
        // Any exception that ends the collection, including cancellation, is caught and dropped
        // inside this coroutine, so it does not reach lifecycleScope.
        connectJob = lifecycleScope.launch {
            try {
                // Captures the host index in use when collection starts and hands it to every
                // handleEvent call for this collector.
                val childAtIn = AppConfig.socketRetryIndex
                startReceive(childAtIn)
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Suspends for as long as the service's event stream stays open. When webSocketService is null
     * it returns at once.
     */
    internal suspend fun startReceive(childAtIn: Int) {
        webSocketService?.observeWebSocketEvent()?.collect { handleEvent(it, childAtIn) }
    }

    /**
     * 发送指令 消息
     */
    fun <T> sendMsg(msg: BaseSocket<T>): Boolean {
        // Serializes the envelope with SocketMsgUtil before sending it as one text frame.
        val toJson = SocketMsgUtil.toJson(msg)
        // Returns false when no service exists. Otherwise it returns whatever Scarlet's
        // sendMessage reports for this frame.
        val success = webSocketService?.sendMessage(toJson) ?: false
        if (AppConfig.testVersion) {
            Log.e(TAG, "sendMsg:" + success + ">>>>> " + toJson)
        }
        return success
    }

    /**
     * Handles Scarlet's event stream. Most branches only log (and only when AppConfig.testVersion
     * is set). The branches that change state are connection failure, Connected, Connecting,
     * OnRetry and incoming messages.
     */
    private fun handleEvent(event: Event, childAtIn: Int) {
        when (event) {
            is Event.OnLifecycle.StateChange<*> -> {
                when (event.state) {
                    Lifecycle.State.Started -> {
                        logEvent("🌝 On Lifecycle Start")
                    }
                    is Lifecycle.State.Stopped -> {
                        logEvent("🌚 On Lifecycle Stop")
                    }
                    Lifecycle.State.Destroyed -> {
                        logEvent("💥 On Lifecycle Terminate")
                    }
                }
            }
            // 生命周期 终止
            Event.OnLifecycle.Terminate -> {
                logEvent("💥 On Lifecycle Terminate")
            }
            is Event.OnWebSocket.Event<*> -> {
                when (val wsEvent: WebSocket.Event = event.event) {
                    is WebSocket.Event.OnConnectionOpened<*> -> {
                        logEvent("🛰️ On WebSocket Connection Opened")
                    }
                    is WebSocket.Event.OnMessageReceived -> {
                        messageReceived(wsEvent)
                    }
                    is WebSocket.Event.OnConnectionClosing -> {
                        logEvent("🛰️ On WebSocket Connection Closing______${tag}")
                    }
                    is WebSocket.Event.OnConnectionClosed -> {
                        logEvent("🛰️ On WebSocket Connection Closed______${tag}")
                    }
                    is WebSocket.Event.OnConnectionFailed -> {
                        // Marks the socket as down. The cause and message of the throwable are
                        // logged separately below.
                        isSocketOn = false
                        LogUtils.d("socket断开:${wsEvent.throwable.message}")
                        val errorTip: Throwable? = wsEvent.throwable.cause
                        val errorDetailTip: String? = wsEvent.throwable.message
                        logEvent("🛰️ On WebSocket Connection Failed"+ errorTip+"\n"+ errorDetailTip)
                    }
                }
            }
            Event.OnWebSocket.Terminate -> {
                logEvent("🛰️ On WebSocket Terminate")
            }
            is Event.OnStateChange<*> -> {
                when (event.state) {
                    is State.WaitingToRetry -> {
                        logEvent("💤 WaitingToRetry")
                    }
                    is State.Connecting -> {
                        // Every connect attempt, including the very first one, is reported to the
                        // listener as a disconnect.
                        listener?.onDisconnect()
                        logEvent("⏳ Connecting______${tag}")
                    }
                    is State.Connected -> {
                        logEvent("🛫 Connected__${tag}")
                        LogUtils.d(TAG, "handleEvent: --> GET======Connected__time:" + (System.currentTimeMillis() - testConnTime))
                        // The listener is notified first. The retry timer is stopped next, so an
                        // outage that ends before the timer fires never posts the 90001 failure
                        // tip.
                        listener?.onconnect()
                        isSocketOn = true
                        // Cancelling makes the timer's delay throw, and its catch returns without
                        // tearing anything down.
                        retryJob?.run { if (isActive) cancel() }
                        retryJob = null
                        // The tips and the counter reset run in a separately launched coroutine,
                        // so they happen shortly after this branch returns, not inline.
                        lifecycleScope.launch {
                            LiveEventBus.get<Any>("CHANNEL_SOCKET_CONN").post(SocketConnectTipsBean(10000, ""))
                            // Resetting the counter makes the next outage's first URL switch start
                            // again at a 1000 ms backoff.
                            localRetryCount = 0
                            // The reconnected tip (90002 with the txt_socket_conn text) is posted
                            // only when sendRetryMsg had flagged an outage. A plain first connect
                            // posts only the 10000 tip.
                            if (isRetrying) {
                                isRetrying = false
                                RoomLogUtils.log("重连成功了！")
                                LiveEventBus.get<Any>("CHANNEL_SOCKET_CONN").post(SocketConnectTipsBean(90002, ThemeManager.getLocalString(R.string.txt_socket_conn)))
                            }
                        }
                    }
                    State.Disconnecting -> {
                        logEvent("⏳ Disconnecting______${tag}")
                    }
                    State.Disconnected -> {

                        logEvent("🛬 Disconnected______${tag}")
                    }
                    State.Destroyed -> {
                        logEvent("💥 Destroyed______${tag}")
                    }
                }
            }
            // Scarlet emits OnRetry when it is about to retry. The whole stack is then swapped to
            // the next host through changeUrl instead of retrying the same URL.
            Event.OnRetry -> {
                logEvent("⏰ On Retry")
                Log.d(TAG, "handleEvent: --> GET  On Retry" + AppConfig.socketRetryIndex)
                RoomLogUtils.log("尝试重连了...")
                // Together with the call inside changeUrl, the listener receives onDisconnect
                // twice per retry.
                listener?.onDisconnect()
                changeUrl()
                // retryJob is set back to null when a connection succeeds. This give-up timer is
                // therefore armed at most once per outage, and only when
                // AppConfig.newTimeWay is false.
                if (!AppConfig.newTimeWay && retryJob == null) {
                    // After the heartbeat timeout the connection is dropped and the failure is announced
                    retryJob =
                        lifecycleScope.launch {
                        try {
                            // The give-up delay is in seconds, taken from config with a default
                            // and a floor of 90. A config value of 60 becomes 90 (90000 ms), and a
                            // value of 120 stays 120 (120000 ms).
                            var leaveTime: Int? =
                                (AppConfig.config?.app_heart_live_time ?: 90)
                            if (leaveTime!! < 90) {
                                leaveTime = 90
                            }
                            delay(leaveTime * 1000L)
                        } catch (e: Throwable) {
                            return@launch
                        }
                        try {
                            // Once the timer runs out, the registry is completed and the socket
                            // stopped, so Scarlet makes no further attempts on this stack. The
                            // 90001 tip then tells subscribers that the connection was given up.
                            lifecycleRegistry.onComplete()
                            shutdownConnect()
                            LiveEventBus.get<Any>("CHANNEL_SOCKET_CONN").post(SocketConnectTipsBean(90001,""))
                        }catch (e: Throwable){}

                    }
                }
                // Posts the retrying tip, which this method guards so it fires only once per
                // outage.
                sendRetryMsg()
            }
        }
    }

    //重连
    fun sendRetryMsg() {
        // The flag makes repeated OnRetry events post a single "retrying" tip (90002 with the
        // txt_socket_retry text). The Connected branch clears the flag and posts the matching
        // reconnected tip.
        if (!isRetrying) {
            isRetrying = true
            LiveEventBus.get<Any>("CHANNEL_SOCKET_CONN").post(
                SocketConnectTipsBean(
                    90002,
                    ThemeManager.getLocalString(R.string.txt_socket_retry)
                )
            )
        }
    }

    /**
     * Parses the envelope of a frame. Frames are expected to be text.
     */
    private fun messageReceived(msg: WebSocket.Event.OnMessageReceived) {
        val messg = msg.message as Message.Text
        logEvent("Received:>>>>>${messg.value}")
        // A frame missing op or TimeStamp makes getAsJsonPrimitive return null, and the resulting
        // exception is caught below. Such a frame is logged and dropped.
        try {
            val gson = SocketMsgUtil.gson
            val jsonObject: JsonObject = gson.fromJson(
                messg.value,
                JsonObject::class.java
            )
            val op: Int = jsonObject.getAsJsonPrimitive("op").getAsInt()
            // "body" may be absent. getAsJsonObject then returns null, which is replaced with an
            // empty object before dispatch.
            val bodyObj: JsonObject? = jsonObject.getAsJsonObject("body")
            // The envelope's TimeStamp is passed to dispatchMsg. Only op 9009 uses it, as the
            // gift's servicetime.
            val time: Long = jsonObject.getAsJsonPrimitive("TimeStamp").getAsLong()
            // Each frame is dispatched in its own coroutine, so parsing the envelope here does not
            // wait for the bean conversion.
            lifecycleScope.launch {
                // A missing "body" is passed on as an empty object.
                dispatchMsg(op, bodyObj ?: JsonObject(), time)
            }
        } catch (e: Exception) {
            LogUtils.d("TAG======", "getBodyFromJson: ================${e.message}==")
            e.printStackTrace()
        }
    }

    /**
     * Maps an op code to a bean class. It parses the body with a new Gson and posts the bean
     * either on a named LiveEventBus channel or on the default EventBus by type. A body that fails
     * to parse is printed and nothing is posted. Ops not listed here are ignored silently.
     */
    private fun dispatchMsg(op: kotlin.Int, bodyObj: JsonObject, time: Long) {
        when(op){
            1016 -> {
                // This op carries no body payload; subscribers receive the integer 1016 itself.
                LiveEventBus.get<Any>("CHANNEL_SOCKET_INT_MSG").post(1016)
            }
            9002 -> {
                val result = try {
                    Gson().fromJson(bodyObj, ChatResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    LiveEventBus.get<Any>("channel_socket9002").post(
                        result
                    )
                }
            }
            9006 -> {
                val result = try {
                    Gson().fromJson(bodyObj, VipUserListResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket9006").post(result)
            }
            9005 -> {
                val result = try {
                    Gson().fromJson(bodyObj, UserListResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket9005")
                    .post(
                        result
                    )
            }
            9004 -> {
                val result = try {
                    Gson().fromJson(bodyObj, HeartbeatResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The ping time is refreshed whether or not the heartbeat body parsed. The parsed
                // result is not posted anywhere.
                lastPingTime = System.currentTimeMillis()
            }
            9001 -> {
                val result = try {
                    Gson().fromJson(bodyObj, EnterRoomResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    // A non-zero dukuCode is only logged. The result is still posted to
                    // subscribers.
                    if (result.dukuCode != 0) Log.d(
                        "TAG______" + "00",
                        "登录失败" + result.dukuCode + ": ——————" + tag
                    )
                    LiveEventBus.get<Any>("channel_socket9001").post(result)
                }
            }
            9009 -> {
                val result = try {
                    Gson().fromJson(bodyObj, SendGiftResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    // The gift result gets the envelope's TimeStamp written into servicetime
                    // before posting.
                    result.servicetime=time
                    LiveEventBus.get<Any>("channel_socket9009").post(result)
                }
            }
            9010 -> {
                val resp = try {
                    Gson().fromJson(bodyObj, VipConfigResp::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (resp != null)  EventBus.getDefault().post(resp)
            }
            1023 -> {
                val result = try {
                    Gson().fromJson(bodyObj, CurrLiveTimeResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket1023").post(result)
            }
            1503 -> {
                val res = try {
                    Gson().fromJson(bodyObj, PKInvite::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (res != null) EventBus.getDefault().post(res)
            }
            1501 -> {
                val res = try { Gson().fromJson(bodyObj, PKInviteListRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                // Ops 1501 and 1502 share PKInviteListRes. They are told apart for subscribers by
                // the first argument of PkInviteDataEvent: 1 for 1501 and 2 for 1502.
                if (res != null) EventBus.getDefault().post(PkInviteDataEvent(1,res))
            }
            1502 -> {
                val res = try { Gson().fromJson(bodyObj, PKInviteListRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                 if (res != null) EventBus.getDefault().post(PkInviteDataEvent(2,res))
            }
            1504 -> {
                val res = try { Gson().fromJson(bodyObj, PKInviteAckRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                 if (res != null) EventBus.getDefault().post(res)
            }
            1505 -> {
                val res = try { Gson().fromJson(bodyObj, PKCancelRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1507 -> {
                val res = try { Gson().fromJson(bodyObj, PKBeginRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1509 -> {
                val res = try { Gson().fromJson(bodyObj, PKAnchorDataRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                 if (res != null) EventBus.getDefault().post(res)
            }
            1510 -> {
                val res = try { Gson().fromJson(bodyObj, PKEnterPunishRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1511 -> {
                val res = try { Gson().fromJson(bodyObj, PKMatchRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1512 -> {
                val res = try { Gson().fromJson(bodyObj, PKFrontUserRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1513 -> {
                val res = try { Gson().fromJson(bodyObj, PKcancelMatchRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1514 -> {
                val res = try { Gson().fromJson(bodyObj, PKUpdateGoldRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1516 -> {
                val res = try { Gson().fromJson(bodyObj, PKInviteNotifyRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1522 -> {
                // Op 1522 uses the same bean type as 1512, so EventBus subscribers to
                // PKFrontUserRes receive both ops and cannot tell which one arrived.
                val res = try { Gson().fromJson(bodyObj, PKFrontUserRes::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            11021->{
                val bean = try {  Gson().fromJson(bodyObj, AnchorDeviceChangeBean::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (bean != null) EventBus.getDefault().post(bean)
            }
            11022->{
                val bean = try {  Gson().fromJson(bodyObj, AnchorRoomBackgroundChangeBean::class.java) } catch (e: Exception) {  e.printStackTrace()
                    null }
                if (bean != null) EventBus.getDefault().post(bean)
            }
            1013->{
                val result = try {  Gson().fromJson(bodyObj, LuxuryGiftResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (result != null) LiveEventBus.get<Any>("channel_socket1013").post(result)
            }
            2203->{
                val request = try {  Gson().fromJson(bodyObj, ProtoRedPCreateRequest::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (request != null) EventBus.getDefault().post(request)
            }
            2204->{
                val request = try {  Gson().fromJson(bodyObj, ProtoRedTzRequest::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (request != null) EventBus.getDefault().post(request)
            }

            2202->{
                val result = try {  Gson().fromJson(bodyObj, ProtoRedPDrawResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (result != null) {
                    LogUtils.d(TAG, "onEvent: 领取红包 _ end"+result.redPackId)
                    EventBus.getDefault().post(result)
                }
            }
            2201->{
                val request = try {  Gson().fromJson(bodyObj, ProtoRedInfoRequest::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (request != null) EventBus.getDefault().post(request)
            }
            1012->{
                val res = try { Gson().fromJson(bodyObj, GetMgrListRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (res != null) LiveEventBus.get<Any>("channel_socket1012").post(res)
            }
            2206->{
                val request = try {  Gson().fromJson(bodyObj, ProtoRedPackQueryRequest::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (request != null) EventBus.getDefault().post(request)
            }
            2207->{
                val result = try {  Gson().fromJson(bodyObj, LuckyMoneyResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (result != null) EventBus.getDefault().post(result)
            }
            1211->{
                val resp = try {  Gson().fromJson(bodyObj, LmUserCameraResp::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (resp != null) EventBus.getDefault().post(resp)
            }
            1201->{
                val res = try {  Gson().fromJson(bodyObj, LMChangeStatusRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (res != null) EventBus.getDefault().post(res)
            }
            1202->{
                val res = try {  Gson().fromJson(bodyObj, LMQueryListRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (res != null) EventBus.getDefault().post(res)
            }
            1203->{
                val bean = try {  Gson().fromJson(bodyObj, LMReqBean::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (bean != null) EventBus.getDefault().post(bean)
            }
            1204->{
                val res = try {  Gson().fromJson(bodyObj, LMCloseRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (res != null) EventBus.getDefault().post(res)
            }
            1205->{
                val res = try {  Gson().fromJson(bodyObj, LMActorAckRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (res != null) EventBus.getDefault().post(res)
            }
            1206->{
                val res = try {  Gson().fromJson(bodyObj, LMUpdatePullRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }

                if (res != null) EventBus.getDefault().post(res)
            }
            1207->{
                val res = try {  Gson().fromJson(bodyObj, LMGiveTokenRes::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (res != null) EventBus.getDefault().post(res)
            }
            1213->{
                val resp = try {  Gson().fromJson(bodyObj, LmUserUpdatePullResp::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                // Logs the size of proto_lm_update_pull_res, or "null" when the parse failed,
                // before posting.
                LogUtils.i("msg_1213",resp?.proto_lm_update_pull_res?.size.toString()+ "__" + resp)
                if (resp != null) EventBus.getDefault().post(resp)
            }
            1214->{
                val list = try {  Gson().fromJson(bodyObj, LmUserUpdateGoldList::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (list != null) EventBus.getDefault().post(list)
            }
            1014 -> {
                val result = try {
                    Gson().fromJson(bodyObj, UserLeaveResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    LiveEventBus.get<Any>("channel_socket1014")
                        .post(
                            result
                        )
                }
            }
            1059 -> {
                val result = try {
                    Gson().fromJson(bodyObj, GameBroadcasResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    LiveEventBus.get<Any>("channel_socket1059").post(result)
                }
            }
            1003 -> {
                val result = try {
                    Gson().fromJson(bodyObj, BeginLiveResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null)  LiveEventBus.get<Any>("channel_socket1003").post(result)
            }
            1006 -> {
                val result = try {
                    Gson().fromJson(bodyObj, EndLiveResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                 if (result != null){
                     RoomLogUtils.log("收到1006指令下发:"+result)
                     LiveEventBus.get<Any>("channel_socket1006").post(result)
                 }
            }
            1007 -> {
                val result = try {
                    Gson().fromJson(bodyObj, ManagerUserResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket1007").post(result)
            }
            1018 -> {
                val result = try {
                    Gson().fromJson(bodyObj, ActorYellowResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    LiveEventBus.get<Any>("channel_socket1018")
                        .post(
                            result
                        )
                }
            }
            1008 -> {
                val result = try {
                    Gson().fromJson(bodyObj, FollowResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null)  LiveEventBus.get<Any>("channel_socket1008").post(result)
            }
            1038->{
                val resp = try {
                    Gson().fromJson(bodyObj, VipNotifyResp::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (resp != null) EventBus.getDefault().post(resp)
            }
            1039->{
                val result = try {  Gson().fromJson(bodyObj, ActorInBackgroundResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                // The background flag is reduced to a SocketRoomStatus on channel_socket1010. A
                // Type of 1 becomes 1, and any other value, for example 2, becomes 0.
                if (result != null) LiveEventBus.get<Any>("channel_socket1010").post(SocketRoomStatus(if (result.Type == 1) 1 else 0))
            }
            1010 -> {
                val result = try {
                    Gson().fromJson(bodyObj, RoomStatusResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            1021->{
                val result = try {
                    Gson().fromJson(bodyObj, FreezeUserResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    LiveEventBus.get<Any>("channel_socket1021").post(result)
                }
            }
            1019->{
                val result = try {
                    Gson().fromJson(bodyObj, SystemMessageResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    // Only the Message text is forwarded, wrapped in SocketTipsBean.
                    LiveEventBus.get<Any>("channel_socket1019").post(SocketTipsBean(result.Message))
                }
            }
            1020->{
                val result = try {
                    Gson().fromJson(bodyObj, ChargeNotifyResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    EventBus.getDefault().post(result)
                }
            }
            1011 -> {
                val result = try {
                    Gson().fromJson(bodyObj, LuckyWinResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket1011").post(result)
            }
            1025 -> {
                val result = try {
                    Gson().fromJson(bodyObj, UpdateStreamResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) {
                    // Only rtmp_pull is forwarded, wrapped in SocketRoomPullUpdate.
                    val postSocketRoomPullUpdate = SocketRoomPullUpdate(result.rtmp_pull)
                    LiveEventBus.get<Any>("channel_socket1025").post(postSocketRoomPullUpdate)
                }
            }
            1026 -> {
                val result = try {
                    Gson().fromJson(bodyObj, AdminCloseRoomResult::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (result != null) LiveEventBus.get<Any>("channel_socket1026").post(result)
            }
            1071->{
                val result = try {  Gson().fromJson(bodyObj, DanzhuGameResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (result != null) EventBus.getDefault().post(result)
            }
            1055->{
                // Op 1055 is parsed as ChatResult and posted on the same channel as op 9002, so
                // chat subscribers receive both ops alike.
                val result = try {  Gson().fromJson(bodyObj, ChatResult::class.java) } catch (e: Exception) { e.printStackTrace()
                    null }
                if (result != null) LiveEventBus.get<Any>("channel_socket9002").post(result)
            }
        }
    }

    /**
     * Event logging is written only when AppConfig.testVersion is set.
     */
    private fun logEvent(message: String) {
        if (AppConfig.testVersion) Log.i(TAG, "Event: $message")

    }

    /**
     * Wraps data in a BaseSocket with the given id, passing 0 as the second argument, and sends it
     * through sendMsg. It returns the same Boolean.
     */
    fun <T> testSendMsg(msgId: Int, data: T): Boolean {
        return sendMsg(
            BaseSocket(
                msgId,
                0,
                data
            )
        )
    }
    //切断链接
    fun testCloseConn() {
        // Performs the same steps as cleanUpBeforeReconnect without its log line. The registry
        // stays open, so restart() can bring the connection back.
        shutdownConnect()
        connectJob?.cancel()
    }

    fun testToast() {
        if (isFirst) {
            isFirst = false
        }
    }
}
