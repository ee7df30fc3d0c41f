/*
 * Fills a ViewTitleBarBinding through chained calls, since each setter returns this. A null
 * binding turns every call into a no-op. The left and right setters each set the icon, make it
 * visible and attach the click.
 */
package com.example.common.utils.builder

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.common.databinding.ViewTitleBarBinding
import com.example.common.utils.function.resString
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.visible

/**
 * 标题栏：左侧返回、中间标题、右侧按钮
 */
class TitleBuilder(private val activity: Activity, private val binding: ViewTitleBarBinding?) {

    /** 标题栏的根布局 */
    val layout: View?
        get() = binding?.root

    /**
     * The resource is resolved in the app's current language through resString.
     */
    fun setTitle(@StringRes res: Int): TitleBuilder = setTitle(resString(res))

    fun setTitle(title: String?): TitleBuilder {
        binding?.tvTitle?.text = title
        return this
    }

    /**
     * 左侧按钮，默认点击关闭页面
     */
    fun setLeft(@DrawableRes res: Int, onClick: () -> Unit = { activity.finish() }): TitleBuilder {
        // If the binding or the view is null, the icon, visibility and click are all skipped.
        binding?.ivLeft?.run {
            setImageResource(res)
            visible()
            click { onClick() }
        }
        return this
    }

    /**
     * Unlike setLeft, this has no default action, so the caller must always supply the click.
     */
    fun setRight(@DrawableRes res: Int, onClick: () -> Unit): TitleBuilder {
        binding?.ivRight?.run {
            setImageResource(res)
            visible()
            click { onClick() }
        }
        return this
    }
}
