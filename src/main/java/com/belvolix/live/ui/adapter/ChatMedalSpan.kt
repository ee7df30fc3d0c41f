/*
 * Yields a Glide image span of the sender's medal, getPt(16) high with CENTER alignment, for a
 * chat message.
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
 * 【勋章】
 */
internal class ChatMedalSpan(private val tv: Ref.ObjectRef<TextView>, private val data: ChatResult) :
    (MatchResult) -> Any {
    /**
     * medal_icon goes through getSafeStr and getImgUrl, and tv.element is read here rather than at
     * construction.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(tv.element, getImgUrl(data.medal_icon.getSafeStr()))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
