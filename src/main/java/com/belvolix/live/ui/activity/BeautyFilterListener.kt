/*
 * Forwards filter panel events from FilterView to SensetimeUtils: slider moves and item picks pass
 * the current progress, and the clear button drops the filter.
 */
package com.belvolix.live.ui.activity

import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import im.zego.sensetime.SensetimeUtils
import im.zego.sensetime.bean.BeautyOptionsItem
import im.zego.sensetime.bean.LinkageEntity
import im.zego.sensetime.view.widget.FilterView

/**
 * 自定义滤镜监听
 */
class BeautyFilterListener: FilterView.Listener {
    override fun onProgressChangedFilter(
        titleEntity: BeautyOptionsItem,
        seekbar: SeekBar?,
        progress: Float,
        isFromUser: Boolean
    ) {
        // Only the progress value is passed on; the item, seekbar and isFromUser flag are ignored,
        // so programmatic slider changes apply too.
        SensetimeUtils.setFilter(progress)
    }

    override fun onItemClickFilter(
        position: Int,
        titleEntity: BeautyOptionsItem?,
        contentEntity: LinkageEntity,
        isFirst: Boolean,
        progress: Float,
        adapter: RecyclerView.Adapter<*>
    ) {
        // The chosen entry and its progress go together in one call.
        SensetimeUtils.setFilter(contentEntity, progress)
    }

    override fun onClickClearFilter() {
        SensetimeUtils.clearFilter()
    }
}
