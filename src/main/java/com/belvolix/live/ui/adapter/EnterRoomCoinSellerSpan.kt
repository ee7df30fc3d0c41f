/*
 * Builds a Glide image span of the entering user's coin seller icon from an EnterRoomResult,
 * attached to the binding's tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

internal class EnterRoomCoinSellerSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    /**
     * large_coin_seller_img goes straight to getImgUrl here, with no getSafeStr call, unlike the
     * chat variant.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(binding.tvContent, getImgUrl(data.large_coin_seller_img))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
