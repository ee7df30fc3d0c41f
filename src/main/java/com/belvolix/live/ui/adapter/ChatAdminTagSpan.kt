/*
 * Builds an image span showing the manager tag mipmap, as a function from a regex MatchResult to a
 * span object.
 */
package com.belvolix.live.ui.adapter

import android.widget.TextView
import com.belvolix.live.R
import com.example.common.utils.function.getPt
import com.example.glide.CenterImageSpan
import kotlin.jvm.internal.Ref

/**
 * 【管理员标签】
 */
internal class ChatAdminTagSpan(private val tv: Ref.ObjectRef<TextView>) :
    (MatchResult) -> Any {
    /**
     * tv.element is read on every call, so the TextView that the Ref holds at that moment supplies
     * the context.
     */
    override fun invoke(it: MatchResult): Any {
        return CenterImageSpan(
            tv.element.context,
            R.mipmap.ic_tag_manager
        )
            .setDrawableSize(0, getPt(16))
            .setAlign(CenterImageSpan.Align.CENTER)
    }
}
