package com.belvolix.live.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.common.utils.CommonUtils

/**
 * The audience strip's scroll listener: once a scroll comes to rest, the visible avatars are
 * rebound with a payload, so that their head frames play again.
 */
class AudienceScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        CommonUtils.handlerRecyclerViewScroll(newState, recyclerView)
    }
}
