/*
 * Hides the task gold text with INVISIBLE, so its layout space stays reserved.
 */
package com.belvolix.live.ui.fragment

import android.view.View

class HideAnchorTaskGold(private val fragment: FunctionLayerFragment) {
    fun run() {
        fragment.mBind.tvTaskGold.visibility = View.INVISIBLE
    }
}
