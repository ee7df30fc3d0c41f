/*
 * A ReplacementSpan that draws a drawable resource inline, sized and aligned by the shared helpers
 * in SpanExtend. Its width comes from the drawable's bounds.
 */
package com.example.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 资源图片 Span，可设置大小与对齐方式（默认与文字居中）
 */
class CenterImageSpan(context: Context, @DrawableRes resId: Int) : ReplacementSpan() {

    /**
     * The ordinal order must match ALIGN_BASELINE (0) and ALIGN_BOTTOM (1); CENTER (2) takes the
     * helpers' fallback branch.
     */
    enum class Align { BASELINE, BOTTOM, CENTER }

    /**
     * Bounds start at the intrinsic size. A null drawable measures 0 wide and draws nothing.
     */
    private val drawable = ContextCompat.getDrawable(context, resId)?.apply { applySize(0, 0) }
    private var align = Align.CENTER

    /**
     * 宽或高为 0 时按图片比例计算
     */
    fun setDrawableSize(width: Int, height: Int) = apply { drawable?.applySize(width, height) }

    fun setAlign(align: Align) = apply { this.align = align }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        measureImage(drawable, 0, 0, align.ordinal, paint, fm)

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) =
        drawImage(drawable, align.ordinal, canvas, x, y, bottom, paint)
}
