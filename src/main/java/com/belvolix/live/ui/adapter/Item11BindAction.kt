/*
 * Bind step for follow rows: the payload is cast to FollowResult and passed with the row binding
 * to setFollowMsg.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.FollowResult

internal class Item11BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item11VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as FollowResult
        adapter.setFollowMsg(data, holder.viewBinding)
        // A new ClickMovementMethod instance is created on every bind.
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
