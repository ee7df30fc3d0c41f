package com.example.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Holds a horizontal ViewPager2 that sits inside another pager: while a sideways drag can still
 * turn its own pages, the parents are kept from taking the touch; at the first or last page the
 * drag goes to the outer pager.
 */
class ViewPager2Container @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val pager = findPager(this)
        if (pager != null && pager.isUserInputEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - startX
                    val dy = ev.y - startY
                    val count = pager.adapter?.itemCount ?: 0
                    // A drag to the right turns back a page, one to the left turns forward.
                    val canTurn = if (dx > 0) pager.currentItem > 0 else pager.currentItem < count - 1
                    parent.requestDisallowInterceptTouchEvent(abs(dx) > abs(dy) && canTurn)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun findPager(view: View): ViewPager2? {
        if (view is ViewPager2) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findPager(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
