/*
 * Plays an SVGA animation in each row and stops it when the row leaves the window.
 * TestBean.hasDetach links the two steps: onViewDetachedFromWindow sets the flag and clears the
 * view and its URL. On the next bind, onConvert replays the animation even if the view's svga_key
 * tag still matches.
 */
package com.belvolix.live.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemTestSvgaBinding
import com.belvolix.live.ui.bean.TestBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.HeadFrameUtils
import com.opensource.svgaplayer.SVGAImageView

class TestAdapter(var recyclerView: RecyclerView) : BaseQuickAdapter<TestBean, ItemTestSvgaBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: TestBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        mBinding?.apply {
            if (item != null) {
                // The animation replays only for a detached item, or when the svga_key tag differs
                // from item.url. A view still tagged with the same URL keeps its current
                // animation.
                if (item.hasDetach || svga.getTag(R.id.svga_key) != item.url) {
                    HeadFrameUtils.playSvga(svga, item.url)
                }
                item.hasDetach = false
                tvName.text = item.name
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewDataBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val data = list()
        val position = holder.layoutPosition
        // Guards the list index, because layoutPosition can be -1 (NO_POSITION) or out of range
        // after the data changes.
        if (position < 0 || position >= data.size) return
        data[position].hasDetach = true
        recyclerView.layoutManager?.findViewByPosition(position)?.findViewById<SVGAImageView?>(R.id.svga)?.clear()
        HeadFrameUtils.clearSvgaByUrl(data[position].url, "")
    }
}
