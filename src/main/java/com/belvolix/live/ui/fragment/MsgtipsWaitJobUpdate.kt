/*
 * Builds a coroutine block that reads along and theLongestTime when it runs, not when it is built.
 * It compares the current second with each tip's scheduled second on the fragment and adds every
 * matching tip to chat. The follow tip needs host info whose is_follow is neither 1 nor 2, and the
 * VIP tip needs VIP level 0. Once the second reaches the longest time, the block cancels
 * msgTipsJob.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.core.AppConfig
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.VipNotifyResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * 进房后第 along 秒：到各阶段的时间就在聊天区加一条引导提示（送礼、发言、关注、开通贵族），最长阶段过后停止计时
 */
fun MsgtipsWaitJobUpdate(
    along: Ref.IntRef,
    fragment: FunctionLayerFragment,
    theLongestTime: Ref.IntRef
): suspend CoroutineScope.() -> Unit = {
    val second = along.element
    if (second == fragment.sendGiftTipsTime) {
        fragment.addMessage(ChatMsgInfo(ChatTipsBean(2)), false)
    }
    if (second == fragment.chatTipsTime) {
        fragment.addMessage(ChatMsgInfo(ChatTipsBean(1)), false)
    }
    val host = fragment.hostInfo
    if (second == fragment.followTipsTime && host != null && host.is_follow != 1 && host.is_follow != 2) {
        fragment.addMessage(ChatMsgInfo(ChatTipsBean(3, host.avatar)), false)
    }
    if (second == fragment.buyVipTime && AppConfig.curVipLevel == 0) {
        fragment.addMessage(ChatMsgInfo(VipNotifyResp(req_type = 0)), false)
    }
    if (second >= theLongestTime.element) {
        fragment.msgTipsJob?.cancel()
    }
}
