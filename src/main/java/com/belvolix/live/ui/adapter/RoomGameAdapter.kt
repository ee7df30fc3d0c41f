/*
 * Fills each game-list row from a RoomGameInfo. The icon path is turned into a URL by getImgUrl
 * and loaded into img, with ic_default_live as both placeholder and error image, and the name goes
 * into tvName. A null item leaves the row as super.onConvert left it.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemGameListBinding
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class RoomGameAdapter : BaseQuickAdapter<RoomGameInfo, ItemGameListBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: RoomGameInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            ImageLoader.display(mBinding?.img, getImgUrl(item.icon), R.mipmap.ic_default_live, R.mipmap.ic_default_live)
            mBinding?.apply {
                tvName.text = item.name.toString()
            }
        }
    }
}
