/*
 * Bind step for ChatTipsBean payloads: setupChatTips renders the cast data into the row, then
 * tvContent gets a new ClickMovementMethod touch listener each time it binds.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo

internal class Item4BindAction(
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item4VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as ChatTipsBean
        adapter.setupChatTips(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
