/*
 * Shows a bottom-anchored, undimmed dialog whose list comes from a ChangeBackgroundAdapter, and
 * closes it when viewOut is tapped. newInstance attaches an empty argument bundle, initView wires
 * the views, onStart styles the window, and show adds the dialog under a fixed tag.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.belvolix.live.databinding.DialogChangeBackgroundBinding
import com.belvolix.live.ui.adapter.ChangeBackgroundAdapter
import com.example.common.base.BaseDialogFragment
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.click

class ChangeBackgroundDialog : BaseDialogFragment<DialogChangeBackgroundBinding>() {

    companion object {
        fun newInstance(): ChangeBackgroundDialog {
            val args = Bundle()
            val fragment = ChangeBackgroundDialog()
            fragment.arguments = args
            return fragment
        }
    }


    private val mViewModel : GlobalViewModel by lazy { create(GlobalViewModel()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onStart() {
        // This is set before super.onStart runs, and a dim of 0.0 leaves the screen behind
        // undimmed.
        this.setWindow_dimAmount(0.0f)
        super.onStart()
        // This runs after super.onStart, and the ?. calls skip it when the dialog or window is
        // null.
        this.getDialog()?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewOut.click {
            dismiss()
        }
        mBinding?.let { binding->
            val adapter = ChangeBackgroundAdapter()
            binding.recyclerView.adapter = adapter
            // The single empty-string item gives the adapter exactly one row.
            adapter.refresh(listOf(""))
        }
    }


    override fun show(manager: FragmentManager){
        super.show(manager, "ShareDialog")
    }

}
