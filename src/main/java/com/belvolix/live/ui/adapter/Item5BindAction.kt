/*
 * Bind step that casts the payload to EnterRoomResult and renders it with setupEnterRoomMsg2, then
 * attaches a new touch listener to tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.EnterRoomResult

internal class Item5BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item5VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as EnterRoomResult
        // Item8BindAction takes the same payload type but calls setupEnterRoomMsg instead.
        adapter.setupEnterRoomMsg2(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
