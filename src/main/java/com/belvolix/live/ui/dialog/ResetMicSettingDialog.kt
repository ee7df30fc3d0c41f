/*
 * Bottom-anchored dialog offering two push-quality choices, high and standard, as a pair of
 * mutually exclusive selectable labels. It highlights the option matching the level cached in
 * CacheData.pushQuality, the same key ResetQualityDialog writes. On a tap it switches the
 * highlight and reports the level through OnListener.micChange without writing the cache.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.belvolix.live.databinding.DialogResetMicSettingBinding
import com.belvolix.streaming.ZEGOEngine
import com.example.common.base.BaseDialogFragment
import com.example.common.config.CacheData
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click

class ResetMicSettingDialog : BaseDialogFragment<DialogResetMicSettingBinding>() {
    /**
     * The caller sets this after newInstance. While it is null, taps still move the highlight but
     * report nothing.
     */
    var listener: OnListener? = null

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The cached string is converted by str2Int, with the standard level passed as its
        // argument.
        val quality = CacheData.pushQuality.get().str2Int(ZEGOEngine.getPush_level_stand())
        mBinding?.apply {
            // If the cached level equals neither high nor standard, both labels start unselected.
            tvMicSeting1.isSelected = quality == ZEGOEngine.getPush_level_high()
            tvMicSeting2.isSelected = quality == ZEGOEngine.getPush_level_stand()
            viewOut.click { dismiss() }
            tvMicSeting1.click {
                tvMicSeting1.isSelected = true
                tvMicSeting2.isSelected = false
                listener?.micChange(ZEGOEngine.getPush_level_high())
            }
            tvMicSeting2.click {
                tvMicSeting1.isSelected = false
                tvMicSeting2.isSelected = true
                listener?.micChange(ZEGOEngine.getPush_level_stand())
            }
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ResetQualityDialog")
    }

    interface OnListener {
        fun micChange(type: Int)
    }

    companion object {
        fun newInstance(
        ): ResetMicSettingDialog {
            val args = Bundle()
            val fragment = ResetMicSettingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
