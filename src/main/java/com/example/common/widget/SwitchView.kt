/*
 * progress runs from 0 (off) to 1 (on) and drives both the thumb position and the track colour in
 * onDraw. setChecked either jumps progress to its end value or animates it from the current value.
 * Because of that, a reversal in mid-slide continues from where the thumb is.
 */
package com.example.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a track with a round thumb. It does not toggle itself: the screen
 * handles the click and calls setChecked, with animate sliding the thumb across.
 */
class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isChecked = false
        private set

    //0 off, 1 on
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        // This stops an earlier slide so two animators do not write progress at once.
        animator?.cancel()
        val end = if (checked) 1f else 0f
        if (animate) {
            // The animation starts from the current progress, not from 0 or 1.
            animator = ValueAnimator.ofFloat(progress, end).apply {
                duration = 200
                addUpdateListener {
                    progress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            progress = end
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        // The track colour switches at the halfway point of the slide, not at its end.
        paint.color = if (progress > 0.5f) Color.parseColor("#FFB4EF4E") else Color.parseColor("#FFD8D8D8")
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // The thumb radius is 0.4 of the height, leaving a gap of a tenth of the height around it.
        val radius = h / 2 - h / 10
        paint.color = Color.WHITE
        // The centre moves from h/2 to w - h/2; for example, w 100, h 40 and progress 0.5 put it
        // at 20 + 60 * 0.5 = 50.
        canvas.drawCircle(h / 2 + (w - h) * progress, h / 2, radius, paint)
    }
}
