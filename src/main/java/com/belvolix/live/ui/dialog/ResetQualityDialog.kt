/*
 * Bottom-anchored dialog for choosing among three push-quality levels from ZEGOEngine: high,
 * standard and flow. initView highlights the label whose level matches CacheData.pushQuality. Each
 * tap makes that label the only selected one, stores the level as a string back into the cache,
 * then notifies OnListener.qualityChange. Because the cache is written before the callback, the
 * next opening of this dialog, or of ResetMicSettingDialog, which reads the same key, shows the
 * latest choice.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.belvolix.streaming.ZEGOEngine
import com.example.common.base.BaseDialogFragment
import com.example.common.config.CacheData
import com.example.common.databinding.DialogResetQualityBinding
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click

class ResetQualityDialog : BaseDialogFragment<DialogResetQualityBinding>() {
    var listener: OnListener? = null

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cached string is converted by str2Int, with the standard level passed as its
        // argument. A cached value matching none of the three levels leaves every label
        // unselected.
        val quality = CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_stand())
        mBinding?.apply {
            tvQuality1.isSelected = quality == ZEGOEngine.getPush_level_high()
            tvQuality2.isSelected = quality == ZEGOEngine.getPush_level_stand()
            tvQuality3.isSelected = quality == ZEGOEngine.getPush_level_flow()
            viewOut.click { dismiss() }
            tvQuality1.click {
                tvQuality1.isSelected = true
                tvQuality2.isSelected = false
                tvQuality3.isSelected = false
                // The level is stored as its decimal string so that the str2Int conversion in
                // initView can read it back.
                CacheData.pushQuality.set("${ZEGOEngine.getPush_level_high()}")
                listener?.qualityChange(ZEGOEngine.getPush_level_high())
            }
            tvQuality2.click {
                tvQuality1.isSelected = false
                tvQuality2.isSelected = true
                tvQuality3.isSelected = false
                CacheData.pushQuality.set("${ZEGOEngine.getPush_level_stand()}")
                listener?.qualityChange(ZEGOEngine.getPush_level_stand())
            }
            tvQuality3.click {
                tvQuality1.isSelected = false
                tvQuality2.isSelected = false
                tvQuality3.isSelected = true
                CacheData.pushQuality.set("${ZEGOEngine.getPush_level_flow()}")
                listener?.qualityChange(ZEGOEngine.getPush_level_flow())
            }
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ResetQualityDialog")
    }

    interface OnListener {
        fun qualityChange(type: Int)
    }

    companion object {
        fun newInstance(
        ): ResetQualityDialog {
            // The arguments bundle is empty; the dialog takes all its state from CacheData when
            // its view is built.
            val args = Bundle()
            val fragment = ResetQualityDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
