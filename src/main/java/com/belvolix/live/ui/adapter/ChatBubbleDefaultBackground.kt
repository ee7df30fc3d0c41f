/*
 * Sets rllayout's background to bg_black_a15_r14 only when invoked with false; with true the
 * existing background is left as it is.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveChat1Binding

internal class ChatBubbleDefaultBackground(private val viewBinding: ItemLiveChat1Binding) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) {
            viewBinding.rllayout.setBackgroundResource(R.drawable.bg_black_a15_r14)
        }
    }
}
