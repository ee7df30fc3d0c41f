/*
 * Yields a Glide image span of the sender's pretty ID badge from a ChatResult, getPt(16) high with
 * CENTER alignment.
 */
package com.belvolix.live.ui.adapter

import android.widget.TextView
import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.socket.ChatResult
import com.example.common.utils.function.getPt
import com.example.glide.GlideImageSpan
import kotlin.jvm.internal.Ref

/**
 * 【靓号】
 */
internal class ChatPrettyIdSpan(private val tv: Ref.ObjectRef<TextView>, private val data: ChatResult) :
    (MatchResult) -> Any {
    /**
     * pretty_big_image_url is handed to getImgUrl as is, without the getSafeStr step that the
     * medal spans apply.
     */
    override fun invoke(it: MatchResult): Any {
        return GlideImageSpan(tv.element, getImgUrl(data.pretty_big_image_url))
            .setDrawableSize(0, getPt(16))
            .setAlign(GlideImageSpan.Align.CENTER)
    }
}
