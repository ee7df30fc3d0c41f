/*
 * Shows a win result: the title is filled from a localized string with the round index, and the
 * gold amount goes into a number view. newInstance stores both values in the arguments, and
 * initView reads them back. The sure button dismisses the dialog.
 */
package com.belvolix.game.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belvolix.core.ThemeManager
import com.belvolix.game_marbles.R
import com.belvolix.game_marbles.databinding.DialogMarblesGameWinBinding
import com.example.common.base.BaseDialogFragment
import com.example.framework.utils.function.view.click

class MarblesGameWinDialog : BaseDialogFragment<DialogMarblesGameWinBinding>() {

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

        // Both values stay 0 when the dialog was built without arguments.
        var index = 0
        var goldNum = 0L
        arguments?.let { bundle ->
            index = bundle.getInt("index")
            goldNum = bundle.getLong("goldNum")
        }
        mBinding?.apply {
            tvTitle.text = ThemeManager.getLocalString(R.string.txt_guess_right, index.toString())
            // toInt keeps only the low 32 bits, so a goldNum of 3,000,000,000 would display as
            // -1,294,967,296.
            tvWinGold.setNumber(goldNum.toInt())
            tvSure.click {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun show(manager: FragmentManager) {
        // Uses the same tag as MarblesGameTipsDialog.
        super.show(manager, "MarblesGameDialog")
    }


    companion object {
        fun newInstance(
            goldNum: Long, index: Int
        ): MarblesGameWinDialog {
            val args = Bundle().apply {
                putLong("goldNum", goldNum)
                putInt("index", index)
            }

            val fragment = MarblesGameWinDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
