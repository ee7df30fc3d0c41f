/*
 * Shows an action sheet for the user on one mic seat, with options to view the user's info, change
 * or cancel-change the seat, close the mic, or cancel. newInstance stores the user id, the
 * zero-based seat index and the isOpen flag in the arguments. initView reads them back to label
 * the buttons, and onClick sends the user id to the host's OnListener.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.View
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogOpeartUserBinding
import com.example.common.base.BaseDialogFragment
import com.example.framework.utils.function.view.clicks

class OpeartUserDialog : BaseDialogFragment<DialogOpeartUserBinding>(), View.OnClickListener {


    var userId = ""
    var index = 0
    var isOpen = true
    var listener: OnListener? = null

    companion object {
        /**
         * These keys must match the ones read in initView.
         */
        fun newInstance(userId: String, index: Int, isOpen: Boolean): OpeartUserDialog {
            val args = Bundle()
            args.putString("UserId", userId)
            args.putInt("Index", index)
            args.putBoolean("IsOpen", isOpen)
            val dialog = OpeartUserDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.apply {
            userId = getString("UserId", "")
            index = getInt("Index", 0)
            isOpen = getBoolean("IsOpen", true)
        }
        setCancelable(true)
        clicks(
            mBinding?.tvCancel,
            mBinding?.tvChangeMic,
            mBinding?.tvCloseMic,
            mBinding?.tvShowUserInfo,
            mBinding?.viewOut
        )
        // Seats are shown one-based, so index 0 is labelled seat 1. isOpen chooses the change text
        // over the cancel-change text.
        mBinding?.tvChangeMic?.text =
            if (isOpen) getString(R.string.txt_change_mic, "${index + 1}") else getString(
                R.string.txt_change_mic_cancel,
                "${index + 1}"
            )

        mBinding?.tvCloseMic?.text = getString(R.string.txt_close_mic, "${index + 1}")

    }

    /**
     * The three action branches only notify the listener and leave the dialog open. Only the
     * cancel button and the outside view dismiss it here.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding?.tvShowUserInfo -> {
                listener?.showUserInfo(userId)
            }
            mBinding?.tvChangeMic -> {
                listener?.changeMic(userId)
            }
            mBinding?.tvCloseMic -> {
                listener?.closeMic(userId)
            }
            mBinding?.tvCancel, mBinding?.viewOut -> {
                dismiss()
            }
        }
    }


    interface OnListener {
        fun closeMic(userId: String)
        fun changeMic(userId: String)
        fun showUserInfo(userId: String)
    }


}
