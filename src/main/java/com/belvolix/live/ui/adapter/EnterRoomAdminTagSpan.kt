/*
 * Builds the same manager tag CenterImageSpan as the chat version, but for enter room rows, taking
 * its context from the binding's tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan

/**
 * 【管理员标签】
 */
internal class EnterRoomAdminTagSpan(private val binding: ItemLiveChat1Binding) :
    (MatchResult) -> Any {
    /**
     * The span gets width argument 0 and height getPt(16), with CENTER alignment.
     */
    override fun invoke(it: MatchResult): Any {
        return CenterImageSpan(
            binding.tvContent.context,
            R.mipmap.ic_tag_manager
        )
            .setDrawableSize(0, getPt(16))
            .setAlign(CenterImageSpan.Align.CENTER)
    }
}
