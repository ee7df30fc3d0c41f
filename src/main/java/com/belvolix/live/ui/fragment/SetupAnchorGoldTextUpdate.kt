/*
 * Writes the remaining-time string into the task gold text view, followed by a fixed suffix, using
 * AppSpanUtils to set a fixed ARGB colour and bold; run it on the main thread.
 */
package com.belvolix.live.ui.fragment

import android.graphics.Color
import com.belvolix.net.utils.AppSpanUtils

class SetupAnchorGoldTextUpdate(private val fragment: FunctionLayerFragment, private val sysTimeStr: String) {
    fun run() {
        fragment.mBind.tvTaskGold.text =
            AppSpanUtils()
                .append(sysTimeStr)
                .setForegroundColor(Color.parseColor(("#FFF2FF00")))
                .setBold()
                .append(" Hilang")
                .create()
    }
}
