/*
 * Builds a Glide image span for the entering user's level icon, drawn into tvContent of an
 * ItemLiveChat1Binding row.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.AppConfig
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

internal class EnterRoomLevelSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    /**
     * The URL comes from AppConfig.getUserUrl applied to dukuLevel, where the chat variant passes
     * consume_level instead.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(
            binding.tvContent,
            AppConfig.getUserUrl(data.dukuLevel)
        )
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
