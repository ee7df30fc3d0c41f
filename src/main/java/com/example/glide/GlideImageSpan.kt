/*
 * Shows a Glide-loaded image inline in a TextView. Loading starts in the constructor, and the span
 * measures and draws through the SpanExtend helpers.
 */
package com.example.glide

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 网络图片 Span：用 Glide 加载 url，加载完成后刷新 view 的文字使图片显示
 */
class GlideImageSpan(private val view: TextView, url: Any?) : ReplacementSpan() {

    enum class Align { BASELINE, BOTTOM, CENTER }

    /**
     * Stays null until the image loads, and again after it is cleared; meanwhile getSize falls
     * back to width and height.
     */
    private var drawable: Drawable? = null
    private var width = 0
    private var height = 0
    private var align = Align.CENTER

    init {
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource.apply { applySize(width, height) }
                // Reassigning the same text makes the TextView lay it out again, so getSize and
                // draw see the loaded drawable.
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    /**
     * 宽或高为 0 时按图片比例计算
     */
    fun setDrawableSize(width: Int, height: Int) = apply {
        // Stored so that an image arriving later gets the same size.
        this.width = width
        this.height = height
        drawable?.applySize(width, height)
    }

    fun setAlign(align: Align) = apply { this.align = align }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        measureImage(drawable, width, height, align.ordinal, paint, fm)

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) =
        drawImage(drawable, align.ordinal, canvas, x, y, bottom, paint)
}
