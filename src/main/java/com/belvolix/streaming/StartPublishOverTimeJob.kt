/*
 * Waits heartTime seconds, then reports a NO_PUBLISH publisher state with error code 1 through
 * Core.notifyEvent.
 */
package com.belvolix.streaming

import com.belvolix.core.Core
import im.zego.zegoexpress.constants.ZegoPublisherState
import kotlinx.coroutines.delay

internal suspend fun startPublishOverTimeJob(heartTime: Int) {
    // heartTime 5 gives 5000 ms; cancelling the coroutine here stops the report.
    delay((heartTime * 1000).toLong())
    Core.notifyEvent(
        "eventLiveStateChange",
        "eventPublishStateChange",
        mapOf(
            "state" to ZegoPublisherState.NO_PUBLISH,
            "errorCode" to 1
        )
    )
}
