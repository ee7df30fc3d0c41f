/*
 * Keeps one Scarlet WebSocket connection to the game server and moves through
 * AppConfig.gameSocketUrls on retries. A LifecycleRegistry drives the current Scarlet. When the
 * live connection retries, retryIndex goes up by one and changeUrl replaces the registry and
 * service, then relaunches the collector. Each collector keeps the retryIndex it started with and
 * ignores events once that value has moved on. Received binary frames are unpacked and posted on
 * EventBus, while login and bet requests are Gson-serialized, packed and sent. The constructor
 * builds the service, but events are only handled after start is called.
 */
package com.belvolix.game.helper

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.game.bean.GameBetReq
import com.belvolix.game.bean.GameLoginReq
import com.belvolix.net.scoket.coroutinesadapter.CoroutinesStreamAdapterFactory
import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Message
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.State
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus

/**
 * 游戏的连接
 */
class GameSocketHelper(private val lifecycleScope: CoroutineScope)   {
    /**
     * onconnect fires on State.Connected. onDisconnect fires only when the current connection
     * retries, just before the URL is switched.
     */
    interface ConnectListener{
        fun onconnect()
        fun onDisconnect()
    }
    var listener:ConnectListener? = null
    private val TAG = "GameSocketHelper"
    /**
     * Registry of the current Scarlet; changeUrl destroys it and makes a new one. shutdownConnect
     * stops it and provideScarlet starts it again.
     */
    private var lifecycleRegistry = LifecycleRegistry(0L)
    /**
     * Built during construction, so lifecycleRegistry must be declared above it. retryIndex is
     * read here before its own initializer runs, so it holds the JVM default 0.
     */
    private var webSocketService = setupWebSocketService()
    /**
     * Selects the URL modulo the list size and tags each collector; any event seen by a collector
     * started with a different value is dropped.
     */
    var retryIndex:Int = 0
    private var isRestart = false
    /**
     * These are filled in by setupGameInfo and read by loginGameRoom and gameBet; until then they
     * are 0 and empty.
     */
    var userId:Long=0
    var userToKen:String=""
    var anchorId:Long = 0

    /**
     * This is the collector launched by start; changeUrl cancels it before launching the next one.
     */
    var connectJob: Job? = null

    //换了个URL---单例的socket还得要再重新注册
    fun changeUrl() {
       LogUtils.d("TAG----","changeUrl: ====changeUrl=====")
        shutdownConnect()//关闭当前连接
        lifecycleRegistry.onNext(Lifecycle.State.Destroyed)
        lifecycleRegistry = LifecycleRegistry(0L)
        webSocketService=setupWebSocketService()
        connectJob?.cancel()
        start()
    }

    /**
     * Reuses the same registry and service and moves them Stopped then Started; retryIndex is
     * unchanged, so the running collector keeps handling events.
     */
    fun restart(){
        isRestart=true
        LogUtils.d("TAG----","changeUrl: ====restart=====")
        shutdownConnect()//关闭当前连接
        lifecycleRegistry.onNext(Lifecycle.State.Started)//重新连接
        lifecycleRegistry.combineWith()
    }




    /**
     * Each service gets a fresh client; BASIC logging records request and response lines only.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            .build()
    }

    /**
     * Every call yields a new Scarlet bound to whatever lifecycleRegistry holds at that moment.
     */
    private fun setupWebSocketService(): GameSocketService {
        val okHttpClient = provideOkHttpClient()
        val streamAdapterFactory = provideStreamAdapterFactory()
        val scarlet = provideScarlet(okHttpClient, streamAdapterFactory)
        return provideWebSocketService(scarlet)
    }

    /**
     * 创建接口的动态实现，拿了可直接用
     */
    private fun provideWebSocketService(scarlet: Scarlet): GameSocketService {
        return scarlet.create(GameSocketService::class.java)
    }


    private fun provideStreamAdapterFactory(): CoroutinesStreamAdapterFactory {
        return CoroutinesStreamAdapterFactory()
    }



    private fun provideScarlet(
        client: OkHttpClient,
        streamAdapterFactory: StreamAdapter.Factory
    ): Scarlet {

        // Example: with 3 URLs and retryIndex 4, index 4 % 3 = 1 is used. An empty list makes the
        // modulo throw ArithmeticException.
        val gameSocketUrls = AppConfig.gameSocketUrls
        val currentUrl = gameSocketUrls[retryIndex%gameSocketUrls.size]
        LogUtils.d(TAG,"正在链接socket$retryIndex， 当前url:$currentUrl")
        // The registry is marked Started before the Scarlet is built, so the new connection is set
        // to open under it.
        lifecycleRegistry.onNext(Lifecycle.State.Started)//重新连接
        lifecycleRegistry.combineWith()

        return Scarlet.Builder()
            .webSocketFactory(
                client.newWebSocketFactory(currentUrl)
            )
            .addStreamAdapterFactory(streamAdapterFactory)
            .lifecycle(lifecycleRegistry)
            .build()
    }




    /**
     * This is a graceful stop only; the registry stays usable and restart or provideScarlet can
     * move it back to Started.
     */
    fun shutdownConnect(){
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }




    fun start(){
        // Any failure or cancellation of the collector is swallowed; changeUrl cancels it through
        // connectJob. It subscribes at once: the connection is already opening, and the events
        // before a subscription (Connected, which logs in) are not replayed.
        connectJob = lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                startReceive(retryIndex)//每次启动都要记一个当前的index, 自己预料到当前这个断了,才允许重启的
            } catch (_: Throwable) {
            }
        }
    }



    /**
     * Suspends until the flow ends or the job is cancelled. A stale collector keeps running but
     * ignores events until changeUrl cancels it.
     */
    suspend fun startReceive(index:Int){
        webSocketService.observeWebSocketEvent().collect {
            if(index!=retryIndex){//如果重连变了就不再处理旧连接的事件
                return@collect
            }
            handleEvent(it, index)
        }
    }

    /**
     * Most branches only log. The branches that act are Connected, which notifies and posts, and
     * OnRetry, which switches URL.
     */
    internal  fun handleEvent(it: Event,index: Int) {
        when (it) {
            is Event.OnLifecycle.StateChange<*> -> when (it.state) {
                Lifecycle.State.Started -> logEvent("🌝 On Lifecycle Start")
                is Lifecycle.State.Stopped -> logEvent("🌚 On Lifecycle Stop")
                Lifecycle.State.Destroyed -> logEvent("💥 On Lifecycle Terminate")
            }
            Event.OnLifecycle.Terminate -> logEvent("💥 On Lifecycle Terminate")
            is Event.OnWebSocket.Event<*> -> when (val event = it.event) {
                is WebSocket.Event.OnConnectionOpened<*> -> logEvent("🛰️ On WebSocket Connection Opened")
                is WebSocket.Event.OnMessageReceived -> messageReceived(event)
                is WebSocket.Event.OnConnectionClosing -> logEvent("🛰️ On WebSocket Connection Closing")
                is WebSocket.Event.OnConnectionClosed -> logEvent("🛰️ On WebSocket Connection Closed")
                is WebSocket.Event.OnConnectionFailed -> {
                    val cause = event.throwable.cause
                    val message = event.throwable.message
                    logEvent("🛰️ On WebSocket Connection Failed$cause\n$message")
                }
            }
            Event.OnWebSocket.Terminate -> logEvent("🛰️ On WebSocket Terminate")
            is Event.OnStateChange<*> -> when (it.state) {
                is State.WaitingToRetry -> logEvent("💤 WaitingToRetry")
                is State.Connecting -> logEvent("⏳ Connecting")
                is State.Connected -> {
                    logEvent("🛫 Connected")
                    listener?.onconnect()
                    // Posts an UnpackResult with msgId 10000 and an empty body on the same
                    // EventBus path that server messages use.
                    lifecycleScope.launch {
                        val result = GameDataPacket.UnpackResult(10000,"1".toByte(),"")
                        EventBus.getDefault().post(result)
                        LogUtils.d(TAG,"游戏——重连成功了！")
                    }

                }
                is State.Disconnecting -> logEvent("⏳ Disconnecting")
                is State.Disconnected -> logEvent("🛬 Disconnected")
                is State.Destroyed -> logEvent("💥 Destroyed")
            }
            // Only the collector for the live connection reacts. It increments retryIndex before
            // changeUrl, so with 2 URLs index 0 moves to url[1] and the next retry wraps to
            // url[0].
            Event.OnRetry -> {
                logEvent("⏰ On Retry")

                LogUtils.e(TAG,"尝试重连了...不一样表示换了个连接，老的不管了"+(retryIndex==index))
                if(retryIndex==index){
                    listener?.onDisconnect()
                    retryIndex++
                    changeUrl()
                }
            }
        }
    }

    /**
     * Only binary frames are expected. A text frame fails the cast, the exception leaves collect,
     * and start's catch ends that collector.
     */
    private fun messageReceived(msg: WebSocket.Event.OnMessageReceived) {
        val bytes =  msg.message as Message.Bytes
        val result: GameDataPacket.UnpackResult = GameDataPacket.unpack(bytes.value)
        logEvent("${TAG}收到:>>>>>${result.msgId}---${result.jsonBody}")
        EventBus.getDefault().post(result)
    }


    /**
     * Logs only when AppConfig.testVersion is true.
     */
    private fun logEvent(text: String) {
        if (AppConfig.testVersion) {
            LogUtils.i(TAG, "Event: $text")
        }
    }

    fun setupGameInfo(user_Id: Long, anchor_Id: Long, token: String) {
        userId = user_Id
        anchorId = anchor_Id
        userToKen = token
    }

    /**
     * Packs the body with the id, then logs the Boolean from Scarlet's send, which reports whether
     * the frame was accepted.
     */
    fun sendMessage(msgId:Int, jsonBody:String)=LogUtils.d(TAG,"sendMessage: ============发送:$jsonBody---结果："+webSocketService.sendMessage(GameDataPacket.pack(msgId,"1".toByte(),jsonBody)))

    /**
     * 登录游戏房间
     */
    fun loginGameRoom(){
        // Call setupGameInfo first; otherwise this sends zero ids and an empty token.
        val body = GsonUtils.toJson(GameLoginReq(userId,userToKen,anchorId, ThemeManager.getInstance().getLanguageParams()))
        sendMessage(GAME_DANZHU_LOGIN,body)
    }



    /**
     * Every slot defaults to 0, so gameBet(three_bet = 500) sends 500 in the third slot and zero
     * in the other seven.
     */
    fun gameBet(one_bet:Long = 0,two_bet:Long=0,three_bet:Long=0,four_bet:Long=0,
                five_bet:Long=0,six_bet:Long=0,seven_bet:Long=0,eight_bet:Long=0
    ){
        val body = GsonUtils.toJson(GameBetReq(userId, anchorId,one_bet,two_bet,three_bet,
            four_bet,five_bet,six_bet,seven_bet, eight_bet ))
        sendMessage(GAME_DANZHU_BET, body)
    }
    

}
