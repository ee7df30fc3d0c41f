/*
 * Turns a regex match into a Glide image span of the sender's coin seller icon, taken from the
 * ChatResult given at construction.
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
 * 【币商图标】
 */
internal class ChatCoinSellerSpan(private val tv: Ref.ObjectRef<TextView>, private val data: ChatResult) :
    (MatchResult) -> Any {
    /**
     * The URL comes from large_coin_seller_img passed through getSafeStr and then getImgUrl; the
     * span is getPt(16) high and CENTER aligned.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(tv.element, getImgUrl(data.large_coin_seller_img.getSafeStr()))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
