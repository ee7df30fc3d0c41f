/*
 * Shows a non-cancelable, dimmed, centered dialog in which the user picks one of two options and
 * submits it through AccountViewModel.editInfo. Taps on either group of views animate that side
 * up, start its svga, reset the other side and record the choice in curSex. Confirm submits only
 * once a choice exists. The dialog closes when editInfoResult emits, and it notifies the listener
 * first.
 */
package com.galsara.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.galsara.live.R
import com.galsara.live.databinding.DialogSexChooseBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.clicks

class SexChooseDialog : BaseDialogFragment<DialogSexChooseBinding>(), View.OnClickListener {

    private val mViewModel by lazy { create(AccountViewModel()) }
    /**
     * -1 means nothing is picked yet, the Nv views set it to 0 and the Nan views set it to 1; it
     * is also read to decide which side must be reset.
     */
    var curSex = -1

    companion object {
        fun newInstance(): SexChooseDialog {
            val args = Bundle()
            val fragment = SexChooseDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        setWindow_dimAmount(0.7f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        // With both back-press cancel and outside-touch cancel turned off, the only dismiss in
        // this class is the one in the editInfoResult observer.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each emitted result calls the listener and then dismisses. If listener is still null at
        // that moment, the dialog closes without notifying anyone.
        mViewModel?.editInfoResult?.observe(this) {
            listener?.onModify()
            dismiss()
        }
        clicks(mBinding?.tvConfirm, mBinding?.tvNv, mBinding?.tvNan, mBinding?.nvView, mBinding?.nanView, mBinding?.imgNv, mBinding?.imgNan)
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "GameRoomDialog")
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding?.tvNv, mBinding?.imgNv, mBinding?.nvView -> {
                mBinding?.apply {
                    // The picked image is lifted by 24 pt, and its svga starts and becomes visible
                    // only in the end action, so it appears after the lift finishes.
                    imgNv.animate().translationY(-getPt(24f)).withEndAction {
                        svgaNv.startAnimation()
                        svgaNv.visibility = View.VISIBLE
                    }
                    tvNv.isSelected = true
                    // The other side is reset only if it was the previous choice. Tapping the same
                    // side again replays the lift and leaves curSex unchanged.
                    if (curSex == 1) {
                        tvNan.isSelected = false
                        // Unlike the opposite branch, this reset stops and hides svgaNan
                        // immediately rather than waiting for the move-back animation to end.
                        imgNan.animate().translationY(getPt(0f))
                        svgaNan.stopAnimation()
                        svgaNan.visibility = View.GONE
                    }
                    curSex = 0
                }
            }
            mBinding?.tvNan, mBinding?.imgNan, mBinding?.nanView -> {
                mBinding?.apply {
                    imgNan.animate().translationY(-getPt(24f)).withEndAction {
                        svgaNan.startAnimation()
                        svgaNan.visibility = View.VISIBLE
                    }
                    tvNan.isSelected = true
                    if (curSex == 0) {
                        tvNv.isSelected = false
                        imgNv.animate().translationY(getPt(0f)).withEndAction {
                            svgaNv.stopAnimation()
                            svgaNv.visibility = View.GONE
                        }
                    }
                    curSex = 1
                }
            }
            mBinding?.tvConfirm -> {
                // Example: opening the dialog and tapping confirm shows the toast and sends
                // nothing. Tapping a Nan view and then confirm calls editInfo(sex = 1).
                if (curSex == -1) {
                    shortToast(R.string.txt_need_select_sex)
                } else {
                    mViewModel?.editInfo(sex = curSex)
                }
            }
        }
    }

    /**
     * Implemented by the caller, which is told once the edit result arrives, just before the
     * dialog dismisses.
     */
    interface onModifySexListener {
        fun onModify()
    }

    var listener: onModifySexListener? = null
}
