/*
 * Lets an implementer act as one click listener for several views; onClick does nothing until it
 * is overridden.
 */
package com.example.common.interfaces

import android.view.View

/**
 * 点击事件：给多个 View 设置同一个监听
 */
interface IClick2 : View.OnClickListener {

    fun setOnClickListener(vararg views: View?) {
        // Null entries are skipped, so lookups that found nothing can be passed as they are.
        views.forEach { it?.setOnClickListener(this) }
    }

    override fun onClick(view: View) {}
}
