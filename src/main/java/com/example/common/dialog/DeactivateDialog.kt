/*
 * Sets up a message dialog with a title, a message and one or two buttons, and each setter returns
 * the dialog so calls can chain. setParams fills the views and wires the clicks; setDialogListener
 * stores the callbacks those clicks call. The sure button only calls onConfirm and does not
 * dismiss the dialog, while cancel dismisses it and then calls onCancel.
 */
package com.example.common.dialog

import android.content.Context
import android.view.Gravity
import com.belvolix.core.ThemeManager
import com.example.common.R
import com.example.common.base.BaseDialog
import com.example.common.databinding.DeactivateDialogBinding
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.visible

/** 消息对话框 */
class DeactivateDialog(context: Context) : BaseDialog<DeactivateDialogBinding>(context) {




    fun setPositive(
        title: String? = ThemeManager.getLocalString(R.string.hint),
        message: String? = null,
        positiveText: String? =
        ThemeManager.getLocalString(R.string.sure)
    ): DeactivateDialog {
        // Passing an empty negativeText hides the cancel button and its divider, which gives a
        // dialog with one button.
        return setParams(title, message, positiveText, "")
    }

    fun setParams(
        title: String? = ThemeManager.getLocalString(R.string.hint),
        message: String? = null, positiveText: String? = ThemeManager.getLocalString(R.string.sure),
        negativeText: String? = ThemeManager.getLocalString(R.string.cancel),
        gravity: Int = Gravity.CENTER
    ): DeactivateDialog {
        // If the binding is null, no view is set and the dialog is returned unchanged.
        mBinding?.apply {
            // A null or empty title hides the title view instead of leaving a blank line.
            if (title.isNullOrEmpty()) {
                tvTip.gone()
            } else {
                tvTip.visible()
                tvTip.text = title
            }
            tvMessage.gravity = gravity
            tvMessage.text = message

            tvSure.text = positiveText

            // The lambda reads onConfirm only when the button is clicked, so setDialogListener may
            // be called before or after setParams.
            tvSure.click {
                onConfirm?.invoke()
            }

            if (negativeText.isNullOrEmpty()) {
                viewLine.gone()
                tvCancel.gone()
            } else {
                viewLine.visible()
                tvCancel.visible()
                tvCancel.text = negativeText
                tvCancel.click {
                    dismiss()
                    onCancel?.invoke()
                }
            }
        }
        return this
    }

    fun setDialogListener(
        onConfirm: () -> Unit = {  },
        onCancel: () -> Unit = {  }
    ): DeactivateDialog {
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        return this
    }
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
}
