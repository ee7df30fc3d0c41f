/*
 * Animates a burst of gold-coin bitmaps from a settable start point to a fixed point near the
 * lower right of the screen. startMove builds one quadratic path per coin, each with a random
 * control point and a random easing curve. A single shared ValueAnimator then moves every coin
 * along its path and writes the positions into mPosListList, which onDraw reads. Each coin is
 * drawn twice, with the second copy trailing the first. setStartPos clears the paths so the next
 * startMove rebuilds them from the new start.
 */
package com.belvolix.gift.new1.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.belvolix.gift.R
import com.example.common.utils.ScreenUtil
import com.example.common.utils.function.getPt

/**
 * 发射金币
 */
class GoldWinView : View {

    /**
     * Stays false until the first startMove, so nothing is drawn before then; nothing here sets it
     * back to false.
     */
    private var showGold: Boolean = false

    /**
     * 画笔
     */
    private var mLeftPaint = Paint()

    /**
     * 线宽
     */
    private val mStrokeWidth = getPt(2f)

    /**
     * 起始点位置
     */
    private var mStartX = 0F

    /**
     * 终点位置
     */
    private var mEndX = ScreenUtil.getScreenWidth()

    /**
     * 起始点位置
     */
    private var mStartY = 0F

    /**
     * 终点位置
     */
    private var mEndY = ScreenUtil.getScreenHeight()

    /**
     * Created on the first startMove and reused by later calls, so its listeners are added only
     * once.
     */
    var moveAnim: ValueAnimator? = null

    /**
     * path管理
     */
    private var pathMeasureArray = mutableListOf<PathMeasure>()
    /**
     * Number of copies drawn per coin; copy k runs 0.1 of the animation's time behind copy 0.
     */
    private val mTurnNum = 2
    /**
     * One list per copy, each holding one x/y FloatArray per coin; the animator writes into these
     * arrays through getPosTan and onDraw reads them.
     */
    private var mPosListList = mutableListOf<MutableList<FloatArray>>()
    /**
     * Per coin, a random value in 1..4 that getAnimValue maps to an easing curve.
     */
    private var mIntercepPosList = mutableListOf<Int>() //拦截器位置


    /**
     * Set in startMove and cleared in onAnimationEnd, so a start while the animation is running is
     * ignored.
     */
    var isRunning = false



    constructor(context: Context?) : this(
        context,
        null
    )

    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mLeftPaint.style = Paint.Style.STROKE
        mLeftPaint.color = Color.RED
        mLeftPaint.isAntiAlias = true
        mLeftPaint.strokeWidth = mStrokeWidth.toFloat()
        // Creates the empty per-copy lists that startMove later fills with position arrays.
        for(i in 0 until mTurnNum){
            mPosListList.add(mutableListOf())
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val point = IntArray(2)
        getLocationOnScreen(point)
        mEndX = ScreenUtil.getScreenWidth()
        mEndY = ScreenUtil.getScreenHeight()
        // Falls back to a 375 by 812 pt screen when ScreenUtil reports zero.
        if (mEndX == 0) {
            mEndX = getPt(375)
        }
        if (mEndY == 0) {
            mEndY = getPt(812)
        }
        // The end point sits 110pt in from the right edge; subtracting the view's top on screen
        // turns the screen-bottom y into this view's own coordinates.
        mEndX -= getPt(110)
        mEndY -= point[1]
    }

    /**
     * 中间部分绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skips drawing until paths exist and startMove has run; after setStartPos clears the
        // paths, the coins stay hidden until the next startMove.
        if (pathMeasureArray.size < NUM_GOLD_COINS || !showGold) return

        for (i in 0 until NUM_GOLD_COINS) {
            for(index in 0 until mTurnNum) {
                val turnList = mPosListList[index]
                //固定两个点
                if (mStartX == turnList[i][0] && mStartY == turnList[i][1]) continue

                // A copy resting on the end point is hidden too; its position is truncated to Int
                // to match the integer end coordinates, so a landed coin disappears.
                if (mEndX == turnList[i][0].toInt() && mEndY == turnList[i][1].toInt()
                ) continue

                canvas.drawBitmap(mGoldBitmap, turnList[i][0], turnList[i][1], null)
            }

        }
    }

    private var mGoldBitmap: Bitmap

    fun startMove() {
        if (isRunning) return
        isRunning = true
        // Paths are built only when fewer than NUM_GOLD_COINS exist, so a new start from
        // setStartPos takes effect here.
        if (pathMeasureArray.size < NUM_GOLD_COINS) {
            for (i in 0 until NUM_GOLD_COINS) {
                for(index in 0 until mTurnNum) {
                    mPosListList[index].add(FloatArray(2))
                }
                val path = Path()
                path.moveTo(mStartX, mStartY)

                // Control-point offsets of -850..500 in x and -1200..-600 in y lift the curve
                // above the start before it comes down to the end.
                path.quadTo(
                    mStartX + getRandomX(i),
                    mStartY + getRandomY(), mEndX.toFloat(), mEndY.toFloat()
                )
                pathMeasureArray.add(PathMeasure(path, false))
                mIntercepPosList.add((1..4).random())
            }
        }

        showGold = true

        if (moveAnim == null) {
            moveAnim = ValueAnimator.ofFloat(0f, 1f)
            moveAnim?.duration = ANIMATION_DURATION_MS
            moveAnim?.interpolator = LinearInterpolator()
            moveAnim?.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                if (pathMeasureArray.size < NUM_GOLD_COINS) return@addUpdateListener
                for (i in 0 until NUM_GOLD_COINS) {
                    // Scaling by 1.1 lets the trailing copy reach the end as well: at value 1 with
                    // linear easing, time is 1.1, so copy 0 gets 1.1 clamped to 1 and copy 1 gets
                    // 1.0.
                    val time = getAnimValue(i, value) * (1 + (mTurnNum - 1) * 0.1)
                    val measure = pathMeasureArray[i]
                    for(index in 0 until mTurnNum) {
                        var timePer = time - index * 0.1
                        if (timePer >= 1)
                            timePer = 1.toDouble()
                        // PathMeasure pins the distance into 0..length, so the trailing copy's
                        // early negative time keeps it on the start point, where onDraw skips it.
                        measure.getPosTan(
                            ((measure.length * timePer).toFloat()),
                            mPosListList[index][i],
                            null
                        )
                    }
                    postInvalidate()
                }
            }
            moveAnim?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the flag lets the next startMove run.
                    isRunning = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        moveAnim?.start()
    }

    private fun getAnimValue(itemPos: Int, curValue: Float): Float {
        var newValue: Float = curValue
        val result: Float
        // The random values 1 to 4 select cosine ease-in-out, quadratic ease-in, quadratic
        // ease-out, and linear (4 mod 4 is 0), in that order.
        when (mIntercepPosList[itemPos] % 4) {
            1 -> {
                // Worked values: v=0 gives 0.5+cos(π)/2=0, v=0.5 gives 0.5, and v=1 gives 1.
                result = 0.5f + (Math.cos((1 + newValue) * Math.PI) / 2f).toFloat()
            }
            2 -> result = newValue * newValue
            3 -> {
                newValue = (1.0f - newValue)
                result = 1.0f - newValue * newValue
            }
            else -> result = newValue
        }
        return result
    }

    private fun getRandomX(index: Int): Int {
        return ((-850..500).random())
    }

    private fun getRandomY(): Int {
        return ((-1200..-600).random())
    }

    /**
     * Runs in declaration order with the property initializers, before the secondary constructor
     * body, so the bitmap is set before any draw.
     */
    init {
        val resources = context.resources
        mGoldBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_gold)
    }


    companion object {
        // 持续时间
        private const val ANIMATION_DURATION_MS: Long = 1000
        private const val NUM_GOLD_COINS = 20
    }

    fun setStartPos(startX: Int, startY: Int) {
        // Emptying the paths stops onDraw from drawing coins and makes the next startMove build
        // new paths from this start, so call this before startMove.
        pathMeasureArray.clear()
        mStartX = startX.toFloat()
        mStartY = startY.toFloat()
        postInvalidate()
    }
}
