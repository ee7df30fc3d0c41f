package com.belvolix.streaming

import android.content.Context
import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.Core
import com.belvolix.core.utils.CommonUtil
import com.belvolix.core.utils.DateTimeUtil
import com.example.common.config.CacheData
import com.example.framework.utils.function.value.str2Int
import im.zego.sensetime.SensetimeUtils
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.entity.ZegoVideoConfig
import io.agora.beautyapi.sensetime.SenseTimeBeautySDK
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 声网（Agora）推拉流引擎
 *
 * The Agora twin of ZEGOEngine: a room is the channel named after the host's stream key, the host
 * publishes in it as broadcaster and viewers join it as audience and play the host by user id. A
 * line-mic or party user turns broadcaster in the same channel; PK joins the other host's channel
 * as a further connection.
 */
object AgoraEngine {
    /**
     * 当前房间的声网token，获取失败或未获取时为null
     */
    var token: String? = null

    var curRoomId: String = ""

    // Constants.PUB_STATE_*: 3 while the camera track is published.
    var curPublishState = Constants.PUB_STATE_IDLE

    private var mEngine: RtcEngineEx? = null
    private var curChannelName: String? = null
    private var isJoinChannel = false
    private var logBuilder: StringBuilder? = null

    // uid of the user startPlayByUid plays; the anchor of line mic.
    private var playUid = 0

    // Views to play once the channel is joined, by uid (like ZEGOEngine's zegoTaskList).
    private val playTaskMap = HashMap<Int, TextureView>()

    // PK: the other host's channel.
    private var pkConnection: RtcConnection? = null

    private val eventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            LogUtils.d("TAG======", "onJoinChannelSuccess: ====加入声网频道成功===${channel}___uid:${uid}")
            logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>加入频道成功\n")
            isJoinChannel = true
            // Replays the plays asked for before the join, as ZEGOEngine does after its login.
            synchronized(playTaskMap) { playTaskMap.forEach { (uid, view) -> setupRemoteVideo(view, uid) } }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            LogUtils.d("TAG======", "onLeaveChannel: ====离开声网频道===${stats?.totalDuration}")
        }

        override fun onVideoPublishStateChanged(
            source: Constants.VideoSourceType?, channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
            curPublishState = newState
            LogUtils.d("TAG======", "onVideoPublishStateChanged: =$channel==${oldState}->${newState}")
            // Reported as the publisher states that the Zego path reports, so the screens handle both.
            val state = when (newState) {
                Constants.PUB_STATE_PUBLISHED -> ZegoPublisherState.PUBLISHING
                Constants.PUB_STATE_PUBLISHING -> ZegoPublisherState.PUBLISH_REQUESTING
                else -> ZegoPublisherState.NO_PUBLISH
            }
            Core.notifyEvent(
                "eventLiveStateChange", "eventPublishStateChange", mapOf(
                    "state" to state, "errorCode" to 0
                )
            )
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            LogUtils.d("TAG======", "onFirstRemoteVideoFrame: =====获取到对方画面==${uid}")
            EventBus.getDefault().post(Pair("${uid}", ZegoPlayerState.PLAYING))
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            getAgoraToken(1, 3)
        }

        override fun onRequestToken() {
            getAgoraToken(2, 3)
        }

        override fun onSnapshotTaken(uid: Int, filePath: String, width: Int, height: Int, errCode: Int) {
            onSnapshotTaken(filePath, uid, errCode)
        }

        override fun onError(err: Int) {
            LogUtils.d("TAG======", "onError: =====声网错误==$err")
            logBuilder?.append("${DateTimeUtil.getCurrentStampToDate()}====>声网错误$err\n")
        }
    }

    fun createEngine(
        context: Context,
        type: Int = ZEGOEngine.getPush_type_live(),
        level: Int = ZEGOEngine.getPush_level_flow()
    ) {
        if (mEngine == null) {
            val config = RtcEngineConfig().apply {
                mContext = context.applicationContext
                mAppId = AppConfig.AG_APP_ID
                mEventHandler = eventHandler
            }
            mEngine = RtcEngine.create(config) as RtcEngineEx
            mEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            mEngine?.enableVideo()
        }
        // As on the Zego path, every call resets to the front camera.
        cameraFlip()
        setupVideoDimensions(type, level)
    }

    fun setLogBuilder(stringBuilder: StringBuilder) {
        this.logBuilder = stringBuilder
    }

    fun startPreview(view: TextureView) {
        mEngine?.enableLocalVideo(true)
        mEngine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        mEngine?.startPreview()
    }

    /**
     * 主播开播：以主播身份加入以流名命名的频道并推流
     */
    fun startPublish(agoraToken: String, roomId: String, uId: String, streamId: String, live_round_id: Long) {
        LogUtils.d("TAG======", "startPublish: ===声网开播===${streamId}===round:$live_round_id")
        token = agoraToken
        enableMic(true)
        joinChannel(streamId, true, roomId, uId)
    }

    /**
     * Joins channelName as broadcaster (publishing camera and mic) or as audience. The uid is the
     * user's id.
     */
    fun joinChannel(channelName: String, isPublisher: Boolean, roomId: String?, uId: String = AppConfig.selfId) {
        curRoomId = roomId.orEmpty()
        curChannelName = channelName
        val code = mEngine?.joinChannel(token, channelName, uId.str2Int(), mediaOptions(isPublisher))
        LogUtils.d("TAG======", "joinChannel: ====加入频道 $channelName==$code")
    }

    fun leaveChannel() {
        isJoinChannel = false
        curChannelName = null
        mEngine?.leaveChannel()
    }

    private fun mediaOptions(isPublisher: Boolean) = ChannelMediaOptions().apply {
        clientRoleType = if (isPublisher) Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
        publishCameraTrack = isPublisher
        publishMicrophoneTrack = isPublisher
    }

    fun updateToken(token: String) {
        this.token = token
        mEngine?.renewToken(token)
    }

    private var getAgoraTokenJob: Job? = null

    /**
     * Asks for a new token of curRoomId; only the latest request goes on.
     */
    fun getAgoraToken(type: Int, retryCount: Int) {
        getAgoraTokenJob?.cancel()
        getAgoraTokenJob = CoroutineScope(Dispatchers.IO).launch {
            agoraTokenRetry(retryCount, type)
        }
    }

    /**
     * 观众拉主播的流：uid 为主播的用户id，未加入频道时等加入后再拉
     */
    fun startPlayByUid(streamId: String, uid: String, view: TextureView) {
        LogUtils.d("TAG======", "startPlayByUid: ====声网拉流===${streamId}___${uid}")
        playUid = uid.str2Int()
        synchronized(playTaskMap) { playTaskMap[playUid] = view }
        if (isJoinChannel) {
            setupRemoteVideo(view, playUid)
        }
    }

    private fun setupRemoteVideo(view: TextureView?, uid: Int) {
        mEngine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    fun clearTask() {
        synchronized(playTaskMap) { playTaskMap.clear() }
    }

    /**
     * Shows user uid in view, or stops showing it when view is null. isPk plays from the other
     * host's channel of the PK.
     */
    fun setRemoteStream(view: TextureView?, streamId: String, uid: String, isPk: Boolean = false) {
        LogUtils.d("TAG======", "setRemoteStream: ====声网远程画面===${streamId}___${uid}___$isPk")
        val canvas = VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid.str2Int())
        if (isPk) {
            pkConnection?.let { mEngine?.setupRemoteVideoEx(canvas, it) }
        } else {
            mEngine?.setupRemoteVideo(canvas)
        }
    }

    /**
     * Joins the other host's channel for a PK; callback runs once joined.
     */
    fun joinChannelEx(channelName: String, isPublisher: Boolean, callback: () -> Unit) {
        pkConnection?.let { mEngine?.leaveChannelEx(it) }
        val connection = RtcConnection(channelName, AppConfig.selfId.str2Int())
        pkConnection = connection
        mEngine?.joinChannelEx(token, connection, mediaOptions(isPublisher), JoinChannelEventHandler(channelName, callback))
    }

    fun leaveChannelEx(channelName: String) {
        pkConnection?.takeIf { it.channelId == channelName }?.let {
            mEngine?.leaveChannelEx(it)
            pkConnection = null
        }
    }

    fun startPk() {
        //pk连麦时，更换分辨率
        setEncoderConfiguration(ZEGOEngine.getPkVideoConfig())
    }

    /**
     * Back to the host's own resolution, and out of the other host's channel.
     */
    fun stopPK(uid: String, streamId: String) {
        setupVideoDimensions(ZEGOEngine.getPush_type_live(), CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_flow()))
        setRemoteStream(null, streamId, uid, true)
        leaveChannelEx(streamId)
    }

    /**
     * 连麦推流：观众在当前频道转为主播身份推流，主播画面显示到 anchorView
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
        LogUtils.d("TAG======", "startLineMic: ====声网连麦==${roomId}==${streamId}==$anchorStreamId")
        setupVideoDimensions(ZEGOEngine.getPush_type_live_user(), ZEGOEngine.getPush_level_high())
        startPreview(view)
        mEngine?.enableLocalVideo(lineMicCamera)
        mEngine?.updateChannelMediaOptions(mediaOptions(true))
        setupRemoteVideo(anchorView, playUid)
    }

    /**
     * lineMicCameraOpen is left unchanged, so the next session still follows the user's camera
     * choice.
     */
    fun stopLineMic() {
        mEngine?.stopPreview()
        mEngine?.updateChannelMediaOptions(mediaOptions(false))
        mEngine?.enableLocalVideo(true)
    }

    fun startParty(view: TextureView, cdnUrl: String, streamId: String, isMicOpen: Boolean) {
        LogUtils.d("TAG======", "startParty: ====声网上麦===${streamId}")
        view.visibility = if (lineMicCamera) View.VISIBLE else View.GONE
        mEngine?.stopPreview()
        setupVideoDimensions(ZEGOEngine.getPush_type_party_user(), ZEGOEngine.getPush_level_high())
        startPreview(view)
        mEngine?.enableLocalVideo(lineMicCamera)
        mEngine?.muteLocalAudioStream(!isMicOpen)
        mEngine?.updateChannelMediaOptions(mediaOptions(true))
    }

    fun stopParty() {
        stopLineMic()
    }

    //摄像头开关 (记录状态)
    private var lineMicCameraOpen: Boolean? = null

    fun enableCamera(enable: Boolean) {
        mEngine?.enableLocalVideo(enable)
        lineMicCameraOpen = enable
    }

    //静麦开关 (记录状态)
    private var lineMicMicOpen: Boolean? = null

    /**
     * isSave false mutes or unmutes without touching CacheData or lineMicMicOpen.
     */
    fun enableMic(enable: Boolean, isSave: Boolean = true) {
        mEngine?.muteLocalAudioStream(!enable)
        if (isSave) {
            CacheData.isMicOpen.set(enable)
            lineMicMicOpen = enable
        }
    }

    val lineMicMic: Boolean
        get() {
            if (lineMicMicOpen == null) {
                lineMicMicOpen = CacheData.isMicOpen.get()
            }
            return lineMicMicOpen!!
        }

    val lineMicCamera: Boolean
        get() {
            if (lineMicCameraOpen == null) {
                lineMicCameraOpen = false
            }
            return lineMicCameraOpen!!
        }

    /**
     * 当前是否用前置摄像头
     */
    private var cameraFront = true

    /**
     * The default true always selects the front camera. false toggles between front and back.
     */
    fun cameraFlip(front: Boolean = true) {
        val newFront = front || !cameraFront
        if (newFront != cameraFront) {
            mEngine?.switchCamera()
        }
        cameraFront = newFront
    }

    /**
     * The size, frame rate and bitrate of ZEGOEngine's table for type and level.
     */
    fun setupVideoDimensions(type: Int, level: Int) {
        val config = ZEGOEngine.getVideoConfig(type, level)
        LogUtils.d("TAG======", "setupVideoDimensions: ==${type}==${level}==${config.encodeWidth}x${config.encodeHeight}")
        setEncoderConfiguration(config)
    }

    private fun setEncoderConfiguration(config: ZegoVideoConfig) {
        mEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration().apply {
            dimensions = VideoEncoderConfiguration.VideoDimensions(config.encodeWidth, config.encodeHeight)
            frameRate = config.fps
            bitrate = config.bitrate
        })
    }

    fun setFilter(model: String) {
        filterModel = model
        SenseTimeBeautySDK.setFilter(501, model, filterStrength)
    }

    fun setFilterStrength(strength: Float) {
        filterStrength = strength
        filterModel?.let { SenseTimeBeautySDK.setFilter(501, it, strength) }
    }

    private var filterModel: String? = null
    private var filterStrength = 1f

    /**
     * 主播音效板：assets 里的音效推到流里
     */
    fun playEffect(id: Int, fileName: String) {
        mEngine?.playEffect(id, "/assets/$fileName", 0, 1.0, 0.0, 100.0, true)
    }

    fun startSound() {
        mEngine?.enableAudioVolumeIndication(300, 3, true)
    }

    fun stopSound() {
        mEngine?.enableAudioVolumeIndication(0, 3, false)
    }

    /**
     * 截图：本地画面存到图片目录，onSnapshotTaken 压缩后上传
     */
    fun takePhoto() {
        SensetimeUtils.setStream_key(curChannelName.orEmpty())
        val file = File(AppConfig.imageDownloadDir, AppConfig.selfId + "_" + CommonUtil.getCurrentStampToDate3() + ".jpg")
        mEngine?.takeSnapshot(0, file.absolutePath)
    }

    /**
     * Does nothing when no engine exists. Otherwise it leaves the channel and stops the effects.
     */
    fun stopPublishing() {
        mEngine?.stopPreview()
        leaveChannel()
        mEngine?.stopAllEffects()
    }

    fun destorySensetime() {
        DestroySensetimeCallback.invoke()
    }

    /**
     * Token request, plays, sound and PK channel are dropped before the channel is left. The
     * room's token goes with it, so the next room asks for its own.
     */
    fun audienceDestory() {
        getAgoraTokenJob?.cancel()
        token = null
        clearTask()
        stopSound()
        mEngine?.stopAllEffects()
        pkConnection?.let { leaveChannelEx(it.channelId) }
        leaveChannel()
    }

    fun destory() {
        audienceDestory()
        RtcEngine.destroy()
        mEngine = null
    }
}
