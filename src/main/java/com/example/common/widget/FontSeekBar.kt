/*
 * Seek bar that paints three filled dots beneath its standard drawing. init, which every
 * constructor calls, prepares an anti-aliased paint. onDraw places the dots at the left edge, the
 * middle and the right edge before super.onDraw draws the track and thumb over them.
 */
package com.example.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.example.common.utils.function.getPt

/**
 * description: 字体大小滑动条
 */
class FontSeekBar : AppCompatSeekBar {
    var p: Paint? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        p = Paint()
        p?.isAntiAlias = true
        p?.color = Color.parseColor("#F4F5FB")
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val width: Int = width
        // x is both the inset from each side and the vertical center, so the row of dots sits
        // getPt(20f) from the top.
        val x = getPt(20f)
        val r = getPt(12f)
        p?.let {
            canvas.drawCircle(x, x, r, it)
            canvas.drawCircle((width / 2).toFloat(), x, r, it)
            canvas.drawCircle(width - x, x, r, it)
        }
        super.onDraw(canvas)
    }
}
