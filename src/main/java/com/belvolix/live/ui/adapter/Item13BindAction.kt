/*
 * Bind step for LMReqBean payloads: setupLineApplyMsg fills the row from the cast data, then
 * tvContent gets a new ClickMovementMethod touch listener on every bind.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.LMReqBean

internal class Item13BindAction (
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item13VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as LMReqBean
        adapter.setupLineApplyMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
