/*
 * Runs as a bind step: it casts the payload to String, lets the adapter fill the row, then sets a
 * new ClickMovementMethod as the tvContent touch listener.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo

/**系统通知消息**/
internal class Item10BindAction (
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item10VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as String
        adapter.setupSystemMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
