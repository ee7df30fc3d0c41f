/*
 * Bind step that casts the payload to PKInviteNotifyRes, lets setupInvitedPkMsg fill the row, then
 * attaches a new touch listener to tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.PKInviteNotifyRes

internal class Item12BindAction (
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item12VH
): () -> Unit {
    override operator fun invoke() {
        // A null payload or one of another type makes this cast throw.
        val data = info.data as PKInviteNotifyRes
        adapter.setupInvitedPkMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
