/*
 * Operations every screen type offers to its view model: status-bar setup, loading dialog,
 * navigation and access to the host activity, plus default helpers that change the visibility or
 * enabled state of many views at once.
 */
package com.example.common.base.bridge

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import com.example.framework.utils.function.view.disable
import com.example.framework.utils.function.view.enable
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.invisible
import com.example.framework.utils.function.view.visible

/**
 * 界面（Activity、Fragment、弹窗）对外提供的操作，ViewModel 通过它控制加载框
 */
interface BaseView {

    /**
     * 沉浸式状态栏
     * @param titleDark 状态栏字体是否为深色
     * @param naviTrans 导航栏图标是否为深色
     * @param navigationBarColor 导航栏颜色
     */
    fun initImmersionBar(titleDark: Boolean = true, naviTrans: Boolean = true, @ColorRes navigationBarColor: Int = android.R.color.white)

    /**
     * 禁用控件，second 毫秒后恢复
     */
    fun enabled(views: Array<View?>, second: Long = 1000L) {
        views.forEach { view ->
            view.disable()
            // Each view re-enables itself through its own message queue after second ms; a null
            // entry gets no delayed call.
            view?.postDelayed({ view.enable() }, second)
        }
    }

    /**
     * visible, invisible and gone apply the framework view extensions to each argument, nulls
     * included.
     */
    fun visible(vararg views: View?) = views.forEach { it.visible() }

    fun invisible(vararg views: View?) = views.forEach { it.invisible() }

    fun gone(vararg views: View?) = views.forEach { it.gone() }

    /**
     * 显示加载框
     * @param flag 能否被用户取消
     * @param second 大于0时，second 毫秒后自动关闭并执行 block
     */
    fun showDialog(flag: Boolean = true, second: Long = -1L, block: () -> Unit = {})

    fun hideDialog()

    /**
     * 页面跳转，返回当前的 Activity
     */
    fun navigation(path: String, vararg params: Pair<String, Any?>): Activity

    fun findActivity(): Activity
}
