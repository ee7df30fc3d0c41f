package com.example.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.random.Random

/**
 * A slide puzzle check: a square piece cut from the picture has to be moved onto its hole. The
 * caller moves the piece from a seek bar (setUnitMoveDistance) and calls testPuzzle on release.
 */
class ImageAuthenticationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface onPuzzleListener {
        fun onSuccess()
        fun onFail()
    }

    private var listener: onPuzzleListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var picture: Bitmap? = null
    private var piece: Bitmap? = null
    private var pieceSize = 0
    private var holeX = 0
    private var holeY = 0
    private var moveDistance = 0f

    fun setPuzzleListener(listener: onPuzzleListener) {
        this.listener = listener
    }

    /**
     * How far the piece moves for one step of a seek bar with max steps.
     */
    fun getAverageDistance(max: Int): Float = if (max <= 0) 0f else (width - pieceSize).toFloat() / max

    fun setUnitMoveDistance(distance: Float) {
        moveDistance = distance.coerceIn(0f, (width - pieceSize).coerceAtLeast(0).toFloat())
        invalidate()
    }

    /**
     * Passes when the piece lies within a tenth of its size of the hole.
     */
    fun testPuzzle() {
        if (abs(moveDistance - holeX) <= pieceSize / 10f) listener?.onSuccess() else listener?.onFail()
    }

    /**
     * A new hole, and the piece back at the start.
     */
    fun reSet() {
        moveDistance = 0f
        placeHole()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        pieceSize = minOf(w, h) / 4
        picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            paint.shader = LinearGradient(0f, 0f, w.toFloat(), h.toFloat(),
                intArrayOf(Color.parseColor("#FF8869F4"), Color.parseColor("#FFB4EF4E"), Color.parseColor("#FFFF714C")),
                null, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
            paint.shader = null
            paint.color = Color.argb(90, 255, 255, 255)
            for (i in 0 until 6) canvas.drawCircle(Random.nextInt(w).toFloat(), Random.nextInt(h).toFloat(), h / 5f, paint)
        }
        placeHole()
    }

    private fun placeHole() {
        // The hole is kept out of the first third, so the piece never starts on it.
        if (width <= 0 || height <= 0 || pieceSize == 0) return
        holeX = Random.nextInt(width / 3, (width - pieceSize).coerceAtLeast(width / 3 + 1))
        holeY = Random.nextInt(0, (height - pieceSize).coerceAtLeast(1))
        piece = picture?.let { Bitmap.createBitmap(it, holeX, holeY, pieceSize, pieceSize) }
    }

    override fun onDraw(canvas: Canvas) {
        val picture = picture ?: return
        canvas.drawBitmap(picture, 0f, 0f, null)
        paint.color = Color.argb(160, 0, 0, 0)
        canvas.drawRect(holeX.toFloat(), holeY.toFloat(), (holeX + pieceSize).toFloat(), (holeY + pieceSize).toFloat(), paint)
        piece?.let { canvas.drawBitmap(it, moveDistance, holeY.toFloat(), null) }
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        canvas.drawRect(moveDistance, holeY.toFloat(), moveDistance + pieceSize, (holeY + pieceSize).toFloat(), paint)
        paint.style = Paint.Style.FILL
    }
}
