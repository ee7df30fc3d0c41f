/*
 * Reports each touch event that reaches this LinearLayout to an optional listener before normal
 * dispatch. The flag it passes is true only for ACTION_UP or ACTION_CANCEL, so the owner can tell
 * when a gesture has finished.
 */
package com.belvolix.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class MessageContainer : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var listener: OnMyTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This runs before any child gets the event, so touches on children are also reported; a
        // null event gives false.
        listener?.onTouch(ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL)
        return super.dispatchTouchEvent(ev)
    }


    interface OnMyTouchListener {
        fun onTouch(isUp: Boolean)
    }
}
