/*
 * A dialog whose layout inflateBinding builds from the ViewBinding type its subclass names. With
 * no title and a transparent background, only that layout is drawn, and mBinding stays null when
 * no binding class is found.
 */
package com.example.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.viewbinding.ViewBinding

/**
 * 布局由泛型参数的 ViewBinding 创建的居中弹窗
 */
open class BaseDialog<VDB : ViewBinding>(context: Context) : Dialog(context) {

    @Suppress("UNCHECKED_CAST")
    var mBinding: VDB? = inflateBinding(this, LayoutInflater.from(context), null) as? VDB
        protected set

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding?.root?.let { setContentView(it) }
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
