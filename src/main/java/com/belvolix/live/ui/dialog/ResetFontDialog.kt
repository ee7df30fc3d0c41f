/*
 * Bottom-anchored dialog that lets the user pick one of three font sizes on a seek bar and reports
 * each pick to a listener. initView reads the cached size, places the bar, then attaches the
 * change callback, which maps bar positions back to sizes 14, 16 or 18 for OnListener.fontChange.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import com.example.common.base.BaseDialogFragment
import com.example.common.config.CacheData
import com.example.common.databinding.DialogResetFontBinding
import com.example.framework.utils.function.view.click

class ResetFontDialog : BaseDialogFragment<DialogResetFontBinding>() {
    var listener: OnListener? = null

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Any cached value other than "16" or "18", including null, puts the bar at position 14,
        // the smallest size.
        val nowFontSize=CacheData.cur_font_size_num.get()
        mBinding?.apply {
            viewOut.click { dismiss() }
            // Seek positions 14/15/16 stand for font sizes 14/16/18
            seekBar.progress=(if(nowFontSize=="16"){
                "15"
            }else if(nowFontSize=="18"){
                "16"
            }else{
                "14"
            }).toInt()
            // The callback is attached after progress is set, so the initial placement does not
            // trigger fontChange. From then on it fires on every step while dragging, not only on
            // release.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                    // For example, progress 16 sends 18, progress 15 sends 16, and any other
                    // progress sends 14.
                    listener?.fontChange(if(progress==16){
                        18
                    }else if(progress==15){
                        16
                    }else{
                        14
                    })
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }
            })
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ResetQualityDialog")
    }

    interface OnListener {
        fun fontChange(type: Int)
    }

    companion object {
        fun newInstance(
        ): ResetFontDialog {
            val args = Bundle()
            val fragment = ResetFontDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
