/*
 * A room overlay with a close button that hands user actions to a host-set listener. It forwards
 * both the close tap and every touch on its root view.
 */
package com.belvolix.live.ui.fragment

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.belvolix.live.databinding.LayoutRoomEmptyViewBinding
import com.example.common.app.AppActivity
import com.example.common.app.AppFragment
import com.example.framework.utils.function.view.click

open class LiveCloseFragment : AppFragment<AppActivity<*>, LayoutRoomEmptyViewBinding>() {

    /**
     * With no listener set, close taps and touches are silently dropped.
     */
    var listener: CloseLiveListener? = null

    interface CloseLiveListener {
        fun closeLive()

        fun onTouchEvent(event: MotionEvent)
    }

    override fun isFixStatusBar(): Boolean {
        return true
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutRoomEmptyViewBinding {
        return LayoutRoomEmptyViewBinding::inflate
    }

    override fun initUIState() {
        super.initUIState()

        mBind.ivClose.click {
            this.listener?.closeLive()
        }
        mBind.flRoot.setOnTouchListener { v, event ->
            listener?.onTouchEvent(event!!)
            // Returning false leaves the touch unconsumed, so the root view's normal handling
            // still runs.
            false
        }
    }

}
