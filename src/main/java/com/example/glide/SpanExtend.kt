/*
 * Builds image spans. replaceSpan marks literal matches in text, applySize fixes a drawable's
 * bounds, and measureImage and drawImage place the image relative to the baseline with the same
 * formulas, so the drawn space matches the measured space.
 */
package com.example.glide

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 把文字中每一处 oldValue（按原文匹配）盖上 replacement 返回的 Span，返回 null 的保持原样
 */
fun CharSequence.replaceSpan(oldValue: String, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    // Escaping makes oldValue match literally, so "[smile]" is not read as a character class.
    // Matches do not overlap.
    Regex(Regex.escape(oldValue)).findAll(this).forEach { match ->
        replacement(match)?.let { builder.setSpan(it, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    return builder
}

/** 对齐方式：0 基线，1 行底，2 居中（与各 Span 的 Align 枚举顺序一致） */
internal const val ALIGN_BASELINE = 0
internal const val ALIGN_BOTTOM = 1

/**
 * 按设置的宽高确定 drawable 的大小：宽或高为 0 时按图片比例计算，都为 0 时用原始大小
 */
internal fun Drawable.applySize(width: Int, height: Int) {
    // Clamping to 1 avoids division by zero for drawables that report -1 intrinsic size.
    val iw = intrinsicWidth.coerceAtLeast(1)
    val ih = intrinsicHeight.coerceAtLeast(1)
    // With an intrinsic size of 100×50, width 40 and height 0 give 40×20.
    val w = if (width > 0) width else if (height > 0) height * iw / ih else iw
    val h = if (height > 0) height else if (width > 0) width * ih / iw else ih
    setBounds(0, 0, w, h)
}

/**
 * 图片 Span 的宽度，并按对齐方式撑开行高
 */
internal fun measureImage(drawable: Drawable?, width: Int, height: Int, align: Int, paint: Paint, fm: Paint.FontMetricsInt?): Int {
    val w = drawable?.bounds?.width() ?: width
    val h = drawable?.bounds?.height() ?: height
    if (fm != null) {
        val font = paint.fontMetricsInt
        // top is the image's top relative to the baseline. With ascent -28, descent 7 and h 40,
        // center gives (-28+7-40)/2 = -30, so the image spans -30..10.
        val top = when (align) {
            ALIGN_BASELINE -> -h
            ALIGN_BOTTOM -> font.descent - h
            else -> (font.ascent + font.descent - h) / 2
        }
        // The line only grows to fit the image; it never shrinks below the font.
        fm.ascent = minOf(font.ascent, top)
        fm.descent = maxOf(font.descent, top + h)
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
    return w
}

/**
 * 在 x 处按对齐方式画出图片，y 为基线
 */
internal fun drawImage(drawable: Drawable?, align: Int, canvas: Canvas, x: Float, y: Int, bottom: Int, paint: Paint) {
    drawable ?: return
    val h = drawable.bounds.height()
    val font = paint.fontMetricsInt
    val top = when (align) {
        ALIGN_BASELINE -> y - h
        ALIGN_BOTTOM -> bottom - h
        else -> y + (font.ascent + font.descent - h) / 2
    }
    // save and restore keep the translation from affecting later drawing.
    canvas.save()
    canvas.translate(x, top.toFloat())
    drawable.draw(canvas)
    canvas.restore()
}
