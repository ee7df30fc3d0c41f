/*
 * Builds the success handler for an open/close video request. It logs the round, the type and the
 * result, then posts a LiveCloseEvent that carries both closeInfo's element, read at run time, and
 * the server result.
 */
package com.belvolix.live.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.bean.api.result.LiveCloseInfo
import com.belvolix.net.bean.api.result.LiveCloseResult
import com.belvolix.net.event.LiveCloseEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

private fun OpenCloseVideoSuccessCallback(roundId: Long, type: Int, closeInfo: Ref.ObjectRef<LiveCloseInfo>): (LiveCloseResult) -> Unit {
    return {
        LogUtils.d("TAG======", "openCloseVideo: ${roundId}=${type}======$it========")
        EventBus.getDefault().post(LiveCloseEvent(closeInfo.element, it))
    }
}
