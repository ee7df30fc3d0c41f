/*
 * Builds a two-button message dialog on the shared dialog builder. The builder inflates its
 * layout, routes the cancel and confirm views to its own onClick, and offers chainable setters for
 * title, message, button text, dimming, auto-dismiss and a listener. A click first dismisses the
 * dialog when auto-dismiss is on, then reports to the listener, which only has to implement
 * onConfirm.
 */
package com.example.common.app

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes

import com.blankj.utilcode.util.LogUtils
import com.example.common.databinding.MessageDialogBinding
import com.example.common.interfaces.IAnim

/**
 *    desc   : 信息弹窗
 */
class MessageDialog {

    open class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {

        private var listener: OnListener? = null
        private val mBind: MessageDialogBinding = MessageDialogBinding.inflate(LayoutInflater.from(context))
        /**
         * This defaults to true, so a button click closes the dialog unless setAutoDismiss(false)
         * is called.
         */
        private var autoDismiss: Boolean = true

        init {
            // Any exception during setup is only logged, which leaves the builder without its
            // content view or click wiring.
            try {
                setContentView(mBind.root)// 设置 View
                setAnimStyle(IAnim.ANIM_IOS) // 设置动画
                setGravity(Gravity.CENTER) // 设置重力
                setBackgroundDimEnabled(false) // 设置背景遮盖
                // Registering both buttons sends their clicks to the onClick override below.
                setOnClickListener(mBind.tvUiCancel, mBind.tvUiConfirm)
            } catch (e: Exception) {
                LogUtils.d("TAG", "发生异常：MessageDialog: Exception:$e")
            }
        }

        /** 设置标题 */
        fun setTitle(@StringRes id: Int): Builder = setTitle(getString(id))

        /** 设置标题 */
        fun setTitle(text: CharSequence?): Builder {
            mBind.tvUiTitle.text = text
            return this
        }

        /** 设置内容 */
        fun setMessage(@StringRes id: Int): Builder = setMessage(getString(id))

        /** 设置内容 */
        fun setMessage(text: CharSequence?): Builder {
            mBind.tvUiMessage.text = text
            return this
        }

        /** 取消文本 */
        fun setCancel(@StringRes id: Int): Builder = setCancel(getString(id))

        /** 取消文本 */
        fun setCancel(text: CharSequence?): Builder {
            mBind.tvUiCancel.text = text
            return this
        }

        /** 确定文本 */
        fun setConfirm(@StringRes id: Int): Builder = setConfirm(getString(id))

        /** 确定文本 */
        fun setConfirm(text: CharSequence?): Builder {
            mBind.tvUiConfirm.text = text
            return this
        }

        /** 设置背景遮盖 */
        fun setHasBackgroundDimAmount(amount: Float): Builder {
            // Dimming is switched on only for a positive amount, so 0.5f dims at 0.5 while 0f
            // turns it off.
            setBackgroundDimEnabled(amount > 0)
            setBackgroundDimAmount(amount)
            return this
        }

        /** 是否自动关闭 */
        fun setAutoDismiss(dismiss: Boolean): Builder {
            autoDismiss = dismiss
            return this
        }

        /** 设置监听器 */
        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        /** 自动关闭 */
        fun autoDismiss() {
            if (autoDismiss) {
                dismiss()
            }
        }

        /**
         * Views other than the two buttons are ignored, and in both branches dismissal comes
         * before the listener call, so the listener sees an already dismissed dialog when
         * auto-dismiss is on.
         */
        override fun onClick(view: View) {
            if (view == mBind.tvUiConfirm) {
                autoDismiss()
                listener?.onConfirm(getDialog())

            } else if (view == mBind.tvUiCancel) {
                autoDismiss()
                listener?.onCancel(getDialog())
            }
        }
    }

    /**
     * 信息弹窗监听器
     */
    interface OnListener {
        /**
         * 点击确定时回调
         */
        fun onConfirm(dialog: CommonDialog?)

        /**
         * 点击取消时回调
         */
        fun onCancel(dialog: CommonDialog?) {}
    }
}
