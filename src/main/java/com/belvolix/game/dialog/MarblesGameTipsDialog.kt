/*
 * Shows a confirm/cancel tips dialog whose text comes entirely from its arguments Bundle.
 * newInstance packs the content, title, button labels and close flag into that Bundle, and
 * initView reads them back into the fields before binding them to the views. The sure button only
 * forwards to listener and leaves dismissing to the caller. The cancel button, the close icon and
 * taps on the root all dismiss the dialog.
 */
package com.belvolix.game.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.belvolix.game_marbles.databinding.DialogMarblesGameTipsBinding
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click

class MarblesGameTipsDialog : BaseDialogFragment<DialogMarblesGameTipsBinding>() {

    interface OnBtnClickListener {
        fun onSureClick()
    }

    /**
     * Set this before the sure button is tapped; if it is null, tapping sure does nothing and the
     * dialog stays open.
     */
    var listener: OnBtnClickListener? = null
    var hasClose = false
    var title: CharSequence = ""
    var content: CharSequence = ""
    /**
     * Nullable on purpose: null or empty hides the cancel button in initView.
     */
    var cancelTxt: CharSequence? = ""
    var sureTxt: CharSequence = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStart() {
        setWindow_dimAmount(0.5f)
        super.onStart()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Arguments are null only when the dialog is built without newInstance; the fields then
        // keep their defaults, so all texts stay empty, the cancel button is hidden and the close
        // icon is hidden.
        val bundle = arguments
        if (bundle != null) {
            sureTxt = bundle.getCharSequence("sure") ?: ""
            // There is no fallback here, so a missing "cancel" key yields null and the cancel
            // button is hidden.
            cancelTxt = bundle.getCharSequence("cancel")
            title = bundle.getCharSequence("title") ?: ""
            content = bundle.getCharSequence("content") ?: ""
            hasClose = bundle.getBoolean("hasClose", false)
        }
        mBinding?.apply {
            tvCancel.text = cancelTxt
            tvSure.text = sureTxt
            tvContent.text = content
            tvTitle.text = title
            imgClose.visibility = if (hasClose) View.VISIBLE else View.GONE

            // With both buttons showing, the sure button is narrowed to getPt(110) so the two sit
            // side by side; otherwise its width from the layout is kept.
            if (!cancelTxt.isNullOrEmpty()) {
                tvCancel.visibility = View.VISIBLE
                val layoutParam = tvSure.layoutParams
                layoutParam.width = getPt(110)
                tvSure.layoutParams = layoutParam
            } else {
                tvCancel.visibility = View.GONE
            }

            tvCancel.click {
                dismiss()
            }

            // Does not dismiss, so the listener decides whether the dialog closes.
            tvSure.click {
                listener?.onSureClick()
            }

            imgClose.click {
                dismiss()
            }
            root.click {
                dismiss()
            }
            // Swallow clicks on the content so they don't reach the root's dismiss
            ctlLayout.click { }
        }
    }

    override fun show(manager: FragmentManager) {
        // Uses the same tag as MarblesGameWinDialog.
        super.show(manager, "MarblesGameDialog")
    }


    companion object {
        /**
         * A null sure or cancel is not stored, so in initView a missing sure becomes "" while a
         * missing cancel stays null and hides that button. For example, newInstance(text, "Tip",
         * "OK", null) shows a single, full-width OK button.
         */
        fun newInstance(
            content: CharSequence,
            title: String,
            sure: String?,
            cancel: String?,
            hasClose: Boolean = false,
        ): MarblesGameTipsDialog {
            val args = Bundle().apply {
                putCharSequence("content", content)
                putCharSequence("title", title)
                sure?.let {
                    putCharSequence("sure", it)
                }
                cancel?.let {
                    putCharSequence("cancel", it)
                }
                putBoolean("hasClose", hasClose)
            }

            val fragment = MarblesGameTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
