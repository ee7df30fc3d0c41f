/*
 * Bind step for LuckyMoneyResult payloads: setUpRedPackMsg fills the row from the cast data.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.LuckyMoneyResult

internal class Item2BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item2VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as LuckyMoneyResult
        adapter.setUpRedPackMsg(data, holder.viewBinding)
        // Unlike the other bind steps, the touch listener goes on tvRedPack, not tvContent.
        holder.viewBinding.tvRedPack
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
