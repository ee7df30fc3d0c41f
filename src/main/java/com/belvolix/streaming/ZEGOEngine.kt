/*
 * Drives a single process-wide ZegoExpressEngine from a Kotlin object that holds all the streaming
 * state: the room login flag, the current publish stream ID and CDN URL, the direct-to-CDN mode,
 * maps of CDN plays and media players, and one shared audio effect player. createEngine has to run
 * first, because nearly every other call goes through the nullable mEngine and does nothing while
 * it is null. Publishing goes through publishCDN or startPublish, which publish at once when
 * isRoomLogin is set and otherwise log in first. CDN pulls requested before login are queued in
 * zegoTaskList and replayed by ZegoLoginRoomSuccess. getVideoConfig turns a push type code and a
 * quality level into capture and encode sizes, bitrate and frame rate, read from server
 * configuration or a built-in fallback; teardown methods such as audienceDestory release players,
 * queued tasks and the room in a fixed order.
 */
package com.belvolix.streaming

import android.app.Application
import android.util.Log
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.ConfigResult
import com.belvolix.core.utils.DateTimeUtil
import com.belvolix.net.utils.RoomLogUtils
import com.belvolix.net.utils.TestLogUtils
import com.example.common.audioplayer.SvgaZegoAudioPlayer
import com.example.common.config.CacheData
import com.example.common.utils.GiftManager
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int
import com.opensource.svgaplayer.SVGASoundManager
import im.zego.zegoexpress.ZegoAudioEffectPlayer
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoAudioCodecID
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoCameraFocusMode
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoAudioConfig
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig
import im.zego.zegoexpress.entity.ZegoCDNConfig
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoLogConfig
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * As a Kotlin object, every field below is shared by all callers in the process; only
 * getOrCreateZegoSoundMedia and the gift listener's getZegoAudioPlayer use synchronized blocks.
 */
object ZEGOEngine {
    /**
     * Built lazily by the gift listener's getZegoAudioPlayer around the shared effect player, and
     * reset to null by clearSoundEffectPlayer.
     */
    private var svgaZegoAudioPlayer: SvgaZegoAudioPlayer? = null
    /**
     * Set from the login result in loginZegoRoom or through setRoomLogin, and cleared by
     * logoutRoom and stopPublishing. It decides whether startPublish publishes at once and whether
     * startCdnStream plays now or queues the request.
     */
    private var isRoomLogin = false
    private var curPushState: ZegoPublisherState? = null

    fun getSvgaZegoAudioPlayer(): SvgaZegoAudioPlayer? {
        return svgaZegoAudioPlayer
    }

    fun setSvgaZegoAudioPlayer(svgaZegoAudioPlayer: SvgaZegoAudioPlayer?) {
        this.svgaZegoAudioPlayer = svgaZegoAudioPlayer
    }

    internal val TAG = ZEGOEngine::class.java.simpleName

    /**
     * Last room passed to startPublish or loginZegoRoom; logoutRoom resets it to an empty string.
     */
    internal var mRoomId: String = ""


    /**
     * Set through setIZEGOEventListener; audienceDestory sets it back to null.
     */
    internal var mIZEGOEventListener: IZEGOEvent? = null

    fun isRoomLogin(): Boolean {
        return isRoomLogin
    }

    fun setRoomLogin(isRoomLogin: Boolean) {
        this.isRoomLogin = isRoomLogin
    }


    fun getCurPushState(): ZegoPublisherState? {
        return curPushState
    }

    fun setCurPushState(curPushState: ZegoPublisherState?) {
        this.curPushState = curPushState
    }


    /**
     * Local handle to the shared engine. createEngine fills it once, and its one-time setup block
     * runs only while this is null.
     */
    private var mEngine: ZegoExpressEngine? = null

    fun getMEngine(): ZegoExpressEngine? {
        return mEngine
    }

    fun setMEngine(mEngine: ZegoExpressEngine?) {
        this.mEngine = mEngine
    }

    //推流类型
    private var pushType = 1

    fun getPushType(): Int {
        return pushType
    }

    fun setPushType(pushType: Int) {
        this.pushType = pushType
    }

    //单人模式推流
    private var push_type_live = 1

    /**
     * The push_type_* and push_level_* fields hold the codes that getVideoConfig compares with:
     * types 1, 5, 9, 110, 2 and 3, levels 1, 2 and 3. Their setters change what a code selects, so
     * callers pass the current field values rather than literal numbers.
     */
    fun getPush_type_live(): Int {
        return push_type_live
    }

    fun setPush_type_live(push_type_live: Int) {
        this.push_type_live = push_type_live
    }

    // 派对推流
    private var push_type_party = 5

    fun getPush_type_party(): Int {
        return push_type_party
    }

    fun setPush_type_party(push_type_party: Int) {
        this.push_type_party = push_type_party
    }


    //9人模式推流
    private var push_type_party_plus = 9

    fun getPush_type_party_plus(): Int {
        return push_type_party_plus
    }

    fun setPush_type_party_plus(push_type_party_plus: Int) {
        this.push_type_party_plus = push_type_party_plus
    }

    //mic位仅拉流
    private var push_type_party_mic = 110

    fun getPush_type_party_mic(): Int {
        return push_type_party_mic
    }

    fun setPush_type_party_mic(push_type_party_mic: Int) {
        this.push_type_party_mic = push_type_party_mic
    }

    //--------用户端--------
    //单人模式用户端
    private var push_type_live_user = 2

    fun getPush_type_live_user(): Int {
        return push_type_live_user
    }

    fun setPush_type_live_user(push_type_live_user: Int) {
        this.push_type_live_user = push_type_live_user
    }

    //派对用户端
    private var push_type_party_user = 3

    fun getPush_type_party_user(): Int {
        return push_type_party_user
    }

    fun setPush_type_party_user(push_type_party_user: Int) {
        this.push_type_party_user = push_type_party_user
    }

    //高清
    private var push_level_high = 1

    fun getPush_level_high(): Int {
        return push_level_high
    }

    fun setPush_level_high(push_level_high: Int) {
        this.push_level_high = push_level_high
    }

    //标准
    private var push_level_stand = 2

    fun getPush_level_stand(): Int {
        return push_level_stand
    }

    fun setPush_level_stand(push_level_stand: Int) {
        this.push_level_stand = push_level_stand
    }

    //低质量
    private var push_level_flow = 3

    fun getPush_level_flow(): Int {
        return push_level_flow
    }

    fun setPush_level_flow(push_level_flow: Int) {
        this.push_level_flow = push_level_flow
    }


    //本地使用&上后台备份
    private var live_resolution_conf: ConfigResult.LiveResolutionInfo? = null
    /**
     * Filled lazily from AppConfig.config by getVideoConfig and getPkVideoConfig. Once it is
     * non-null it is kept, so later changes to AppConfig.config only take effect after
     * setLive_resolution_conf(null).
     */
    fun getLive_resolution_conf(): ConfigResult.LiveResolutionInfo? {
        return live_resolution_conf
    }

    fun setLive_resolution_conf(live_resolution_conf: ConfigResult.LiveResolutionInfo?) {
        this.live_resolution_conf = live_resolution_conf
    }

    /**
     * Read by getStreamIdByUserId to map a user ID to that user's stream ID.
     */
    private var curStreamList: ArrayList<ZegoStream>? = null
    fun getCurStreamList(): ArrayList<ZegoStream>? {
        return curStreamList
    }

    fun setCurStreamList(curStreamList: ArrayList<ZegoStream>?) {
        this.curStreamList = curStreamList
    }

    /**
     * Uses the default type push_type_live and level push_level_flow, which getVideoConfig
     * resolves to the second single_mike_anchor entry.
     */
    fun createEngine(onlyAudio: Boolean = false) {
        createEngine(Utils.getApp(), onlyAudio = onlyAudio)
    }

    /**
     * Idempotent setup in three stages: the process-wide engine is created only when
     * ZegoExpressEngine.getEngine() is null, the local audio, camera and processing setup runs
     * only while mEngine is null, and camera direction plus video config are applied on every
     * call. A second call therefore only resets the camera and the video settings.
     */
    fun createEngine(app: Application, type: Int = push_type_live, level: Int = push_level_flow, onlyAudio: Boolean = false) {

        // 初始化SDK
        if (ZegoExpressEngine.getEngine() == null) {
            val profile = ZegoEngineProfile().apply {
                appID = AppConfig.ZG_APP_ID
                scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL
                application = app
            }

            val logConfig = ZegoLogConfig().apply {
                // Up to five log files of 20 MiB each.
                logSize = 20L * 1024 * 1024
                logCount = 5
            }
            ZegoExpressEngine.setLogConfig(logConfig)
            ZegoExpressEngine.createEngine(profile, null)
            val engineConfig = ZegoEngineConfig()
            // 重试时间最少 90
            val retryTime = (AppConfig.config?.app_heart_live_time ?: 90).let {
                it.takeIf { it<90 }?.run { 90 }?: it
            }
            // advancedConfig takes string values; the same retry time is used for both the room
            // retry and the audio/video retry.
            engineConfig.advancedConfig["music_detection_mode"] = "2"
            engineConfig.advancedConfig["room_retry_time"] = "$retryTime"
            engineConfig.advancedConfig["av_retry_time"] = "$retryTime"
            ZegoExpressEngine.setEngineConfig(engineConfig)
        }
        // Everything in this block runs once per engine assignment. Calling setMEngine(null) makes
        // the next createEngine run it again on the engine that already exists.
        if (mEngine == null) {
            mEngine = ZegoExpressEngine.getEngine()
            // 前处理设置
            mEngine?.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)

            mEngine?.enableAEC(true) // 开启回音消除
            mEngine?.enableANS(true) // 开启噪声抑制
            mEngine?.enableAGC(true) // 开启自动增益

            // Installs a new ZegoEventHandler instance as the engine's event handler.
            setEventHandler()
            mEngine?.setCameraFocusMode(ZegoCameraFocusMode.AUTO_FOCUS, ZegoPublishChannel.MAIN)
            // Capture volume and all play-stream volumes are both set to 150, the same value
            // startMediaPlayer uses for media players.
            mEngine?.setCaptureVolume(150)
            // 开启自适应帧率，range设置成 min=7 max=30
            mEngine?.enableCameraAdaptiveFPS(true, 7, 30, ZegoPublishChannel.MAIN)

            // 启用自定义前处理
            val processConfig = ZegoCustomVideoProcessConfig().apply {
                // Frames reach the custom processing handler as OpenGL 2D textures.
                bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
            }
            mEngine?.enableCustomVideoProcessing(true, processConfig, ZegoPublishChannel.MAIN)
            mEngine?.setCustomVideoProcessHandler(SensetimeVideoProcessHandler())

            mEngine?.setAudioRouteToSpeaker(true)
            mEngine?.setAllPlayStreamVolume(150)
        }
        // Called with its default argument, so every createEngine call switches back to the front
        // camera with mirroring, even when the engine already existed.
        cameraFlip()
        // onlyAudio can only turn the camera off. Passing false does not turn it back on;
        // startPreview and resetConfig do that.
        if (onlyAudio){
            mEngine?.enableCamera(false)
        }
        // Runs on every call, so the type and level of the latest createEngine call replace any
        // earlier video config.
        setupVideoConfig(type, level)
    }


    /**
     * 开始预览
     * @param view TextureView
     */
    fun startPreview(view: TextureView) {
        // Turns the camera on before previewing, which undoes an earlier enableCamera(false) or
        // onlyAudio; startLineMic and startParty turn it off again afterwards when lineMicCamera
        // is false.
        mEngine?.enableCamera(true)
        val local = ZegoCanvas(view)
        local.viewMode = ZegoViewMode.ASPECT_FILL
        mEngine?.startPreview(local)
    }

    /**
     * 停止预览
     */
    fun stopPreview() {
        mEngine?.stopPreview()
    }

    /**
     * Prepares the microphone, speaker, traffic control and audio codec, then publishes streamId.
     * When the room is already joined it publishes at once; otherwise it logs in first and leaves
     * publishing to StartPublishCallback.
     */
    fun startPublish(
        zegoToken: String,
        roomId: String,
        uId: String,
        streamId: String,
        directToCDN: Boolean = false,
        cdnUrl: String,
        live_round_id: Long
    ) {
        RoomLogUtils.log("loginRoom: =====先退出上一个房间==========登录房间${roomId}")
        LogUtils.d("TAG======", "startPublish: ===先退出上一个房间======")

        // Stored before the login branch so that both the fast path and loginZegoRoom work with
        // this room.
        mRoomId = roomId
        // This saves "mic on" to CacheData.isMicOpen and lineMicMicOpen, because isSave defaults
        // to true.
        enableMic(true)
        mEngine?.muteMicrophone(false)
        mEngine?.muteSpeaker(false)
        val user = ZegoUser(uId)
        val roomConfig = ZegoRoomConfig().apply {
            this.isUserStatusNotify = true
            this.token = zegoToken
        }
        // Adaptive frame rate under traffic control; when bandwidth falls below the 100 kbps
        // floor, the engine uses the ULTRA_LOW_FPS mode.
        mEngine?.enableTrafficControl(
            true, ZegoTrafficControlProperty.ADAPTIVE_FPS.value()
        )
        mEngine?.setMinVideoBitrateForTrafficControl(
            100, ZegoTrafficControlMinVideoBitrateMode.ULTRA_LOW_FPS
        )
        val config = ZegoAudioConfig()
        config.codecID = ZegoAudioCodecID.NORMAL2

        mEngine?.setAudioConfig(config)
        // Fast path: an earlier login is reused and no new loginRoom is sent.
        if (isRoomLogin) {
            LogUtils.d("TAG======", "loggin  跳过房间登录: ======$mRoomId========")
            mEngine?.apply {
                // The CDN mode is set before startPublishingStream so the new publish uses it; the
                // non-direct branch passes an empty CDN config.
                if (directToCDN) {
                    val cdnConfig = ZegoCDNConfig()
                    cdnConfig.url = cdnUrl
                    this.enablePublishDirectToCDN(true, cdnConfig)
                } else {
                    this.enablePublishDirectToCDN(false, ZegoCDNConfig())
                }
                this.startPublishingStream(streamId)
                // The round ID is attached as stream extra info only when it is positive, so the
                // 0L passed by startLineMic attaches nothing; the result callback is empty.
                if (live_round_id > 0) {
                    this.setStreamExtraInfo(live_round_id.toString()) {
                    }
                }
                RoomLogUtils.log(" 开始推流结果:成功")

            }
        } else {
            LogUtils.d("TAG======", "去登录 房间登录: =======$mRoomId======")
            // StartPublishCallback receives the CDN mode, URL and stream ID and is invoked with
            // the login result.
            loginZegoRoom(mRoomId, user, roomConfig,
                StartPublishCallback(directToCDN, cdnUrl, streamId)
            )
        }
    }

    /**
     * 登录房间
     * @param mRoomId String
     * @param user ZegoUser
     * @param roomConfig ZegoRoomConfig
     */
    fun loginZegoRoom(
        mRoomId: String, user: ZegoUser, roomConfig: ZegoRoomConfig, callBack: (Boolean) -> Unit
    ) {
        // Writes the room into mRoomId and sends loginRoom. The callback runs later with true only
        // when the error code is 0.
        this.mRoomId = mRoomId
        LogUtils.d("TAG======", "loginZegoRoom 登录即构房间: =======$mRoomId======")
        mEngine?.loginRoom(mRoomId, user, roomConfig) { errorCode, extendedData ->
            LogUtils.d("TAG======", "startPublish: ===登录房间结果$errorCode=$extendedData=====")
            RoomLogUtils.log("loginRoom: == =======登录房间结果${errorCode}_${extendedData}")
            // On error code 1002001 it logs out and calls itself again with the same arguments;
            // each time that code comes back, this repeats before the caller's callback runs.
            if (errorCode == 1002001) {
                LogUtils.d("TAG======", "登录了多个房间， 退出去一个，重新登录好了=====")
                mEngine?.logoutRoom()
                loginZegoRoom(mRoomId, user, roomConfig, callBack)
            } else {
                // Any other code ends the attempt: isRoomLogin becomes true only for 0, and it is
                // reset to false on failure.
                isRoomLogin = errorCode == 0
                LogUtils.d("TAG======", "登录即构房间  结果${errorCode == 0}=====")
                callBack.invoke(errorCode == 0)
            }

        }

    }

    /**
     * 登陆房间
     * @param uId String
     * @param roomId String
     */
    fun loginZegoRoom(
        uId: String, zegoToken: String, roomId: String, callBack: (Boolean) -> Unit

    ) {
        // Convenience overload that builds the user and a room config with user-status
        // notification and the token, then defers to the overload above.
        val user = ZegoUser(uId)
        val roomConfig = ZegoRoomConfig().apply {
            this.isUserStatusNotify = true
            this.token = zegoToken
        }
        LogUtils.d("TAG======", "loginZegoRoom: ============登陆机构房间")
        loginZegoRoom(roomId, user, roomConfig, callBack)

    }

    /**
     * Starts true and is overwritten by publishCDN; startPk, stopPK and changeDirect switch the
     * publish path only while it is true.
     */
    private var isDirectToCdn = true
    /**
     * Always switches the video config to the PK settings. Publishing changes only in
     * direct-to-CDN mode, where the stream is restarted as a normal engine publish and the same
     * CDN URL is added as a relay.
     */
    fun startPk() {
        LogUtils.d("TAG======", "startPk: 开始pk  __isDirect:${isDirectToCdn}")
        //pk连麦时，更换分辨率
        val videoConfig = getPkVideoConfig()
        mEngine?.setVideoConfig(videoConfig)
        // The stream is stopped before the CDN mode changes, and the mode is set before the
        // restart; addPublishCdnUrl then relays the restarted stream to the saved cdnUrl.
        if (isDirectToCdn) {
            mEngine?.stopPublishingStream()
            mEngine?.enablePublishDirectToCDN(false, ZegoCDNConfig())
            mEngine?.startPublishingStream(streamId)
            mEngine?.addPublishCdnUrl(streamId, cdnUrl) {
                if (it == 0) {
                    Log.e(TAG, "pk----: 加上 转推CDN  成功")
                } else {
                    Log.e(TAG, "pk---- 加上 转推CDN 失败")
                }
            }
        }
    }

    /**
     * Reverses startPk: video goes back to the single-host config at the user's saved quality, and
     * in direct mode the stream is restarted direct to cdnUrl and the relay is removed.
     */
    fun stopPK() {
        LogUtils.d("TAG======", "stop PK  pk 结束 __isDirect:${isDirectToCdn}")
        //根据自己设置的清晰度进行设置
        val setRatioLevel = CacheData.pushQuality.get().str2Int(push_level_flow)
        setupVideoConfig(push_type_live, setRatioLevel)
        if (isDirectToCdn) {
            mEngine?.stopPublishingStream()
            val config = ZegoCDNConfig()
            config.url = cdnUrl
            mEngine?.enablePublishDirectToCDN(true, config)
            mEngine?.startPublishingStream(streamId)
            mEngine?.removePublishCdnUrl(streamId, cdnUrl) {
                if (it == 0) {
                    Log.e(TAG, "pk结束，取消 CDN 转 推流成功")
                } else {
                    Log.e(TAG, "pk结束，取消 CDN 转 推流失败")
                }
            }
        }
    }


    /**
     * 连麦推流
     */
    fun startLineMic(
        view: TextureView,
        zegoToken: String,
        roomId: String,
        cdnUrl: String,
        streamId: String,
        anchorView: TextureView,
        anchorStreamId: String
    ) {
        LogUtils.d("TAG======", "startLineMic: ====创建即构引擎=========")
        // Uses the single-host user type, whose branch in getVideoConfig ignores the level, so
        // push_level_high here does not change the result.
        createEngine(Utils.getApp(), push_type_live_user, push_level_high)
        startPreview(view)
        LogUtils.d("TAG======", "是否开启摄像头: ======${lineMicCamera}")
        // startPreview has just turned the camera on; this applies the recorded line-mic camera
        // state, which is off unless enableCamera or a setter recorded otherwise.
        mEngine?.enableCamera(lineMicCamera)
        //先登房间
        publishCDN(zegoToken, roomId, AccountHelper.getUserId(), cdnUrl, streamId, false, 0L)
        LogUtils.d("TAG======", "startLineMic: ====设置远程画面==${anchorStreamId}=======")
        setRemoteStream(anchorView, anchorStreamId)
    }


    /**
     * Does nothing unless isDirectToCdn is true. needToDirect true gives the same stream switch as
     * startPk (engine publish plus relay), and false gives the same as stopPK (direct publish,
     * relay removed). isDirectToCdn itself is not changed and the video config is not touched.
     */
    fun changeDirect(needToDirect: Boolean) {
        LogUtils.d("TAG======", "changeDirect_切换直推转推模式_isDirect:${isDirectToCdn}")
        LogUtils.d("TAG======", "info:是否需要直推转 转推${needToDirect}   ${streamId}, ${cdnUrl}")
        if (needToDirect) {
            if (isDirectToCdn) {
                mEngine?.stopPublishingStream()
                mEngine?.enablePublishDirectToCDN(false, ZegoCDNConfig())
                mEngine?.startPublishingStream(streamId)
                mEngine?.addPublishCdnUrl(streamId, cdnUrl) {
                    if (it == 0) {
                        Log.e(TAG, " : 加上 转推CDN  成功")
                    } else {
                        Log.e(TAG, "  加上 转推CDN 失败")
                    }
                }
            }
        } else {
            if (isDirectToCdn) {
                mEngine?.stopPublishingStream()
                val config = ZegoCDNConfig()
                config.url = cdnUrl
                mEngine?.enablePublishDirectToCDN(true, config)
                mEngine?.startPublishingStream(streamId)
                mEngine?.removePublishCdnUrl(streamId, cdnUrl) {
                    if (it == 0) {
                        Log.e(TAG, " ，取消 CDN 转 推流成功")
                    } else {
                        Log.e(TAG, " ，取消 CDN 转 推流失败")
                    }
                }
            }
        }
    }

    /**
     * Stops preview and publishing but stays in the room; the camera is left enabled for whatever
     * previews next.
     */
    fun stopLineMic() {
        stopPreview()
        LogUtils.d("TAG======", "stopLineMic: ==onPublisherStateUpdate==停止连麦====${mEngine}=")
        mEngine?.stopPublishingStream()
        mEngine?.enableCamera(true)
    }

    /**
     * Same steps as stopLineMic; only the log text differs.
     */
    fun stopParty() {
        stopPreview()
        LogUtils.d("TAG======", "stopLineMic: ==onPublisherStateUpdate==停止多人连麦====${mEngine}=")
        mEngine?.stopPublishingStream()
        mEngine?.enableCamera(true)
    }

    //摄像头开关 (记录状态)
    private var lineMicCameraOpen: Boolean? = null
    /**
     * Records the state so that lineMicCamera, which startLineMic and startParty read, follows the
     * last explicit choice.
     */
    fun enableCamera(enable: Boolean) {
        mEngine?.enableCamera(enable)
        lineMicCameraOpen = enable
    }

    /**
     * With isSave false the mute is applied only to the engine, and neither CacheData.isMicOpen
     * nor lineMicMicOpen changes.
     */
    fun enableMic(enable: Boolean, isSave: Boolean = true) {
        mEngine?.muteMicrophone(!enable)
        if (isSave) {
            CacheData.isMicOpen.set(enable)
            lineMicMicOpen = enable
        }
    }


    //静麦开关 (记录状态)
    private var lineMicMicOpen: Boolean? = null
    fun getLineMicMicOpen(): Boolean? {
        return lineMicMicOpen
    }

    fun setLineMicMicOpen(lineMicMicOpen: Boolean?) {
        this.lineMicMicOpen = lineMicMicOpen
    }

    /**
     * Falls back to the persisted CacheData.isMicOpen the first time it is read, then caches that
     * value in lineMicMicOpen.
     */
    val lineMicMic: Boolean
        get() {
            if (lineMicMicOpen == null) {
                lineMicMicOpen = CacheData.isMicOpen.get()
            }
            return lineMicMicOpen!!
        }


    fun getLineMicCameraOpen(): Boolean? {
        return lineMicCameraOpen
    }

    fun setLineMicCameraOpen(lineMicCameraOpen: Boolean?) {
        this.lineMicCameraOpen = lineMicCameraOpen
    }

    /**
     * Defaults to false, so a line-mic or party session starts with the camera off until
     * enableCamera(true) is called.
     */
    val lineMicCamera: Boolean
        get() {
            if (lineMicCameraOpen == null) {
                lineMicCameraOpen = false
            }
            return lineMicCameraOpen!!

        }


    /**
     * Plain engine pull with a view, with no CDN config, unlike playCdnStream.
     */
    fun setRemoteStream(tv: TextureView, streamId: String) {
        LogUtils.d("TAG======", "setRemoteStream:   开始拉远程的流画面$streamId")
        val remote = ZegoCanvas(tv)
        remote.viewMode = ZegoViewMode.ASPECT_FILL
        mEngine?.startPlayingStream(streamId, remote)
    }


    fun stopPlayStream(streamId: String) {
        LogUtils.d("TAG======", "stopPlayStream: ===============$streamId")
        LogUtils.d("TAG======", "stopPlayStream: ====onPlayerStateUpdate===========$streamId")
        mEngine?.stopPlayingStream(streamId)
    }

    fun isDirectToCdn(): Boolean {
        return isDirectToCdn
    }

    fun setDirectToCdn(isDirectToCdn: Boolean) {
        this.isDirectToCdn = isDirectToCdn
    }

    /**
     * Saved by publishCDN together with cdnUrl; startPk, stopPK and changeDirect restart and relay
     * this stream ID.
     */
    private var streamId: String = ""
    fun getStreamId(): String {
        return streamId
    }

    fun setStreamId(streamId: String) {
        this.streamId = streamId
    }

    /**
     * CDN address used as the direct-publish target or as the relay URL, depending on
     * isDirectToCdn.
     */
    private var cdnUrl: String = ""
    fun getCdnUrl(): String {
        return cdnUrl
    }

    fun setCdnUrl(cdnUrl: String) {
        this.cdnUrl = cdnUrl
    }


    /**
     * 推流接口
     * @param uId String
     * @param streamId String
     */
    fun publishCDN(
        zegoToken: String,
        roomId: String,
        uId: String,
        cdnUrl: String,
        streamId: String,
        directToCDN: Boolean = false,
        live_round_id: Long
    ) {
        // Records the mode, stream ID and URL for the later PK and mode switches, then starts
        // publishing. In non-direct mode it also adds cdnUrl as a relay for the stream.
        RoomLogUtils.log(" publishCDN: ===============即构 开始推流")
        this.isDirectToCdn = directToCDN
        this.streamId = streamId
        this.cdnUrl = cdnUrl
        Log.e(TAG, "publishCDN: $cdnUrl")
        startPublish(zegoToken, roomId, uId, streamId, directToCDN, cdnUrl, live_round_id)
        // Issued right after startPublish, whose publish may still be waiting for the room login.
        if (!directToCDN) {
            mEngine?.addPublishCdnUrl(streamId, cdnUrl) {
                if (it == 0) {
                    Log.e(TAG, "加上: CDN 转推成功")
                } else {
                    Log.e(TAG, "加上: CDN 转推失败$it")
                }
            }
        }
    }

    fun getEngine(): ZegoExpressEngine? {
        return mEngine
    }

    /**
     * The whole block runs only when an engine exists. It stops the preview, leaves the room,
     * clears the login flag and releases the sound effect players.
     */
    fun stopPublishing() {
        mEngine?.apply {
            mEngine?.stopPreview()
            mEngine?.logoutRoom()
            LogUtils.d("TAG======", "stopPublishing: =============")
            isRoomLogin = false
            clearSoundEffectPlayer()
        }
    }

    fun startHard(enable: Boolean) {

    }

    /**
     * 当前是否用前置摄像头
     */
    private var cameraFront = true
    fun getCameraFront(): Boolean {
        return cameraFront
    }

    fun setCameraFront(cameraFront: Boolean) {
        this.cameraFront = cameraFront
    }


    /**
     * front=true forces the front camera; front=false toggles it. From front, cameraFlip(false)
     * goes to the rear camera with no mirroring, and a second cameraFlip(false) returns to front
     * with mirroring on both preview and published stream.
     */
    fun cameraFlip(front: Boolean = true) {
        if (front) {
            cameraFront = true
        } else {
            cameraFront = !cameraFront
        }
        mEngine?.useFrontCamera(cameraFront)
        if (cameraFront) {
            mEngine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
        } else {
            mEngine?.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR)
        }
        mEngine?.setCameraFocusMode(ZegoCameraFocusMode.AUTO_FOCUS, ZegoPublishChannel.MAIN)
    }


    //cdn拉流集合
    private var cdnStreamMap: HashMap<String, String>? = null

    /**
     * Keys are CDN URLs and values are the stream IDs playing them, so each URL has at most one
     * active play.
     */
    fun getCdnStreamMap(): HashMap<String, String>? {
        return cdnStreamMap
    }

    fun setCdnStreamMap(cdnStreamMap: HashMap<String, String>?) {
        this.cdnStreamMap = cdnStreamMap
    }


    //登录房间成功执行的内容
    fun ZegoLoginRoomSuccess() {
        // Replays every queued pull: tasks with a view use the video overload and the rest use the
        // audio overload, always with needStop false. The list is not emptied here; clearTask does
        // that.
        LogUtils.d("TAG======", "登录即构房间成功， 去把累计的任务都执行${zegoTaskList?.size}")
        zegoTaskList?.let { taskList ->
            taskList.forEach {
                it.tv?.let { tv ->
                    playCdnStream(it.streamID, it.url, tv)
                } ?: run {
                    playCdnStream(it.streamID, it.url)
                }
            }
        }
    }

    /**
     * Pull requests made while isRoomLogin was false, in request order.
     */
    private var zegoTaskList: MutableList<ZegoTaskInfo>? = null


    fun getZegoTaskList(): MutableList<ZegoTaskInfo>? {
        return zegoTaskList
    }

    fun setZegoTaskList(zegoTaskList: MutableList<ZegoTaskInfo>?) {
        this.zegoTaskList = zegoTaskList
    }

    fun clearTask() {
        zegoTaskList?.clear()
    }

    /**
     *
     * 行为会在登录房间成功后才会执行，记得登录。
     *
     *
     * @param      streamID   流 ID
     * @param      url         流地址
     * @param      tv         视频显示控件
     */
    fun startCdnStream(streamID: String, url: String, tv: TextureView, needStop: Boolean = false) {
        // When the room is not joined yet, the request is queued without needStop, so a queued
        // pull never stops the other CDN plays.
        LogUtils.d("TAG======", "startCdnStream: =====准备拉流" + url + "， 当前是否已经登录即构$isRoomLogin")
        TestLogUtils.log(" 准备拉流， 当前是否已经登录即构$isRoomLogin")
        if (isRoomLogin) {
            playCdnStream(streamID, url, tv, needStop)
        } else {
            //需要登陆成功再执行
            val zegoTaskInfo = ZegoTaskInfo(streamID, url, tv)
            if (zegoTaskList == null) {
                zegoTaskList = ArrayList()
            }
            zegoTaskList?.add(zegoTaskInfo)
        }
    }

    private fun playCdnStream(
        streamID: String, url: String, tv: TextureView, needStop: Boolean = false
    ) {
        // Plays a CDN URL into tv under streamID. It optionally stops every tracked play first,
        // and always replaces an earlier play of the same URL.
        LogUtils.d("TAG======", "startCdnStream: -----即构---cdn拉流啦---${streamID}___\n${url}")
        TestLogUtils.log("startCdnStream: --------cdn拉流啦--\n${streamID}___\n${url}------")
        if (cdnStreamMap == null) {
            cdnStreamMap = HashMap()
        }
        //可以判断本地缓存有没有，有的话去停掉再重拉，无的话直接拉流
        if (needStop) {
            // needStop stops every stream in cdnStreamMap and empties the map before this pull.
            LogUtils.d("TAG======", "停掉所有的老流")
            clearCDNPlayer()
        }
        cdnStreamMap?.let {
            // If the URL is already tracked, the old stream ID is removed and stopped first:
            // pulling URL u as "b" after "a" stops "a" and leaves u → "b".
            if (it.containsKey(url)) {
                LogUtils.d("TAG======", "同一个流地址去拉流， 停掉老的， 拉新的$url")
                val remove = cdnStreamMap?.remove(url)
                mEngine?.stopPlayingStream(remove)
            }
        }
        cdnStreamMap?.put(url, streamID)

        val cdnConfig = ZegoCDNConfig()
        cdnConfig.url = url
        val playerCdn = ZegoPlayerConfig()
        playerCdn.cdnConfig = cdnConfig
        val canvas = ZegoCanvas(tv)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        // Pulls through the CDN config, so the URL rather than the stream ID decides the source;
        // the view is scaled with ASPECT_FILL.
        mEngine?.startPlayingStream(streamID, canvas, playerCdn)
    }


    /**
     * Keyed by resource URL, with one media player per URL.
     */
    private var mediaPlayerList: HashMap<String, ZegoMediaPlayer>? = null
    fun getMediaPlayerList(): HashMap<String, ZegoMediaPlayer>? {
        return mediaPlayerList
    }

    fun setMediaPlayerList(mediaPlayerList: HashMap<String, ZegoMediaPlayer>?) {
        this.mediaPlayerList = mediaPlayerList
    }

    /**
     * Stops every tracked CDN play by its stream ID, then clears the map.
     */
    fun clearCDNPlayer() {
        cdnStreamMap?.let { map ->
            map.forEach {
                stopPlayStream(it.value)
            }
        }
        cdnStreamMap?.clear()
    }

    /**
     * Destroys every tracked media player, then clears the map.
     */
    fun clearMediaPlayer() {
        mediaPlayerList?.let { map ->
            map.forEach {
                mEngine?.destroyMediaPlayer(it.value)
            }
        }
        mediaPlayerList?.clear()
    }

    /**
     * Ensures the engine exists, optionally destroys all other players, then creates a looping
     * player for url on tv. callBack receives true once the resource loads, just before playback
     * starts, and false when creation or loading fails.
     */
    fun startMediaPlayer(url: String, tv: TextureView, needStop: Boolean = true,callBack: (isSucess: Boolean) -> Unit) {

        createEngine(Utils.getApp())
        if (needStop) {
            clearMediaPlayer()
        }
        LogUtils.d("TAG====", "startMediaPlayer: ===================${url}===${needStop}")

        // Returns null when the engine is missing; the calls on player below are then skipped
        // through safe calls.
        val player = mEngine?.createMediaPlayer()
        if (player != null) {
            if (mediaPlayerList == null) {
                mediaPlayerList = HashMap()
            }
            // 同一地址已有播放器，先销毁旧的
            mediaPlayerList?.get(url)?.let {
                mEngine?.destroyMediaPlayer(it)
            }
            mediaPlayerList?.put(url, player)
            LogUtils.d("TAG====", "createMediaPlayer create sucess")
        } else {
            LogUtils.d("TAG====", "createMediaPlayer create fail mEngine:$mEngine")
            callBack.invoke(false)
        }
        val canvas = ZegoCanvas(tv)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        player?.setPlayerCanvas(canvas)
        player?.setPlayVolume(150)
        player?.enableRepeat(true)
        // With enableRepeat(true), playback loops once the load succeeds and start is called.
        player?.loadResource(url) { errorCode ->
            // 加载下来后自动播放
            if (errorCode == 0) {
                LogUtils.d("TAG====", "onLoadResourceCallback: success")
                callBack.invoke(true)
                player.start()
            } else {
                LogUtils.d("TAG====", "onLoadResourceCallback: errorcode = $errorCode")
                callBack.invoke(false)
            }
        }


    }

    /**
     * Removes and destroys only the player for this URL; an unknown URL does nothing.
     */
    fun destroyMediaPlayer(url: String) {
        val player = mediaPlayerList?.remove(url)
        if (player != null) {
            mEngine?.destroyMediaPlayer(player)
        }
    }

    fun setLogBuilder(stringBuilder: StringBuilder) {
        this.logBuilder = stringBuilder
    }

    /**
     * Optional external buffer that updateRoomState appends timestamped room-state lines to.
     */
    private var logBuilder: StringBuilder? = null

    private fun setEventHandler() {
        mEngine?.setEventHandler(ZegoEventHandler())
    }


    /**
     * Fixed values, readable only through their getters.
     */
    private val min_sound_level = 30
    private val sound_diff_time = 1000
    /**
     * Cleared by clearSoundMap, which stopSound calls.
     */
    private var map_sound_info = HashMap<String, Long>()
    fun getMin_sound_level(): Int {
        return min_sound_level
    }

    fun getSound_diff_time(): Int {
        return sound_diff_time
    }

    fun getMap_sound_info(): HashMap<String, Long> {
        return map_sound_info
    }

    fun setMap_sound_info(map_sound_info: HashMap<String, Long>) {
        this.map_sound_info = map_sound_info
    }

    fun startSound() {
        mEngine?.startSoundLevelMonitor()
    }

    /**
     * Stopping the monitor also empties map_sound_info.
     */
    fun stopSound() {
        mEngine?.stopSoundLevelMonitor()
        clearSoundMap()
    }

    /**
     * Logs each room state change. Every state except LOGOUT and LOGOUT_FAILED is also appended to
     * logBuilder with a timestamp when a builder is set.
     */
    fun updateRoomState(reason: ZegoRoomStateChangedReason) {
        when (reason) {
            ZegoRoomStateChangedReason.LOGINING -> {
                LogUtils.i(TAG, "updateRoomState: 正在登录房间")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>正在登录房间\n")
            }
            ZegoRoomStateChangedReason.LOGINED -> {
                LogUtils.i(TAG, "updateRoomState: 登录房间成功")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>登录房间成功\n")
            }
            ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                LogUtils.i(TAG, "updateRoomState: 登录房间失败")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>登录房间失败\n")
            }
            ZegoRoomStateChangedReason.LOGOUT -> {
                LogUtils.i(TAG, "updateRoomState: 登出房间")
            }
            ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                LogUtils.i(TAG, "updateRoomState: 登出房间失败")
            }
            ZegoRoomStateChangedReason.RECONNECTING -> {
                LogUtils.i(TAG, "updateRoomState: 房间连接临时中断")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>房间连接临时中断\n")
            }
            ZegoRoomStateChangedReason.RECONNECTED -> {
                LogUtils.i(TAG, "updateRoomState: 房间重新连接成功")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>房间重新连接成功\n")
            }
            ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                LogUtils.i(TAG, "updateRoomState: 房间重新连接失败")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>房间重新连接失败\n")
            }
            ZegoRoomStateChangedReason.KICK_OUT -> {
                LogUtils.i(TAG, "updateRoomState: 被服务器踢出房间")
                logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>被服务器踢出房间\n")
            }
            else -> {
            }
        }
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface IZEGOEvent {
        fun onLoginSuccess(success: Boolean) {}
        fun onStreamUpdate(
            roomID: String, updateTypea: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject

        ) {
        }

        //是否播放拉流
        fun onStreamStateChange(type: Int) {}

        //当前播放的流
        fun onStreamPlaying(streamId: String) {

        }

    }

    fun setIZEGOEventListener(listener: IZEGOEvent?) {
        this.mIZEGOEventListener = listener
    }


    private var lastSoundTimeByMe: Long = 0
    fun getLastSoundTimeByMe(): Long {
        return lastSoundTimeByMe
    }

    fun setLastSoundTimeByMe(lastSoundTimeByMe: Long) {
        this.lastSoundTimeByMe = lastSoundTimeByMe
    }

    private var lastSoundTimeByUser: Long = 0
    fun getLastSoundTimeByUser(): Long {
        return lastSoundTimeByUser
    }

    fun setLastSoundTimeByUser(lastSoundTimeByUser: Long) {
        this.lastSoundTimeByUser = lastSoundTimeByUser
    }


    fun clearEngine() {
    }


    //退出房间
    fun logoutRoom() {
        // Clears the room ID and login flag before logging out, so calls made afterwards queue
        // their CDN pulls again.
        LogUtils.d("TAG======", "logoutRoom: ==即构=====${isRoomLogin}======")
        mRoomId = ""
        isRoomLogin = false
        mEngine?.logoutRoom()
    }

    /**
     * Turns the camera back on after an audio-only or camera-off session.
     */
    fun resetConfig() {
        mEngine?.enableCamera(true)
    }

    private var getZegoTokenJob: Job? = null

    fun getGetZegoTokenJob(): Job? {
        return getZegoTokenJob
    }

    fun setGetZegoTokenJob(getZegoTokenJob: Job?) {
        this.getZegoTokenJob = getZegoTokenJob
    }

    /**
     * Cancels any token request still running, so only the latest request can reach its callback;
     * the new one runs GetZegoTokenBody on the IO dispatcher within the given scope.
     */
    fun getZegoToken(lifecycleScope: CoroutineScope, roomId: String, callBack: (zegoToken: String) -> Unit) {
        getZegoTokenJob?.cancel()
        getZegoTokenJob = lifecycleScope.launch(Dispatchers.IO) {
            GetZegoTokenBody(roomId, callBack, lifecycleScope)
        }
    }

    /**
     * 获取配置规则
     * @param type Int 哪一个渠道
     * @param level Int 分辨率
     */

    fun getVideoConfig(type: Int, level: Int): ZegoVideoConfig {
        // Loads the resolution table once, from AppConfig or else from the built-in fallback
        // below, then picks values by type and level. Branches that read the table index their
        // list with !! and [0] or [1], so the selected list must be present and long enough.
        if (live_resolution_conf == null) {
            live_resolution_conf = AppConfig.config?.live_resolution_conf
            LogUtils.d(
                "TAG======",
                "createEngine: =设置分辨率================${live_resolution_conf?.single_mike_anchor}\n${live_resolution_conf?.single_mike_user}\n${live_resolution_conf?.multi_mike_anchor}\n${live_resolution_conf?.multi_mike_user}"
            )
            if (live_resolution_conf == null) {
                // Built-in fallback passed positionally: lists of 360x640/540x960, 180x320,
                // 270x270/360x360 and 180x180, then null, then 180x180, each at 20 fps with
                // bitrates of 400 to 1200.
                live_resolution_conf = ConfigResult.LiveResolutionInfo(
                    mutableListOf(
                        ConfigResult.LiveResolutionBean(360, 640, 600, 20), ConfigResult.LiveResolutionBean(540, 960, 1200, 20)
                    ), mutableListOf(ConfigResult.LiveResolutionBean(180, 320, 400, 20)), mutableListOf(
                        ConfigResult.LiveResolutionBean(270, 270, 400, 20), ConfigResult.LiveResolutionBean(360, 360, 500, 20)
                    ), mutableListOf(ConfigResult.LiveResolutionBean(180, 180, 400, 20)),
                    null,
                    mutableListOf(ConfigResult.LiveResolutionBean(180, 180, 400, 20))//临时给它的
                )
                LogUtils.d(
                    "TAG======",
                    "createEngine: =兜底方案================${live_resolution_conf?.single_mike_anchor}\n${live_resolution_conf?.single_mike_user}\n${live_resolution_conf?.multi_mike_anchor}\n${live_resolution_conf?.multi_mike_user}"
                )
            }
        }
        val config = ZegoVideoConfig()
        // Example: type 1 with level 1 gives the fixed 720x1280 at 1500 kbps and 25 fps. A level
        // other than 1, 2 or 3 matches no inner branch and returns an untouched ZegoVideoConfig.
        if (type == push_type_live) {
            if (level == push_level_high) {
                //单人模式高 码率1500  帧率25
                config.captureWidth = 720
                config.captureHeight = 1280
                config.encodeWidth = 720
                config.encodeHeight = 1280
                config.bitrate = 1500
                config.fps = 25
            } else if (level == push_level_stand) {
                //单人模式中
                config.captureWidth = live_resolution_conf?.single_mike_anchor!![0].w
                config.captureHeight = live_resolution_conf?.single_mike_anchor!![0].h
                config.encodeWidth = live_resolution_conf?.single_mike_anchor!![0].w
                config.encodeHeight = live_resolution_conf?.single_mike_anchor!![0].h
                config.bitrate = live_resolution_conf?.single_mike_anchor!![0].bps
                config.fps = live_resolution_conf?.single_mike_anchor!![0].fps
            } else if (level == push_level_flow) {
                //单人模式流畅
                config.captureWidth = live_resolution_conf?.single_mike_anchor!![1].w
                config.captureHeight = live_resolution_conf?.single_mike_anchor!![1].h
                config.encodeWidth = live_resolution_conf?.single_mike_anchor!![1].w
                config.encodeHeight = live_resolution_conf?.single_mike_anchor!![1].h
                config.bitrate = live_resolution_conf?.single_mike_anchor!![1].bps
                config.fps = live_resolution_conf?.single_mike_anchor!![1].fps
            }
        } else if (type == push_type_party) {
            //派对推流
            if (level == push_level_high) {
                //多人模式高 536*536
                config.captureWidth = 536
                // Party level 1 is a fixed 536x536 square at 1000 kbps and 20 fps; levels 2 and 3
                // use the first and second multi_mike_anchor entries.
                config.captureHeight = 536
                config.encodeHeight = 536
                config.encodeWidth = 536
                config.bitrate = 1000
                config.fps = 20
            } else if (level == push_level_stand) {
                //多人模式中
                config.captureWidth = live_resolution_conf?.multi_mike_anchor!![0].w
                config.captureHeight = live_resolution_conf?.multi_mike_anchor!![0].h
                config.encodeWidth = live_resolution_conf?.multi_mike_anchor!![0].w
                config.encodeHeight = live_resolution_conf?.multi_mike_anchor!![0].h
                config.bitrate = live_resolution_conf?.multi_mike_anchor!![0].bps
                config.fps = live_resolution_conf?.multi_mike_anchor!![0].fps
            } else if (level == push_level_flow) {
                //多人模式流畅
                config.captureWidth = live_resolution_conf?.multi_mike_anchor!![1].w
                config.captureHeight = live_resolution_conf?.multi_mike_anchor!![1].h
                config.encodeWidth = live_resolution_conf?.multi_mike_anchor!![1].w
                config.encodeHeight = live_resolution_conf?.multi_mike_anchor!![1].h
                config.bitrate = live_resolution_conf?.multi_mike_anchor!![1].bps
                config.fps = live_resolution_conf?.multi_mike_anchor!![1].fps
            }
        } else if (type == push_type_party_plus) {
            //派对9人模式
            config.captureWidth = live_resolution_conf?.mike9_anchor!![0].w
            // Nine-seat party ignores the level and always uses the first mike9_anchor entry.
            config.captureHeight = live_resolution_conf?.mike9_anchor!![0].h
            config.encodeWidth = live_resolution_conf?.mike9_anchor!![0].w
            config.encodeHeight = live_resolution_conf?.mike9_anchor!![0].h
            config.bitrate = live_resolution_conf?.mike9_anchor!![0].bps
            config.fps = live_resolution_conf?.mike9_anchor!![0].fps
        } else if (type == push_type_party_mic) {
            //mic位仅拉流
            config.captureWidth = 1
            // The mic-slot type encodes a 1x1 frame at 1 fps and 400 kbps, whatever the level.
            config.captureHeight = 1
            config.encodeWidth = 1
            config.encodeHeight = 1
            config.bitrate = 400
            config.fps = 1
        } else if (type == push_type_live_user) {
            //用户-单人模式
            config.captureWidth = live_resolution_conf?.single_mike_user!![0].w
            config.captureHeight = live_resolution_conf?.single_mike_user!![0].h
            config.encodeWidth = live_resolution_conf?.single_mike_user!![0].w
            config.encodeHeight = live_resolution_conf?.single_mike_user!![0].h
            config.bitrate = live_resolution_conf?.single_mike_user!![0].bps
            config.fps = live_resolution_conf?.single_mike_user!![0].fps
        } else if (type == push_type_party_user) {
            //用户-派对
            config.captureWidth = live_resolution_conf?.multi_mike_user!![0].w
            config.captureHeight = live_resolution_conf?.multi_mike_user!![0].h
            config.encodeWidth = live_resolution_conf?.multi_mike_user!![0].w
            config.encodeHeight = live_resolution_conf?.multi_mike_user!![0].h
            config.bitrate = live_resolution_conf?.multi_mike_user!![0].bps
            config.fps = live_resolution_conf?.multi_mike_user!![0].fps
        } else {
            // Any type code not matched above gets 540x960 at 1200 kbps and 20 fps.
            config.captureWidth = 540
            config.captureHeight = 960
            config.encodeWidth = 540
            config.encodeHeight = 960
            config.bitrate = 1200
            config.fps = 20
        }
        return config
    }

    /**
     * Reloads the table from AppConfig when it is unset, but without the built-in fallback, so a
     * missing config takes the fixed PK branch.
     */
    fun getPkVideoConfig(): ZegoVideoConfig {
        val config = ZegoVideoConfig()
        if (live_resolution_conf == null) {
            live_resolution_conf = AppConfig.config?.live_resolution_conf
        }
        // With no pk resolution entry, PK uses a fixed 270x480 at 500 kbps, 20 fps.
        // Otherwise it uses the first pk entry.
        if (live_resolution_conf?.pk.isNullOrEmpty()) {
            config.captureWidth = 270
            config.captureHeight = 480
            config.encodeWidth = 270
            config.encodeHeight = 480
            config.bitrate = 500
            config.fps = 20
        } else {
            //PK中
            config.captureWidth = live_resolution_conf?.pk!![0].w
            config.captureHeight = live_resolution_conf?.pk!![0].h
            config.encodeWidth = live_resolution_conf?.pk!![0].w
            config.encodeHeight = live_resolution_conf?.pk!![0].h
            config.bitrate = live_resolution_conf?.pk!![0].bps
            config.fps = live_resolution_conf?.pk!![0].fps
        }
        return config
    }

    /**
     * Replaces the engine's whole video config, capture and encode sizes included.
     */
    fun setupVideoConfig(type: Int, level: Int) {
        LogUtils.d("TAG======", "setupVideoConfig: ==${type}==${level}==")
        val config = getVideoConfig(type, level)
        LogUtils.d("TAG======", "setupVideoConfig1: ==========${config.encodeWidth}x${config.encodeHeight}")
        mEngine?.setVideoConfig(config)
    }

    /**
     * Changes only encode size and bitrate on the engine's current config; capture size and frame
     * rate stay as they were, so a 25 fps capture keeps 25 fps.
     */
    fun setupVideoConfig2(type: Int, level: Int) {
        LogUtils.d("TAG======", "setupVideoConfig: ==${type}==${level}==")
        val config = mEngine?.videoConfig
        val config2 = getVideoConfig(type, level)
        config?.encodeWidth = config2.encodeWidth
        config?.encodeHeight = config2.encodeHeight
        config?.bitrate = config2.bitrate
        LogUtils.d("TAG======", "setupVideoConfig2: ==========${config?.encodeWidth}x${config?.encodeHeight}")
        mEngine?.setVideoConfig(config)

    }

    /**
     * Same effect as setPushType.
     */
    fun changePushType(type: Int) {
        pushType = type
    }

    /**
     * Publishes the party user's stream in the already joined room and relays it to cdnUrl; no
     * login is done here. The camera follows lineMicCamera and the microphone follows isMicOpen.
     */
    fun startParty(view: TextureView, cdnUrl: String, streamId: String, isMicOpen: Boolean) {
        LogUtils.d("TAG======", "startParty: ====创建即构引擎=========")
        // The preview view is hidden when the recorded camera state is off.
        view.visibility = if (lineMicCamera)  View.VISIBLE else View.GONE
        // Any running preview is stopped before the engine is set up again and previewed on the
        // new view.
        stopPreview()
        createEngine(Utils.getApp(), push_type_party_user, push_level_high)
        startPreview(view)
        LogUtils.d("TAG======", "是否开启摄像头: ======${lineMicCamera}")
        mEngine?.enableCamera(lineMicCamera)
        mEngine?.muteMicrophone(!isMicOpen)
        mEngine?.muteSpeaker(false)

        mEngine?.enableTrafficControl(
            true, ZegoTrafficControlProperty.ADAPTIVE_FPS.value()
        )
        val config = ZegoAudioConfig()
        config.codecID = ZegoAudioCodecID.NORMAL2
        mEngine?.setAudioConfig(config)
        // Goes back to the front camera, as createEngine already did on this path.
        cameraFlip()
        LogUtils.d("TAG======", "loggin  跳过房间登录: ======$mRoomId========")
        val cdnConfig = ZegoCDNConfig()
        mEngine?.apply {
            // Always publishes through the engine (never direct to CDN) and then adds cdnUrl as a
            // relay.
            this.enablePublishDirectToCDN(false, cdnConfig)
            this.startPublishingStream(streamId)
            LogUtils.d("TAG======", "准备去推流了: ==onPlayerStateUpdate====${streamId}=====${cdnUrl}===")
        }
        mEngine?.addPublishCdnUrl(streamId, cdnUrl) {
            if (it == 0) {
                LogUtils.e("TAG======", "onPlayerStateUpdate 加上: CDN 转推成功")
            } else {
                LogUtils.e("TAG======", "加上: CDN 转推失败 onPlayerStateUpdate----$it")
            }
        }

    }


    /**
     * Audio-only counterpart of the view overload: queued requests carry a null view, so
     * ZegoLoginRoomSuccess routes them back here.
     */
    fun startCdnStream(streamID: String, url: String, needStop: Boolean = false) {
        LogUtils.d("TAG======", "startCdnStream: =====准备拉流" + url + "， 当前是否已经登录即构$isRoomLogin")
        TestLogUtils.log(" 准备拉流， 当前是否已经登录即构$isRoomLogin")
        if (isRoomLogin) {
            playCdnStream(streamID, url, needStop)
        } else {
            //需要登陆成功再执行
            val zegoTaskInfo = ZegoTaskInfo(streamID, url, null)
            if (zegoTaskList == null) {
                zegoTaskList = ArrayList()
            }
            zegoTaskList?.add(zegoTaskInfo)
        }
    }

    private fun playCdnStream(
        streamID: String, url: String, needStop: Boolean = false
    ) {
        // Same replacement rules as the view overload, but the stream is played without a canvas.
        LogUtils.d("TAG======", "startCdnStream: --（音频）---即构---cdn拉流啦---${streamID}___\n${url}")
        TestLogUtils.log("startCdnStream: --------cdn拉流啦--\n${streamID}___\n${url}------")
        if (cdnStreamMap == null) {
            cdnStreamMap = HashMap()
        }
        //可以判断本地缓存有没有，有的话去停掉再重拉，无的话直接拉流
        if (needStop) {
            LogUtils.d("TAG======", "停掉所有的老流")
            clearCDNPlayer()
        }
        cdnStreamMap?.let {
            if (it.containsKey(url)) {
                LogUtils.d("TAG======", "同一个流地址去拉流， 停掉老的， 拉新的$url")
                val remove = cdnStreamMap?.remove(url)
                mEngine?.stopPlayingStream(remove)
            }
        }
        cdnStreamMap?.put(url, streamID)

        val cdnConfig = ZegoCDNConfig()
        cdnConfig.url = url
        val playerCdn = ZegoPlayerConfig()
        playerCdn.cdnConfig = cdnConfig
        mEngine?.startPlayingStream(streamID, playerCdn)
    }

    /**
     * Pulls a stream by ID with no view and no CDN config.
     */
    fun setRemoteStream(streamId: String) {
        LogUtils.d("TAG======", "setRemoteStream:   开始拉远程的流画面（音频）${streamId}")
        mEngine?.startPlayingStream(streamId)
    }

    /**
     * Audio-only party publish: no preview, camera off, then an engine publish with a relay to
     * cdnUrl, like startParty.
     */
    fun startMicParty(cdnUrl: String, streamId: String, isMicOpen: Boolean) {
        LogUtils.d("TAG======", "startParty: ====创建即构引擎=========")
        createEngine(Utils.getApp(), push_type_party_user, push_level_high)
        mEngine?.enableCamera(false)
        mEngine?.muteMicrophone(!isMicOpen)
        mEngine?.muteSpeaker(false)
        val config = ZegoAudioConfig()
        config.codecID = ZegoAudioCodecID.NORMAL2
        mEngine?.setAudioConfig(config)
        LogUtils.d("TAG======", "loggin  跳过房间登录: ======$mRoomId========")
        val cdnConfig = ZegoCDNConfig()
        mEngine?.apply {
            this.enablePublishDirectToCDN(false, cdnConfig)
            this.startPublishingStream(streamId)
            LogUtils.d("TAG======", "准备去推流了: ======${streamId}=====${cdnUrl}===")
        }
        mEngine?.addPublishCdnUrl(streamId, cdnUrl) {
            if (it == 0) {
                Log.e("TAG======", "加上: CDN 转推成功")
            } else {
                Log.e("TAG======", "加上: CDN 转推失败")
            }
        }
    }

    /**
     * Returns the stream ID of the first stream in curStreamList whose user matches; an unset
     * list, an empty list or no match gives an empty string.
     */
    fun getStreamIdByUserId(userId: String): String {
        return if (!curStreamList.isNullOrEmpty()) {
            var streamId = ""
            curStreamList?.apply {
                for (zegoStreamItem in curStreamList!!
                ) {
                    if (zegoStreamItem.user.userID == userId) {
                        streamId = zegoStreamItem.streamID
                        return streamId
                    }
                }
            }
            streamId
        } else {
            ""
        }
    }

    fun clearSoundMap() {
        map_sound_info.clear()
    }

    /**
     * One audio effect player shared by asset sounds, gift sounds and the SVGA audio wrapper.
     */
    private var soundMediaPlayer: ZegoAudioEffectPlayer? = null

    fun getSoundMediaPlayer(): ZegoAudioEffectPlayer? {
        return soundMediaPlayer
    }

    fun setSoundMediaPlayer(soundMediaPlayer: ZegoAudioEffectPlayer?) {
        this.soundMediaPlayer = soundMediaPlayer
    }


    /**
     * 主播音效板：assets 里的第 id 个音效推到流里
     */
    fun playEffect(id: Int, fileName: String) {
        // Delegates to playSoundByAssets, so the effect ID is the hash of fileName.
        playSoundByAssets(fileName)
    }

    /**
     * assets目录下的音频播放
     */
    fun playSoundByAssets(assetsName: String) {
        // The same asset name always hashes to the same effect ID, so replaying an asset reuses
        // that ID.
        var hashId = assetsName.hashCode()
        //先将声音文件复制本地
        val destFile = File(AppConfig.getFileDownloadDir(), assetsName)
        if (!destFile.exists()) {
            //如果不存在就从assets目录下进行复制，如果已经存在，就不复制
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val assetManager = Utils.getApp().assets
                inputStream = assetManager.open(assetsName)
                outputStream = FileOutputStream(destFile.absoluteFile)
                // Copies in 1 KiB chunks until read returns -1.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                playSoundEffect(destFile.absolutePath, hashId)
            } catch (e: Exception) {
                Log.d(TAG, "playSoundByAssets: e:$e")
                // A partly copied file is deleted so the next call copies it again instead of
                // playing a broken file.
                destFile.delete()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } else {
            playSoundEffect(destFile.absolutePath, hashId)
        }
    }

    /**
     * Stops and destroys the shared effect player, drops the SVGA wrapper built on it and releases
     * SVGASoundManager; the next sound creates a new player.
     */
    fun clearSoundEffectPlayer() {
        soundMediaPlayer?.let {
            it.stopAll()
            mEngine?.destroyAudioEffectPlayer(it)
            soundMediaPlayer = null
        }
        svgaZegoAudioPlayer = null
        SVGASoundManager.release()
    }

    /**
     * Order: cancel the token request, destroy media players, stop CDN plays, drop queued pulls,
     * stop the sound monitor, release effect players, log out, then detach the listener.
     */
    fun audienceDestory() {
        getZegoTokenJob?.cancel()
        clearMediaPlayer()
        clearCDNPlayer()
        clearTask()
        stopSound()
        clearSoundEffectPlayer()
        logoutRoom()
        clearEngine()
        setIZEGOEventListener(null)
    }

    /**
     * Creates the shared effect player on first use and returns it afterwards; it stays null while
     * the engine has not been created.
     */
    @Synchronized
    fun getOrCreateZegoSoundMedia(): ZegoAudioEffectPlayer? {
        synchronized(pushType as Any) {
            if (soundMediaPlayer == null) {
                soundMediaPlayer = mEngine?.createAudioEffectPlayer()
            }
        }
        return soundMediaPlayer
    }

    //播放声音
    fun playSoundEffect(localUrl: String, hashId: Int, isPublishOut: Boolean = true) {
        // A new SoundEffectEventHandler is attached on every call, replacing the earlier one.
        getOrCreateZegoSoundMedia()
        soundMediaPlayer?.setEventHandler(SoundEffectEventHandler())
        //就算本地音频存在，也要先load再播放
        soundMediaPlayer?.loadResource(hashId, localUrl) { errorCode ->
            val config = ZegoAudioEffectPlayConfig()
            config.isPublishOut = isPublishOut
            soundMediaPlayer?.start(hashId, "", config)
        }
    }

    /**
     * Runs when the object is first accessed and registers this object as GiftManager's gift play
     * listener.
     */
    init {
        GiftManager.giftPlayListener = object : GiftManager.onGiftPlayListener {
            override fun onAnimalStart(filePath: String) {
                // The file path's hash is the effect ID, which matches the hashId onAnimalStop
                // later passes; isPublishOut false keeps gift sounds out of the published stream.
                val hashId = filePath.hashCode()
                Log.d(TAG, "onAnimalStart: ========即构播放声音$hashId")
                playSoundEffect(filePath, hashId, false)
            }

            override fun onAnimalStop(hashId: Int) {
                Log.d(TAG, "onAnimalStart: ========即构停止声音$hashId")
                // Id 0 is not stopped.
                if (hashId != 0) {
                    soundMediaPlayer?.stop(hashId)
                }
            }

            // Wraps the shared effect player in an SvgaZegoAudioPlayer on first request; while the
            // engine is missing no effect player exists, so this returns null.
            override fun getZegoAudioPlayer(): SvgaZegoAudioPlayer? {
                synchronized(ZEGOEngine) {
                    if (svgaZegoAudioPlayer == null) {
                        getOrCreateZegoSoundMedia()?.let {
                            svgaZegoAudioPlayer = SvgaZegoAudioPlayer(it)
                        }
                    }
                }
                return svgaZegoAudioPlayer
            }
        }

    }

    /**
     * Only logs state changes, network events and playback progress of media players; it does
     * nothing else.
     */
    class MyIZegoMediaPlayerEventHandler : IZegoMediaPlayerEventHandler() {

        companion object {
            private const val TAG = "MyIZegoExpressMediaplay"
        }

        override fun onMediaPlayerStateUpdate(
            mediaPlayer: ZegoMediaPlayer, state: ZegoMediaPlayerState, errorCode: Int
        ) {
            LogUtils.d(
                TAG, "onMediaPlayerStateUpdate: state = ${state.value()}, errorCode = $errorCode, zegoExpressMediaplayer = $mediaPlayer"
            )
        }

        override fun onMediaPlayerNetworkEvent(
            mediaPlayer: ZegoMediaPlayer, networkEvent: ZegoMediaPlayerNetworkEvent
        ) {
            LogUtils.d(
                TAG, "onMediaPlayerNetworkEvent: networkEvent = ${networkEvent.value()}, zegoExpressMediaplayer = $mediaPlayer"
            )
        }

        override fun onMediaPlayerPlayingProgress(
            mediaPlayer: ZegoMediaPlayer, millisecond: Long
        ) {
            LogUtils.d(
                TAG, "onMediaPlayerPlayingProgress: millisecond = $millisecond, zegoExpressMediaplayer = $mediaPlayer"
            )
        }
    }

}
