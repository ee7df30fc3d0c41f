/*
 * Maps each regex match to a new Glide image span loaded from AppConfig.getUserUrl of the follow
 * result's sConsumeLevel; the match itself is never read.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.AppConfig
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.belvolix.net.bean.socket.FollowResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan
import kotlin.text.MatchResult

internal class FollowMsgUserSpan(
    private val binding: ItemLiveChat1Binding,
    private val data: FollowResult
): (MatchResult) -> Any {
    /**
     * Width is passed as 0 and only the height is set, to getPt(16).
     */
    override fun invoke(it: MatchResult) = GlideImageSpan(this.binding.tvContent, AppConfig.getUserUrl(this.data.sConsumeLevel))
        .setDrawableSize(0, getPt(16))
        .setAlign(GlideImageSpan.Align.CENTER)
}
