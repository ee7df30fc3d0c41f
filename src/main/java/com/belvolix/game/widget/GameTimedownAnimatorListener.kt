/*
 * Chains the countdown: when an animation ends with num above 1, it calls gameTimedown with num
 * minus one, and when num is 1 it hides imgTimeDown instead.
 */
package com.belvolix.game.widget

import android.animation.Animator
import android.view.View
import com.blankj.utilcode.util.ThreadUtils

class GameTimedownAnimatorListener(private val num: Int, private val view: MarblesGameView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }


    override fun onAnimationEnd(animation: Animator) {
        if (num == 1) {
            // The hide goes through ThreadUtils.runOnUiThread, so the visibility change runs on
            // the main thread whatever thread ends the animation.
            ThreadUtils.runOnUiThread {
                view.mBind.imgTimeDown.visibility = View.GONE
            }
        }else{
            view.gameTimedown(num-1)
        }
    }

}
