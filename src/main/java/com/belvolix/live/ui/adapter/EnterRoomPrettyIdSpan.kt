/*
 * Builds a Glide image span of the entering user's pretty ID badge, attached to the binding's
 * tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

internal class EnterRoomPrettyIdSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    /**
     * getImgUrl builds the URL from dukuPrettyBigImageUrl as is, and each call returns a new span,
     * getPt(16) high and CENTER aligned.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(binding.tvContent, getImgUrl(data.dukuPrettyBigImageUrl))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
