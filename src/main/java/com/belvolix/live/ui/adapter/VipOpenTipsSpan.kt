/*
 * Maps each regex match in a VIP chat line to a new centred image span of the bundled VIP-open
 * tips drawable, sized 0 by 16pt. The match itself is not read.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat7Binding
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan

import kotlin.text.MatchResult

internal class VipOpenTipsSpan(private val binding: ItemLiveChat7Binding) : (MatchResult) -> Any{
    override fun invoke(it: MatchResult): Any {
        return CenterImageSpan(binding.tvContent.context, R.drawable.ic_chat_vip_open_tips).setDrawableSize(0, getPt(16)).setAlign(CenterImageSpan.Align.CENTER)
    }
}
