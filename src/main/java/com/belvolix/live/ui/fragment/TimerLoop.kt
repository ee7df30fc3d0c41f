/*
 * Counts live time on a background dispatcher: each channel tick adds one second, may trigger a
 * periodic capture, and shows the formatted time.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.core.AppConfig
import com.belvolix.streaming.AgoraEngine
import im.zego.sensetime.SensetimeUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

/**
 * 直播时间显示和自动截图设置，如果是声网直播拍照，如果是即构直播截图
 */
internal suspend inline fun runTimer(
    tickerChannel: ReceiveChannel<Unit>,
    aLong: Ref.LongRef,
    fragment: FunctionLayerFragment
) {
    try {
        withContext(Dispatchers.Default) {
            // The loop ends when the channel closes; any thrown error, cancellation included, is
            // swallowed by the catch below.
            for (i in tickerChannel) {
                aLong.element += 1
                fragment.liveTime += 1000//直播时间
                val s = fragment.formatter.format(fragment.liveTime)
                //推流截图
                val liveScreenshotInterval = AppConfig.live_screenshot_interval
                // Capture fires when liveTime is a whole multiple of the interval: an interval of
                // 30 gives 30000 ms, so captures happen at 30000, 60000 and so on, and zero or
                // less turns them off.
                if (liveScreenshotInterval > 0 && fragment.liveTime % (liveScreenshotInterval * 1000) == 0L) {
                    if (AppConfig.isZegoMode) {
                        SensetimeUtils.setupScreenShot(fragment.streamInfo?.stream_key ?: "")
                    } else {
                        AgoraEngine.takePhoto()
                    }
                }

                // View updates must happen on the main thread, so only this step switches
                // dispatcher.
                withContext(Dispatchers.Main) { fragment.mBind.tvTime.text = s.toString() }

            }
        }
    } catch (t: Throwable) {
        // errors of the timer are ignored
    }
}
