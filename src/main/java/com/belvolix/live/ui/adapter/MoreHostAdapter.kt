/*
 * Binds a host tile with the room cover as its face image at the 250 size and the host's nickname.
 * Nothing is bound when either the binding or the item is null.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getHead250
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.ItemMoreHostBinding
import com.example.glide.ImageLoader

class MoreHostAdapter : BaseQuickAdapter<LiveInfo, ItemMoreHostBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: LiveInfo?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        mBinding?.apply {
            item?.let {
                // The room cover, not an avatar field, is what fills imgHead.
                ImageLoader.displayFace(imgHead, getHead250(item.room_cover.getSafeStr()))
                tvName.text = item.nickname
            }
        }
    }
}
