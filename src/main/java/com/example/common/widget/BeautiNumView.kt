/*
 * Shows a number on top of an animated background. onInflate attaches the lazily bound layout and
 * gives the number text a font loaded from the app assets. setupNum then either hides the view or
 * plays the background from the URL and sets the text, size and color. hide is the way back to the
 * hidden state, and it also resets the background image.
 */
package com.example.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.example.common.R
import com.example.common.databinding.LayoutBeautiNumBinding
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.inflate
import com.example.framework.widget.BaseViewGroup

/**
 * 靓号view
 */
class BeautiNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseViewGroup(context, attrs, defStyleAttr) {
    private val mBinding by lazy {
        LayoutBeautiNumBinding.bind(inflate(context, R.layout.layout_beauti_num))
    }

    override fun onInflate() {
        if (isInflate()) {
            addView(mBinding.root)
        }
        // createFromAsset throws if the font file is absent from assets, and the font is loaded
        // again on every onInflate call.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/beauti_num.ttf")
        mBinding.tvNum.typeface = typeface
    }

    /**
     * url为空时隐藏，否则播放背景并展示数字
     * 字体颜色传的16进制
     * Color.parseColor("#xxxx") --> 解析后就是合法color
     */
    fun setupNum(url: String?, num: String?, color: String?, textSize: Float = 10f) {
        if (url.isNullOrEmpty()) {
            hide()
        } else {
            visibility = View.VISIBLE
            CommonUtils.playSvga(mBinding.imgBg, url)
            mBinding.tvNum.text = num
            // getPt converts the size first, and its result is applied as raw pixels, so the
            // default 10f becomes getPt(10f) px.
            mBinding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPt(textSize))
            // A null or empty color keeps the color the text already had, and parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if(!color.isNullOrEmpty()) {
                mBinding.tvNum.setTextColor(Color.parseColor(color))
            }
        }
    }

    fun hide() {
        visibility = View.GONE
        mBinding.imgBg.setImageResource(0)
    }

}
