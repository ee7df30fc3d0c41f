/*
 * Holds an Animator extension that runs a block when the animation ends.
 */
package com.example.common.utils.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

object ExtraNumber {

    /**
     * 动画结束时执行 block；动画对象复用时替换掉之前设置的回调
     */
    fun Animator.onAnimalEnd(block: () -> Unit) {
        // This removes every listener on the animator, including ones added elsewhere, not only an
        // earlier onAnimalEnd.
        removeAllListeners()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // This also runs after a cancel, because Animator calls onAnimationEnd after
                // onAnimationCancel.
                block()
            }
        })
    }
}
