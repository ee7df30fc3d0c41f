/*
 * Supplies banner pages to the carousel library. Each page is an ImageView inflated from
 * layout_advert, and binding loads the banner's image URL with the live module's placeholder.
 */
package com.belvolix.live.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.R
import com.example.glide.ImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MyBannerAdapter constructor(mData:List<BannerInfo>?):BannerImageAdapter<BannerInfo?>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        // The cast requires the layout's root to be an ImageView; any other root throws when a
        // page is created.
        val view: ImageView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_advert, parent, false) as ImageView
        return BannerImageHolder(view)
    }

    override fun onBindView(holder: BannerImageHolder?, data: BannerInfo?, position: Int, size: Int) {
        // A null entry leaves the page unbound, while a null holder throws on the !! call.
        data?.run {
            ImageLoader.display(holder!!.imageView, getImgUrl(img), com.belvolix.live.R.mipmap.ic_banner_place_holder)
        }
    }

}
