/*
 * Renders the bundled ic_chat_mystery drawable as a CenterImageSpan, using the context of the
 * binding's tvContent.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan

/**
 * 神秘人表情
 */
internal class ChatMysterySpan(private val viewBinding: ItemLiveChat1Binding) : (MatchResult) -> Any {
    /**
     * Unlike the badge spans, both width and height are set to getPt(24), and the image comes from
     * a resource, not a URL.
     */
    override fun invoke(it: MatchResult): Any {
        return CenterImageSpan(
            viewBinding.tvContent.context, R.drawable
                .ic_chat_mystery
        ).setDrawableSize(getPt(24), getPt(24)).setAlign(
            CenterImageSpan.Align.CENTER
        )
    }
}
