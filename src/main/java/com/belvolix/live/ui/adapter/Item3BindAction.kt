/*
 * Bind step that casts the payload to DanzhuGameResult, passes it to setupDanzhuMsg with the row
 * binding, and then sets a new touch listener on tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.DanzhuGameResult

internal class Item3BindAction (
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item3VH
): () -> Unit {
    override operator fun invoke() {
        // A null payload or one of another type makes this cast throw.
        val data = info.data as DanzhuGameResult
        adapter.setupDanzhuMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
