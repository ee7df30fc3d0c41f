/*
 * Builds a new centered image span of the mystery drawable for every regex match it receives; the
 * match is ignored, and getPt(24) sets both width and height.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan
import kotlin.text.MatchResult

internal class FollowMsgMysterySpan(
    private val binding: ItemLiveChat1Binding
): (MatchResult) -> Any {
    override fun invoke(it: MatchResult) = CenterImageSpan(this.binding.tvContent.context, R.drawable.ic_chat_mystery)
        .setDrawableSize(getPt(24), getPt(24))
        .setAlign(CenterImageSpan.Align.CENTER)
}
