/*
 * Bind step that casts the payload to VipNotifyResp and renders it through setupVipMsg, then gives
 * tvContent a new ClickMovementMethod touch listener on every bind.
 */
package com.belvolix.live.ui.adapter

import android.view.View
import com.belvolix.live.ui.widget.ClickMovementMethod
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.VipNotifyResp

internal class Item14BindAction (
    private val adapter: LiveChatAdapter2,
    private val info: ChatMsgInfo<*>,
    private val holder: LiveChatAdapter2.Item14VH
): () -> Unit {
    override operator fun invoke() {
        val data = info.data as VipNotifyResp
        adapter.setupVipMsg(data, holder.viewBinding)
        holder.viewBinding.tvContent
            .setOnTouchListener(ClickMovementMethod.newInstance())
    }
}
