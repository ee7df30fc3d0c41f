/*
 * Dialog where the user types a replacement host link, checks it with
 * GlobalViewModel.checkNewHost, and on success saves it to SPUtils and tells the listener. The
 * typed URL reaches the check through the shared field RetrofitHelper.check_new_host_url, not as
 * an argument. The success branch saves whatever that field holds when the result arrives. The
 * result observer is registered in initView, before any tap can start a check.
 */
package com.galsara.live.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SPUtils
import com.belvolix.net.RetrofitHelper
import com.galsara.live.databinding.DialogInputLinkAddrBinding
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.builder.shortToast
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.click

class EnterLinkAddrDialog : BaseDialogFragment<DialogInputLinkAddrBinding>() {
    private val mViewModel by lazy { create(GlobalViewModel()) }
    var roomId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null)
            // getString with a default returns "0" when the key is absent. newInstance never puts
            // roomId, so a dialog built through it gets "0".
            roomId = arguments?.getString("roomId", "0") ?: ""
    }

    override fun onStart() {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        setWindow_dimAmount(0f)
        super.onStart()
        getDialog()?.getWindow()?.setGravity(Gravity.CENTER)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel?.checkNewHostResult?.observe(this) {
            // On false the dialog stays open with a toast, so the user can edit the link and try
            // again.
            if (it) {
                SPUtils.getInstance()
                    .put("SP_KEY_NEW_HOST_LINK_URL", RetrofitHelper.check_new_host_url)
                listener?.onSuccess()
                dismiss()
            } else {
                shortToast("invalid link！")
            }
        }
        mBinding?.run {
            viewOut.click { dismiss() }
            tvSave.click {
                val inputStr =
                    etInput.text.trim().toString()
                if (TextUtils.isEmpty(inputStr)) {
                    shortToast("Please enter link")
                    return@click
                }
                if (!(inputStr.startsWith("http") || inputStr.startsWith("https"))) {
                    shortToast("invalid link！")
                    return@click
                }
                RetrofitHelper.check_new_host_url = inputStr
                mViewModel?.checkNewHost()
            }
            imgClose.click { dismiss() }
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ShareDialog")
    }

    companion object {
        fun newInstance(): EnterLinkAddrDialog {
            val bundle = Bundle()
            val fragment = EnterLinkAddrDialog()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    interface OnLineListener {
        fun onSuccess()
    }

    /**
     * While null, a successful check only saves the link and dismisses the dialog.
     */
    var listener: OnLineListener? = null
}
