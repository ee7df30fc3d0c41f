/*
 * Agora event handler for joining one channel, which logs engine events and runs the given
 * callback once the join succeeds. hasJoinChannelSuccess links the join callbacks, and the first
 * remote video frame is posted on the default EventBus.
 */
package com.belvolix.streaming

import com.blankj.utilcode.util.LogUtils
import im.zego.zegoexpress.constants.ZegoPlayerState
import io.agora.rtc2.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus

internal class JoinChannelEventHandler(
    private val channelName: String,
    private val callback: () -> Unit
) : IRtcEngineEventHandler() {

    /**
     * Stays true once set, so a later rejoin will not run the callback a second time.
     */
    var hasJoinChannelSuccess = false

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
        LogUtils.d("TAG======", "onReceive  :onJoinChannelSuccess =")
        LogUtils.d(
            "TAG======",
            "joinChannelEx: ==========加入对方的频道   成功====${channelName}___${elapsed}___uid:${uid}"
        )
        hasJoinChannelSuccess = true
        callback.invoke()
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onRejoinChannelSuccess(channel, uid, elapsed)
        if (!hasJoinChannelSuccess) {
            callback.invoke()
        }
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
        LogUtils.d("TAG======", "onReceive onFirstRemoteVideoFrame: =====获取到对方画面==${uid}")
        // Reports the uid as a string with ZegoPlayerState.PLAYING, so subscribers get Agora
        // frames in the same Pair form as Zego player states.
        EventBus.getDefault().post(Pair("${uid}", ZegoPlayerState.PLAYING))
    }

    override fun onError(err: Int) {
        super.onError(err)
        LogUtils.d("TAG======", "onReceive  : =onError=== ==$err")
    }

}
