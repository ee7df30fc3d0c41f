/*
 * Stores the font size picked in the reset-font dialog in the cache as a string, then applies it
 * to the fragment's chat adapter and redraws every row.
 */
package com.belvolix.live.ui.fragment

import com.belvolix.live.ui.dialog.ResetFontDialog
import com.example.common.config.CacheData

class FontSizeChangeListener(private val fragment: FunctionLayerFragment) : ResetFontDialog.OnListener {
    override fun fontChange(type: Int) {
        CacheData.cur_font_size_num.set(type.toString())
        fragment.run {
            chatMessageAdapter.setupFontSize(type.toString())
            chatMessageAdapter.notifyDataSetChanged()
        }
    }
}
