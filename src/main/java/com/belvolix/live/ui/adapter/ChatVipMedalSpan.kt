/*
 * Yields a Glide image span of the sender's VIP medal for a chat message, drawn into the TextView
 * that the Ref holds when invoked.
 */
package com.belvolix.live.ui.adapter

import android.widget.TextView
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.bean.socket.ChatResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan
import kotlin.jvm.internal.Ref

/**
 * 【vip徽章】
 */
internal class ChatVipMedalSpan(private val tv: Ref.ObjectRef<TextView>, private val data: ChatResult) :
    (MatchResult) -> Any {
    /**
     * vip_medal passes through getSafeStr before getImgUrl builds the URL; the span is getPt(16)
     * high and CENTER aligned.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(tv.element, getImgUrl(data.vip_medal.getSafeStr()))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
