/*
 * A thin chain over SpanUtils in which each call forwards to it and returns the same builder, and
 * into builds the styled text and sets it on the view.
 */
package com.belvolix.live.ui.utils

import android.text.Layout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

/**
 * 分段样式文字：每个 set 作用于它前面最近一次 getBuilder/append 的那段文字
 */
object RxTextTool {

    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder(text: CharSequence) {
        private val span = SpanUtils().append(text)

        fun append(text: CharSequence) = apply { span.append(text) }

        fun setAlign(align: Layout.Alignment) = apply { span.setHorizontalAlign(align) }

        fun setForegroundColor(color: Int) = apply { span.setForegroundColor(color) }

        fun into(textView: TextView) {
            textView.text = span.create()
        }
    }
}
