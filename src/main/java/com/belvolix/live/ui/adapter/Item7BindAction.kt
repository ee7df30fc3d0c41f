/*
 * Bind step that casts the payload to SendGiftResult and passes it to setupGiftMsg, the same call
 * Item6BindAction makes, but with an Item7VH binding.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.SendGiftResult

internal class Item7BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item7VH
): ()-> Unit {
    override operator fun invoke() {
        val data = info.data as SendGiftResult
        adapter.setupGiftMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
