/*
 * Produces a Glide image span of the entering user's medal for an enter room row.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

internal class EnterRoomMedalSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    /**
     * medal_icon is passed to getImgUrl without getSafeStr, and the span is getPt(16) high with
     * CENTER alignment.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(binding.tvContent, getImgUrl(data.medal_icon))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
