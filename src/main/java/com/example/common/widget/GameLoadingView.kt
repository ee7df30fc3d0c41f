/*
 * Loading panel whose progress animation is driven by one repeating ValueAnimator. startLoading or
 * startProgressAnimal creates the animator on first use and starts it. Each one-second linear
 * cycle moves a highlight sideways and, in the first cycle only, grows the progress bar; every
 * repeat cycles the trailing dots of the loading text. cancelProgressAnimal stops the animator and
 * drops it, so the next start builds a new one, while progressIndex and isFirstChange keep their
 * values.
 */
package com.example.common.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.ThemeManager
import com.example.common.R
import com.example.common.databinding.LayoutGameLoadingBinding
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.inflate
import com.example.framework.widget.BaseViewGroup

class GameLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseViewGroup(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        LayoutGameLoadingBinding.bind(inflate(context, R.layout.layout_game_loading))
    }


    var progressAnimal: ValueAnimator? = null
    var progressIndex = 0
    /**
     * Indexed by progressIndex % 3, and the first repeat raises progressIndex to 1, so the text
     * shows "..", then "...", then "." and repeats.
     */
    var loadEnd = mutableListOf(".", "..", "...")
    /**
     * Cleared on the first repeat, after which the bar keeps the width it reached in the first
     * cycle.
     */
    var isFirstChange = true

    override fun onInflate() {
        if (isInflate()) {
            addView(mBinding.root)
        }
    }

    fun setupLogoAndBackground(@DrawableRes bgRes: Int, @DrawableRes logoRes: Int) {
        mBinding.root.setBackgroundResource(bgRes)
        mBinding.imgGameLogo.setImageResource(logoRes)
    }


    fun startLoading() {
        startProgressAnimal()
    }

    /**
     * 开启进度条加载动画
     */
    fun startProgressAnimal() {
        // An existing animator is reused, so its listeners are attached only once per animator.
        if (progressAnimal == null) {
            progressAnimal = ValueAnimator.ofFloat(0f, 1f)
            progressAnimal?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                // The frame updates are passed through ThreadUtils.runOnUiThread so the view
                // changes run on the main thread.
                ThreadUtils.runOnUiThread(Runnable {
                    // 控制亮光移动
                    mBinding.lightProgressLeft.translationX = progress * getPt(22)
                    // 仅在首轮动画中更新进度条宽度
                    if (isFirstChange) {
                        val layoutParams: ViewGroup.LayoutParams = mBinding.vProgressLeft.getLayoutParams()
                        // The width goes from 0 to getPt(130) as progress runs from 0 to 1; at
                        // progress 0.5 it is half of getPt(130).
                        layoutParams.width = (progress * getPt(130)).toInt()
                        mBinding.vProgressLeft.setLayoutParams(layoutParams)
                    }
                })
            })
            progressAnimal?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {
                    progressIndex++
                    val loadingText = ThemeManager.getLocalString(R.string.dataLoading)!!
                    // Drops the last character of the loading string and appends one to three
                    // dots, and !! throws here if getLocalString returns null.
                    mBinding.tvLoadding.text = "${loadingText.substring(0, loadingText.length - 1)}${loadEnd[progressIndex % 3]}"
                    isFirstChange = false
                }
            })
            progressAnimal?.interpolator = LinearInterpolator()
            progressAnimal?.repeatCount = ValueAnimator.INFINITE
            progressAnimal?.repeatMode = ValueAnimator.RESTART
            progressAnimal?.duration = 1000
        }
        progressAnimal?.start()
    }

    /**
     * 取消进度动画
     */
    fun cancelProgressAnimal() {
        progressAnimal?.cancel()
        progressAnimal = null
    }
}
