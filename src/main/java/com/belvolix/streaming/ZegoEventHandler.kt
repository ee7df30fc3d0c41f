/*
 * Turns Zego engine callbacks into app state and events. Room login and room state are stored in
 * ZEGOEngine, publisher state and quality go out through Core.notifyEvent, and first rendered
 * frames and sound levels are posted on EventBus. Added streams and playing streams are passed to
 * ZEGOEngine.mIZEGOEventListener. Sound-level callbacks share last-post timestamps kept in
 * ZEGOEngine between calls to throttle how often levels are posted. Many overrides only call the
 * base class.
 */
package com.belvolix.streaming

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.Core
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoCodecID
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap

class ZegoEventHandler : IZegoEventHandler() {
    override fun onRoomStateChanged(
        roomID: String?,
        reason: ZegoRoomStateChangedReason,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
        // Login state is tracked only for the room in mRoomId; other rooms skip this block but
        // still reach updateRoomState.
        if (ZEGOEngine.mRoomId == roomID) {
            LogUtils.d("TAG======", "onRoomStateChanged: ============" + reason.value())
            // Only LOGINED and RECONNECTED mark the room as logged in; every other reason for this
            // room clears the flag.
            ZEGOEngine.setRoomLogin(reason == ZegoRoomStateChangedReason.LOGINED || reason == ZegoRoomStateChangedReason.RECONNECTED)
            LogUtils.d("TAG======", "登录即构房间  结果变化  结果${ZEGOEngine.isRoomLogin()}=====")
        }
        ZEGOEngine.updateRoomState(reason)
    }

    override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
        super.onRoomTokenWillExpire(roomID, remainTimeInSecond)
    }

    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
        ZEGOEngine.setCurPushState(state)
        LogUtils.d(
            "TAG======",
            "onPublisherStateUpdate:onPlayerStateUpdate =$streamID==${state?.value()}==${errorCode}===="
        )
        // State and errorCode use the same event names as quality updates below, so receivers tell
        // them apart by which map keys are present.
        Core.notifyEvent(
            "eventLiveStateChange", "eventPublishStateChange", mapOf(
                "state" to state, "errorCode" to errorCode
            )
        )
    }

    override fun onPublisherQualityUpdate(
        streamID: String?,
        quality: ZegoPublishStreamQuality?
    ) {
        super.onPublisherQualityUpdate(streamID, quality)
        quality?.run {
            // Reports with an rtt of zero or less are not forwarded.
            if (rtt > 0) {
                Core.notifyEvent(
                    "eventLiveStateChange", "eventPublishStateChange", mapOf(
                        "quality" to quality
                    )
                )
            }
        }

    }

    override fun onNetworkQuality(
        userID: String?,
        upstreamQuality: ZegoStreamQualityLevel?,
        downstreamQuality: ZegoStreamQualityLevel?
    ) {
        super.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
    }

    override fun onNetworkSpeedTestQualityUpdate(
        quality: ZegoNetworkSpeedTestQuality?,
        type: ZegoNetworkSpeedTestType?
    ) {
        super.onNetworkSpeedTestQualityUpdate(quality, type)
    }

    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        // Only ADD updates reach the listener; removed streams are not passed on.
        if (updateType == ZegoUpdateType.ADD) {
            ZEGOEngine.mIZEGOEventListener?.onStreamUpdate(roomID!!, updateType, streamList!!, extendedData!!)
        }
    }

    override fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
        LogUtils.d("TAG======", "onPlayerStateUpdate: =${streamID}========${state?.value()}===")
    }

    override fun onPlayerQualityUpdate(
        streamID: String?,
        quality: ZegoPlayStreamQuality?
    ) {
        super.onPlayerQualityUpdate(streamID, quality)
    }

    override fun onPlayerRecvAudioFirstFrame(streamID: String?) {
        super.onPlayerRecvAudioFirstFrame(streamID)
        LogUtils.d("TAG====", "onPlayerRecvAudioFirstFrame: =================$streamID")
    }

    override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
        super.onPlayerRenderVideoFirstFrame(streamID)
        // Subscribers to Pair events learn that this stream has rendered its first video frame.
        EventBus.getDefault().post(Pair(streamID, ZegoPlayerState.PLAYING))
        LogUtils.d("TAG======", "onPlayerRenderVideoFirstFrame: =================$streamID")
        ZEGOEngine.mIZEGOEventListener?.onStreamPlaying(streamID!!)
    }

    override fun onPlayerLowFpsWarning(codecID: ZegoVideoCodecID?, streamID: String?) {
        super.onPlayerLowFpsWarning(codecID, streamID)
        LogUtils.d("TAG====", "onPlayerLowFpsWarning: ==============$codecID===$streamID")
    }

    override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
        super.onCapturedSoundLevelUpdate(soundLevel)
        // 本地音量
        if (System.currentTimeMillis() - ZEGOEngine.getLastSoundTimeByMe() > ZEGOEngine.getSound_diff_time() && soundLevel > ZEGOEngine.getMin_sound_level()) {
            val map = HashMap<String, Float>()
            map.put("mine", soundLevel)
            EventBus.getDefault().post(map)
            // The timestamp moves only when a post happens, so quiet frames do not push back the
            // next post.
            ZEGOEngine.setLastSoundTimeByMe(System.currentTimeMillis())
        }
    }

    override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
        super.onRemoteSoundLevelUpdate(soundLevels)
        if (soundLevels != null) {
            var isNeedPost = false
            val currentTimeMillis = System.currentTimeMillis()
            for (entry in soundLevels) {
                val sound = entry.value
                val streamId = entry.key
                // A stream not seen before defaults to 0, so its first loud level always passes
                // the time check.
                val lastSoundTimeByStream = ZEGOEngine.getMap_sound_info().get(streamId) ?: 0
                // Each stream has its own throttle window; one qualifying stream is enough to
                // post.
                if (sound > ZEGOEngine.getMin_sound_level() && (currentTimeMillis - lastSoundTimeByStream) > ZEGOEngine.getSound_diff_time()) {
                    // 同用户需要满足时间差
                    // 记录获取的最后时间和是否强制刷新
                    ZEGOEngine.getMap_sound_info().put(streamId, currentTimeMillis)
                    isNeedPost = true
                }
            }
            if (isNeedPost) {
                // The whole map is posted, including streams that were below the threshold or
                // still inside their window.
                EventBus.getDefault().post(soundLevels)
            }
        }
    }

}
