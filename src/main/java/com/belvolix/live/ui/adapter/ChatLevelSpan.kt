/*
 * Produces a Glide image span for the sender's consume level icon, bound to the TextView held in
 * the Ref and to the ChatResult passed in.
 */
package com.belvolix.live.ui.adapter

import android.widget.TextView
import com.belvolix.core.AppConfig
import com.belvolix.net.bean.socket.ChatResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan
import kotlin.jvm.internal.Ref

/**
 * 【消费等级图标】
 */
internal class ChatLevelSpan(private val tv: Ref.ObjectRef<TextView>, private val data: ChatResult) :
    (MatchResult) -> Any {
    /**
     * AppConfig.getUserUrl maps data.consume_level to the image URL, and a new span is built on
     * each invoke.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(
            tv.element,
            AppConfig.getUserUrl(data.consume_level)
        )
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
