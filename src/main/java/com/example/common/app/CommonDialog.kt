/*
 * Builds a dialog, centred by default, from a fluent Builder whose setters return the subclass
 * type B, so chained calls keep subclass methods. Settings only sit in fields until the first
 * show, which calls create to build the dialog, apply the content view and window attributes, and
 * keep it. Later shows reuse that dialog and reapply only the cancel options, so width, gravity,
 * animation, dim and content changed afterwards don't reach it. dismiss acts only on a dialog that
 * is showing.
 */
package com.example.common.app

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.example.common.R
import com.example.common.interfaces.IClick2

/**
 *    desc   : 通用弹窗，由 [Builder] 设置内容和样式后创建
 */
open class CommonDialog(context: Context) : AppCompatDialog(context, R.style.CommonDialogTheme) {

    /**
     * B is the concrete builder type, and each setter casts this to B. This holds as long as a
     * subclass passes itself, as in class Builder : CommonDialog.Builder<Builder>.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(private val context: Context) : IClick2 {

        /**
         * Null until the first show, so getDialog returns null before then.
         */
        private var dialog: CommonDialog? = null
        private var contentView: View? = null
        private var animStyle: Int = 0
        private var gravity: Int = Gravity.CENTER
        /**
         * Height is always wrap content and only width is configurable, for example MATCH_PARENT
         * for a full-width dialog.
         */
        private var width: Int = WindowManager.LayoutParams.WRAP_CONTENT
        private var cancelable: Boolean = true
        private var canceledOnTouchOutside: Boolean = true
        private var backgroundDimEnabled: Boolean = true
        /**
         * Used only when backgroundDimEnabled is true; 0 means no dimming and 1 means fully dark.
         */
        private var backgroundDimAmount: Float = 0.5f

        /** 弹窗是否正在显示 */
        val isShowing: Boolean
            get() = dialog?.isShowing == true

        fun getContext(): Context = context

        fun getDialog(): CommonDialog? = dialog

        fun getString(@StringRes id: Int): String = context.getString(id)

        fun setContentView(view: View): B {
            contentView = view
            return this as B
        }

        /** 动画样式，0 为不设置 */
        fun setAnimStyle(animStyle: Int): B {
            this.animStyle = animStyle
            return this as B
        }

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setWidth(width: Int): B {
            this.width = width
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun setCanceledOnTouchOutside(canceled: Boolean): B {
            canceledOnTouchOutside = canceled
            return this as B
        }

        fun setBackgroundDimEnabled(enabled: Boolean): B {
            backgroundDimEnabled = enabled
            return this as B
        }

        fun setBackgroundDimAmount(amount: Float): B {
            backgroundDimAmount = amount
            return this as B
        }

        /** 按当前的设置创建弹窗，之后的 show 复用它 */
        private fun create(): CommonDialog {
            val dialog = CommonDialog(context)
            // A view can have only one parent, so it is taken from any previous parent before
            // being set; otherwise adding it would throw.
            contentView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                dialog.setContentView(it)
            }
            dialog.window?.let { window ->
                val params = window.attributes
                params.width = width
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = gravity
                // A value of 0 leaves the theme's window animation in place.
                if (animStyle != 0) params.windowAnimations = animStyle
                window.attributes = params
                if (backgroundDimEnabled) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window.setDimAmount(backgroundDimAmount)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
            this.dialog = dialog
            return dialog
        }

        open fun show() {
            val dialog = dialog ?: create()
            // Applied on every show, so changing cancelable between shows takes effect.
            dialog.setCancelable(cancelable)
            // A dialog that can't be cancelled can't be cancelled by an outside touch either.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside)
            // A finishing activity can no longer add windows.
            val activity = context as? Activity
            // A context that isn't an Activity passes the check, because both safe calls give
            // null. A dialog that is already showing is not shown again.
            if (!dialog.isShowing && activity?.isFinishing != true && activity?.isDestroyed != true) {
                dialog.show()
            }
        }

        open fun dismiss() {
            // Does nothing before the first show or when the dialog is already hidden.
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
    }
}
