/*
 * Builds a loading dialog by configuring the shared dialog builder with its own inflated layout,
 * toast-style animation, no dimming and cancellation enabled.
 */
package com.example.common.app

import android.content.Context
import android.view.LayoutInflater

import com.example.common.databinding.LoadingDialogBinding

/**
 *    desc   : 等待框
 */
class LoadingDialog {

    open class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        /**
         * This is inflated before the init block below, because Kotlin runs initializers in
         * declaration order.
         */
        private val mBind: LoadingDialogBinding = LoadingDialogBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(mBind.root)// 设置 View
            setAnimStyle(android.R.style.Animation_Toast) // 设置动画
            setBackgroundDimEnabled(false) // 设置背景遮盖
            setCancelable(true) // 设置点击外部是否可以取消
        }

    }
}
