/*
 * Builds the failure handler for an open/close video request. It still posts a LiveCloseEvent,
 * with a null result, and then logs the round, the type and the error.
 */
package com.belvolix.live.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.bean.api.result.LiveCloseInfo
import com.belvolix.net.event.LiveCloseEvent
import kotlin.Triple
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

private fun OpenCloseVideoErrorCallback(closeInfo: Ref.ObjectRef<LiveCloseInfo>, roundId: Long, type: Int): (Triple<String, String, Exception>?) -> Unit {
    return {
        // closeInfo.element is read when the handler runs, not when it is built.
        EventBus.getDefault().post(LiveCloseEvent(closeInfo.element, null))
        LogUtils.d("TAG======", "liveList: =====${roundId}=${type}==${it?.second}\n===========${it?.third}")
    }
}
