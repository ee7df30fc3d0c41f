/*
 * Bind step that casts the payload to EnterRoomResult, renders it with setupEnterRoomMsg, and then
 * attaches a new ClickMovementMethod touch listener to tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.EnterRoomResult

internal class Item8BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item8VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as EnterRoomResult
        adapter.setupEnterRoomMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
