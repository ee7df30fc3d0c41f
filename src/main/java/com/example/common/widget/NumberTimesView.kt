/*
 * Draws a number as a row of digit images, with a multiplication-sign image in front for types 3
 * and 4. The type comes from the number_type XML attribute or from setNumberType, and it picks the
 * image set that initDigitDrawables loads. setNumber turns a string into the digits array of image
 * indexes, using -1 for the sign, and requests layout and a redraw. onMeasure sizes the view to
 * the summed image widths and the tallest image, and onDraw centres the row horizontally. The
 * images for the current type must be loaded before setNumber runs, because index 10 exists only
 * in the sets for types 3 and 4.
 */
package com.example.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.example.common.R
import com.example.framework.utils.function.value.str2Int

class NumberTimesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Indexes into digitDrawables, one per image in drawing order, where -1 stands for the sign at
     * beiIndex; null until setNumber runs and again after onRelease.
     */
    private var digits: IntArray? = null
    /**
     * Character count of the last number string; for types 3 and 4 the digits array is one longer
     * because of the sign.
     */
    private var numDigits = 0
    /**
     * Indexes 0 to 9 hold the digit images; only the sets for types 3 and 4 have the sign at index
     * 10.
     */
    private var digitDrawables: Array<Drawable>? = null
    private var beiIndex = 10
    /**
     * Types 1, 3 and 4 each have their own image set; any other value falls back to the default
     * set, which has no sign.
     */
    private var numberType = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no digits or no images the view takes no space, for example before the first
        // setNumber or after onRelease.
        if (digits == null || digits!!.size == 0 || digitDrawables == null || digitDrawables == null || digitDrawables!!.size == 0) {
            setMeasuredDimension(0, 0)
            return
        }

        // Width is the sum of the image widths and height is the tallest image, so widths 20, 30
        // and 30 give 80; the measure specs passed in are not applied to this result.
        var totalWidth = 0
        var maxHeight = 0
        for (digit in digits!!) {
            val drawable = if (digit == -1) digitDrawables!![beiIndex] else digitDrawables!![digit]
            totalWidth += drawable.intrinsicWidth
            maxHeight = Math.max(maxHeight, drawable.intrinsicHeight)
        }
        setMeasuredDimension(totalWidth, maxHeight)
    }

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NumberTimesView)
        numberType = a.getInt(R.styleable.NumberTimesView_number_type, 0)
        // The TypedArray must be recycled once the attribute has been read.
        a.recycle()
        // Images are loaded here so that digits built later have images to index.
        initDigitDrawables()
    }

    private fun initDigitDrawables() {

        when (numberType) {
            1 -> {
                digitDrawables = arrayOf(
                    resources.getDrawable(R.mipmap.ic_num2_0),
                    resources.getDrawable(R.mipmap.ic_num2_1),
                    resources.getDrawable(R.mipmap.ic_num2_2),
                    resources.getDrawable(R.mipmap.ic_num2_3),
                    resources.getDrawable(R.mipmap.ic_num2_4),
                    resources.getDrawable(R.mipmap.ic_num2_5),
                    resources.getDrawable(R.mipmap.ic_num2_6),
                    resources.getDrawable(R.mipmap.ic_num2_7),
                    resources.getDrawable(R.mipmap.ic_num2_8),
                    resources.getDrawable(R.mipmap.ic_num2_9),
                )
            }
            3 -> {
                digitDrawables = arrayOf(
                    resources.getDrawable(R.mipmap.ic_num3_0),
                    resources.getDrawable(R.mipmap.ic_num3_1),
                    resources.getDrawable(R.mipmap.ic_num3_2),
                    resources.getDrawable(R.mipmap.ic_num3_3),
                    resources.getDrawable(R.mipmap.ic_num3_4),
                    resources.getDrawable(R.mipmap.ic_num3_5),
                    resources.getDrawable(R.mipmap.ic_num3_6),
                    resources.getDrawable(R.mipmap.ic_num3_7),
                    resources.getDrawable(R.mipmap.ic_num3_8),
                    resources.getDrawable(R.mipmap.ic_num3_9),
                    resources.getDrawable(R.mipmap.ic_num3_x),
                )
            }
            4 -> {
                digitDrawables = arrayOf(
                    resources.getDrawable(R.mipmap.ic_num4_0),
                    resources.getDrawable(R.mipmap.ic_num4_1),
                    resources.getDrawable(R.mipmap.ic_num4_2),
                    resources.getDrawable(R.mipmap.ic_num4_3),
                    resources.getDrawable(R.mipmap.ic_num4_4),
                    resources.getDrawable(R.mipmap.ic_num4_5),
                    resources.getDrawable(R.mipmap.ic_num4_6),
                    resources.getDrawable(R.mipmap.ic_num4_7),
                    resources.getDrawable(R.mipmap.ic_num4_8),
                    resources.getDrawable(R.mipmap.ic_num4_9),
                    resources.getDrawable(R.mipmap.ic_num4_x),
                )
            }
            else -> {
                digitDrawables = arrayOf(
                    resources.getDrawable(R.drawable.ic_num1_0),
                    resources.getDrawable(R.drawable.ic_num1_1),
                    resources.getDrawable(R.drawable.ic_num1_2),
                    resources.getDrawable(R.drawable.ic_num1_3),
                    resources.getDrawable(R.drawable.ic_num1_4),
                    resources.getDrawable(R.drawable.ic_num1_5),
                    resources.getDrawable(R.drawable.ic_num1_6),
                    resources.getDrawable(R.drawable.ic_num1_7),
                    resources.getDrawable(R.drawable.ic_num1_8),
                    resources.getDrawable(R.drawable.ic_num1_9),
                )
            }
        }
    }

    /**
     * Swaps the images; digits already built by setNumber are rebuilt in the layout of the new
     * type.
     */
    fun setNumberType(type: Int) {
        // The type is stored first because both initDigitDrawables and setNumber read it.
        this.numberType = type
        initDigitDrawables()
        // Drops the sign marker and rejoins the digits so setNumber rebuilds them for the new
        // type; for example, [-1, 2, 5] switched to type 1 becomes "25" and then [2, 5].
        digits?.let { shown -> setNumber(shown.filter { it != -1 }.joinToString("")) }
        // Called here as well so the new images are measured and drawn even when no number has
        // been set.
        requestLayout()
        invalidate()
    }

    /**
     * Sets the number to display.
     *
     * @param numStr The number as a string; values that are not above zero are shown as 1.
     */
    fun setNumber(numStr: String) {
        val newStr: String
        // Any string whose str2Int(0) result is zero or below is replaced by "1".
        if (numStr.str2Int(0) <= 0) {
            newStr = "1"
        } else {
            newStr = numStr
        }
        digits = null
        when (numberType) {
            1 -> {
                numDigits = newStr.length
                digits = IntArray(numDigits)
                for (i in 0 until numDigits) {
                    // getNumericValue maps '0' to '9' onto image indexes 0 to 9, so "305" gives
                    // [3, 0, 5].
                    digits!![i] = Character.getNumericValue(newStr[i])
                }
            }
            3,4 -> {
                // -1 marks the multiplication sign placed before the digits
                numDigits = newStr.length
                // One extra slot holds the sign, so "25" gives [-1, 2, 5].
                digits = IntArray(numDigits + 1)
                digits!![0] = -1
                for (i in 0 until numDigits) {
                    digits!![i + 1] = Character.getNumericValue(newStr[i])
                }
            }
            else -> {
                numDigits = newStr.length
                digits = IntArray(numDigits)
                for (i in 0 until numDigits) {
                    digits!![i] = Character.getNumericValue(newStr[i])
                }
            }
        }
        requestLayout()
        invalidate()
    }

    /**
     * The Int and Long overloads pass the number's decimal text to setNumber(String).
     */
    fun setNumber(num: Int) {
        setNumber("${num}")
    }


    fun setNumber(num: Long) {
        setNumber("$num")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before a number is set or after onRelease.
        if (digits == null || digitDrawables == null) return

        val viewWidth = width
        var totalWidth = 0
        for (digit in digits!!) {
            // The sign is skipped here; its width is added once below, only for types 3 and 4.
            if (digit != -1) totalWidth += digitDrawables!![digit].intrinsicWidth
        }

        // 只有带乘号的类型(3、4)才添加乘号宽度
        if (numberType == 3 || numberType == 4) {
            totalWidth += digitDrawables!![beiIndex].intrinsicWidth
        }
        // Centres the row: a 100 px wide view holding 60 px of images starts drawing at x = 20.
        val startX = (viewWidth - totalWidth) / 2
        var currentX = startX
        for (digit in digits!!) {
            val drawable = if (digit == -1) {
                // The sign is centred vertically in the view, while the digit images below are
                // drawn from the top edge.
                val startY = (height - digitDrawables!![beiIndex].intrinsicHeight) / 2
                digitDrawables!![beiIndex].setBounds(currentX,
                    startY,
                    currentX + digitDrawables!![beiIndex].intrinsicWidth,
                    startY + digitDrawables!![beiIndex].intrinsicHeight)
                digitDrawables!![beiIndex].draw(canvas)
                digitDrawables!![beiIndex]
            } else {
                digitDrawables!![digit].setBounds(currentX,
                    0,
                    currentX + digitDrawables!![digit].intrinsicWidth,
                    digitDrawables!![digit].intrinsicHeight)
                digitDrawables!![digit].draw(canvas)
                digitDrawables!![digit]
            }
            // Each image starts where the previous one ended, so the images touch without gaps.
            currentX += drawable.intrinsicWidth
        }
    }

    /**
     * Drops the images and digits, after which the view measures 0x0 and draws nothing until
     * setNumberType reloads the images and a number is set again.
     */
    fun onRelease(){
        digitDrawables = null
        digits = null
    }
}
