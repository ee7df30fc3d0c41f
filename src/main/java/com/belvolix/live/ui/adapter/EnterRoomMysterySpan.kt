/*
 * Draws the bundled ic_chat_mystery drawable for enter room rows, using tvContent's context.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan

/**
 * 神秘人表情
 */
internal class EnterRoomMysterySpan(private val binding: ItemLiveChat1Binding) : (MatchResult) -> Any {
    /**
     * The span is sized getPt(24) on both sides, larger than the getPt(16) badge spans, and
     * centered.
     */
    override fun invoke(it: MatchResult): Any {
        return CenterImageSpan(
            binding.tvContent.context,
            R.drawable.ic_chat_mystery
        ).setDrawableSize(getPt(24), getPt(24)).setAlign(CenterImageSpan.Align.CENTER)
    }
}
