/*
 * Fits an activity's or a view's layout to window insets under adjustResize. Each entry point
 * marks the target view as fitting system windows and installs an insets listener that reports the
 * bottom inset to a callback only when it changes, then passes on insets with the left, top and
 * right zeroed. setAct targets the first child of the content frame and does nothing if there is
 * none; setView uses the given view directly.
 */
package com.example.common.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * activity在adjustResize这种模式下，软键盘弹出及隐藏，布局适配问题工具类
 * 当FormActivityUtil.setAct(this)放在页面的onCreate()方法的setContentView()后面时，
 * 可以解决软键盘全屏问题和隐藏底部导航栏问题。
 */
object FormActivityUtil {

    fun setAct(activity: Activity, extra: (Int) -> Unit = {}) {
        // 获取根视图
        val content = activity.findViewById<View>(android.R.id.content)
        // If the content view is not a ViewGroup, this is null and the chain below returns before
        // any listener is set.
        val contentContainer = if (content is ViewGroup) content else null

        // 获取activity根视图
        val childAt = contentContainer?.getChildAt(0)
            ?: return

        childAt.fitsSystemWindows = true // 这个属性可以避免底部导航栏遮挡输入框
        childAt.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            // Starts at 0, so a first bottom inset of 0 never calls extra; the first nonzero
            // value, such as 840, does.
            var bottomBefore: Int = 0

            override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                val bottom = insets.systemWindowInsetBottom // 导航栏的高度
                // Repeated dispatches with the same bottom are ignored. Opening the keyboard gives
                // 0 to 840 and one call; closing it gives 840 to 0 and one more call.
                if (bottomBefore != bottom) {
                    bottomBefore = bottom
                    extra(bottom)
                }

                // 消费Insets，不让其继续被处理，如果不消费Insets，有的手机由于继续被处理，使软键盘出现多次现象
                // 即使把fitsSystemWindow设为true了，只要不消费还是有可能是有问题的。
                return v.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                        0, 0, 0, bottom
                    )
                )
            }
        })
    }

    /**
     * Same listener as setAct, but the caller supplies the view, so there is no lookup and no
     * early return.
     */
    fun setView(view: View, extra: (Int) -> Unit = {}) {
        view.fitsSystemWindows = true // 这个属性可以避免底部导航栏遮挡输入框
        view.setOnApplyWindowInsetsListener(object : View.OnApplyWindowInsetsListener {
            var bottomBefore: Int = 0

            override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
                val bottom = insets.systemWindowInsetBottom // 导航栏的高度
                if (bottomBefore != bottom) {
                    bottomBefore = bottom
                    extra(bottom)
                }

                // 消费Insets，不让其继续被处理，如果不消费Insets，有的手机由于继续被处理，使软键盘出现多次现象
                // 即使把fitsSystemWindow设为true了，只要不消费还是有可能是有问题的。
                return v.onApplyWindowInsets(
                    insets.replaceSystemWindowInsets(
                        0, 0, 0, bottom
                    )
                )
            }
        })
    }
}
