/*
 * Bind step that casts the payload to SendGiftResult and hands it to setupGiftMsg; Item7BindAction
 * makes the same call and differs only in its holder type.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.SendGiftResult

internal class Item6BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item6VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as SendGiftResult
        adapter.setupGiftMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
