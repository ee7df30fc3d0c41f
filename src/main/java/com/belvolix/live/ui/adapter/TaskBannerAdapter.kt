/*
 * Feeds a youth banner with TaskBannerInfo pages. onCreateHolder inflates layout_task_banner from
 * the common module's R as each page's ImageView, and onBindView loads the page's imageRes into
 * that view centered through ImageLoader.
 */
package com.belvolix.live.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.belvolix.live.ui.bean.TaskBannerInfo
import com.example.common.R
import com.example.glide.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class TaskBannerAdapter(mData: List<TaskBannerInfo>) : BannerImageAdapter<TaskBannerInfo>(mData) {
    override fun onBindView(holder: BannerImageHolder?, data: TaskBannerInfo?, position: Int, size: Int) {
        if (data != null) {
            ImageLoader.displayCenter(holder!!.imageView, data.imageRes)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        // The cast needs the root of layout_task_banner to be an ImageView; any other root throws
        // ClassCastException here.
        val imageView = LayoutInflater.from(parent.context).inflate(R.layout.layout_task_banner, parent, false) as ImageView
        return BannerImageHolder(imageView)
    }
}
