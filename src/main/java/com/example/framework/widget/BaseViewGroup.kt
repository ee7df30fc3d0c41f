/*
 * A FrameLayout base whose subclasses build their content in onInflate. isInflate acts as a
 * one-shot guard that returns true only on its first call.
 */
package com.example.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 自定义组合控件的基类：子类在 onInflate 中挂载自己的布局。
 * xml 中的控件在加载完成时自动回调 onInflate，代码创建的由调用方调用；isInflate 只在第一次为 true
 */
abstract class BaseViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var inflated = false

    abstract fun onInflate()

    fun isInflate(): Boolean {
        if (inflated) return false
        inflated = true
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super has attached the XML children.
        onInflate()
    }
}
