/*
 * Bind step that picks a renderer from chat_type: a value of 4 goes to setupBanMsg and any other
 * value goes to setupChatMsg.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.socket.ChatResult
import kotlin.jvm.internal.Ref

internal class ItemBindAction (
    private val data: Ref.ObjectRef<ChatResult>,
    private val adapter: LiveChatAdapter2,
    private val holder: LiveChatAdapter2.ItemVH
): () -> Unit {
    override operator fun invoke() {
        if (data.element.chat_type != 4) {
            adapter.setupChatMsg(data.element, holder.viewBinding)
        } else {
            adapter.setupBanMsg(data.element, holder.viewBinding)
        }
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
