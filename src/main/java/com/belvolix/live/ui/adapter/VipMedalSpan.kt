/*
 * Maps each regex match in a VIP chat line to a new image span that loads the notice's vip_medal
 * URL into tvContent, sized 0 by 16pt and centred. The matched text itself is never read, so every
 * match gets the same medal.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ItemLiveChat7Binding
import com.belvolix.net.bean.socket.VipNotifyResp
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan

import kotlin.text.MatchResult

internal class VipMedalSpan(private val binding: ItemLiveChat7Binding, private val data: VipNotifyResp) : (MatchResult) -> Any{
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(binding.tvContent, getImgUrl(data.vip_medal.getSafeStr())).setDrawableSize(0, getPt(16)).setAlign(GlideImageSpan.Align.CENTER)
    }
}
