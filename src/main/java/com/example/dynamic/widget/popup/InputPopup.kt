/*
 * Shows a full-size, bottom-anchored dialog holding one text field, and opens its keyboard 150 ms
 * after onStart. Send hands the text to listener, then clears the field and dismisses. A tap on
 * layoutOut hides the keyboard and dismisses. Every edit reports the current text to
 * inputListener.
 */
package com.example.dynamic.widget.popup

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.common.base.BaseDialogFragment
import com.example.dynamic.databinding.ViewPopupInputBinding
import com.example.framework.utils.builder.TimerBuilder
import com.example.framework.utils.function.view.clear
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.doInput
import com.example.framework.utils.function.view.hideKeyboard
import com.example.framework.utils.function.view.text

/**
 * @desc   : 输入框
 */
class InputPopup : BaseDialogFragment<ViewPopupInputBinding>() {

    /**
     * Receives the final text on send; setOnInputListener fills this one.
     */
    private var listener: ((content: String) -> Unit)? = null

    /**
     * Receives the text after every edit; addOnInputListener fills this one.
     */
    private var inputListener: ((content: String) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)

        // Runs 150 ms after onStart instead of inside it.
        TimerBuilder.schedule({
            mBinding?.etInput.doInput()
        }, 150L)
    }

    override fun initEvent() {
        super.initEvent()
        mBinding?.tvSend.click {
            // Invoked before clear so the callback gets the typed text, not an empty field.
            listener?.invoke(mBinding?.etInput.text())
            mBinding?.etInput.clear()
            dismiss()
        }
        mBinding?.layoutOut.click {
            mBinding?.etInput.hideKeyboard()
            dismiss()
        }
        mBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                inputListener?.invoke(mBinding?.etInput.text())
            }

        })
    }

    /**
     * Null or empty text sets an empty field, so an earlier draft is not kept; setText also runs
     * afterTextChanged and so inputListener.
     */
    fun showInput(manager: FragmentManager, text: String?) {
        show(manager)
        if (!text.isNullOrEmpty()) {
            mBinding?.etInput?.setText(text)
        } else {
            mBinding?.etInput?.setText("")
        }
    }

    fun setOnInputListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun addOnInputListener(listener: (String) -> Unit) {
        this.inputListener = listener
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss path, send included, so the keyboard is hidden each time.
        mBinding?.etInput.hideKeyboard()
    }
}
