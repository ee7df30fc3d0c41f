/*
 * Runs each captured video texture through SensetimeUtils effects, or passes it through untouched
 * when effects are off, and hands the result back to the Zego engine with the original timestamp
 * and size. onStart and onStop call SensetimeUtils so the effect session is open only while the
 * publish channel is processing.
 */
package com.belvolix.streaming

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import im.zego.sensetime.SensetimeUtils
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel

class SensetimeVideoProcessHandler : IZegoCustomVideoProcessHandler() {
    override fun onStart(channel: ZegoPublishChannel?) {
        super.onStart(channel)
        Log.e("SensetimeManager", "setCustomVideoProcessHandler: onStart")
        SensetimeUtils.onStart()
    }

    override fun onStop(channel: ZegoPublishChannel?) {
        super.onStop(channel)
        SensetimeUtils.onStop()
    }

    override fun onCapturedUnprocessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel?
    ) {
        // With effects off the original texture ID is sent back as-is so the stream keeps
        // receiving frames.
        if (!SensetimeUtils.isEffectsOn) {
            ZEGOEngine.getMEngine()?.sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond)
            return
        }
        try {
            // 处理完成后得到的新textureID
            val newTextureID: Int =
                SensetimeUtils.hanlderTextureData(textureID, width, height)
            // 返回视频处理后的结果
            ZEGOEngine.getMEngine()?.sendCustomVideoProcessedTextureData(newTextureID, width, height, referenceTimeMillisecond)
        } catch (e: Exception) {
            // If processing throws, the error is only logged and no texture is sent for this
            // frame.
            LogUtils.d(ZEGOEngine.TAG, "onCapturedUnprocessedTextureData: " + e.message)
        }
    }
}
