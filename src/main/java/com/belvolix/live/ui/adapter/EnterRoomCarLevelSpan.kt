package com.belvolix.live.ui.adapter

import com.belvolix.core.AppConfig
import com.belvolix.live.databinding.ItemLiveChat5Binding
import com.belvolix.net.bean.socket.EnterRoomResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

/**
 * Same level icon as EnterRoomLevelSpan, but attached to the text view of an ItemLiveChat5Binding row.
 */
internal class EnterRoomCarLevelSpan(
    private val binding: ItemLiveChat5Binding,
    private val data: EnterRoomResult
) : (MatchResult) -> Any {
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(
            binding.tvContent,
            AppConfig.getUserUrl(data.dukuLevel)
        )
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
