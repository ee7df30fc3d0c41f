/*
 * Data-binding adapters that, when a layout sets one of three boolean attributes to true, move a
 * view out from under the system bars. They apply a top margin, a bottom margin or top padding
 * equal to the status bar or navigation bar height, and @JvmStatic lets generated binding classes
 * call them as static methods.
 */
package com.example.common.base.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.example.common.utils.function.navigationBarHeight
import com.example.common.utils.function.getStatusBarHeight
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.view.margin
import com.example.framework.utils.function.view.padding

/**
 * Package：com.example.common.base.binding
 */
object BaseBindingAdapter {
    /**
     * 状态栏留白
     */
    @BindingAdapter(value = ["statusBar_margin"])
    @JvmStatic
    fun bindingStatusBarMargin(view: View, @Suppress statusBarMargin: Boolean?) {
        // Only a true value changes the view; otherwise its laid-out spacing is kept.
        if (statusBarMargin.getOrFalse()) {
            view.margin(top = getStatusBarHeight())
        }
    }

    /**
     * 底部导航栏留白
     */
    @BindingAdapter(value = ["navigationBar_margin"])
    @JvmStatic
    fun bindingnavigationBarMargin(view: View, @Suppress navigationBarMargin: Boolean?) {
        if (navigationBarMargin.getOrFalse()) {
            view.margin(bottom = navigationBarHeight)
        }
    }

    /**
     * 状态栏 padding
     */
    @BindingAdapter(value = ["statusBar_padding"])
    @JvmStatic
    fun bindingStatusBarPadding(view: View, @Suppress statusBarPadding: Boolean?) {
        if (statusBarPadding.getOrFalse()) {
            view.padding(top = getStatusBarHeight())
        }
    }
}
