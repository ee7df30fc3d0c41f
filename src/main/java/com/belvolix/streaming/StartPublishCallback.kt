/*
 * Runs once a publish attempt reports its result: on success it sets direct-to-CDN publishing on
 * or off and starts publishing streamId, then tells the event listener whether that happened.
 */
package com.belvolix.streaming

import com.belvolix.net.utils.RoomLogUtils
import im.zego.zegoexpress.entity.ZegoCDNConfig

class StartPublishCallback(
    private val directToCDN: Boolean, private val cdnUrl: String?, private val streamId: String?
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        val engine = if (isSuccess) ZEGOEngine.getMEngine() else null
        engine?.run {
            if (directToCDN) {
                val cdnConfig = ZegoCDNConfig()
                cdnConfig.url = cdnUrl
                enablePublishDirectToCDN(true, cdnConfig)
            } else {
                // Turning direct-to-CDN off still needs a config object, so a blank one is passed;
                // this clears any earlier direct-to-CDN setting.
                enablePublishDirectToCDN(false, ZegoCDNConfig())
            }
            startPublishingStream(streamId)
            RoomLogUtils.log(" 开始推流结果:成功")
        }
        // Login success is reported only when the callback succeeded and a stream was published.
        ZEGOEngine.mIZEGOEventListener?.onLoginSuccess(engine != null)
    }
}
