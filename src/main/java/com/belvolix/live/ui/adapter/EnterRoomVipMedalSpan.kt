/*
 * Builds a Glide image span of the entering user's VIP medal for an enter room row in an
 * ItemLiveChat1Binding.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

/**
 * vip徽章
 */
internal class EnterRoomVipMedalSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    /**
     * Unlike the coin seller, medal and pretty ID spans here, vip_medal is routed through
     * getSafeStr before getImgUrl; the span is getPt(16) high and CENTER aligned.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(binding.tvContent, getImgUrl(data.vip_medal.getSafeStr()))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
