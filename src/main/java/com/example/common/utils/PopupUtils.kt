/*
 * Shows a notice text in a popup below an anchor view: the layout is inflated, its content
 * TextView gets the text, and the window wraps its content and opens with the notice animation.
 */
package com.example.common.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.example.common.R
import com.example.common.utils.function.getPt

object PopupUtils {


    fun getRoomNoticePopup(content: String, anchorView: View, context: Context) {
        val window = PopupWindow(context)
        val view = LayoutInflater.from(context).inflate(R.layout.room_notice_popup_layout, null)
        val contentView = view.findViewById<TextView>(R.id.content)
        contentView.text = content
        window.contentView = view
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The background drawable, together with the two flags below, lets a touch outside the
        // popup dismiss it.
        window.setBackgroundDrawable(BitmapDrawable())
        window.isFocusable = true
        window.isOutsideTouchable = true


        window.setOnDismissListener {}
        window.animationStyle = R.style.room_notice_popup_animation
        // The popup keeps the anchor's left edge and is shifted down by getPt(4) pixels.
        window.showAsDropDown(anchorView, 0, getPt(4))
    }
}
