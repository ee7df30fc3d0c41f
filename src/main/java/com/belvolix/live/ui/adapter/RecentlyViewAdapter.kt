/*
 * Fills recently viewed anchor rows from BrowseRecordsEntity records with the nickname and a head
 * image; payloads are not handled separately, so every bind sets both views.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.database.BrowseRecordsEntity
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ItemRecentlyAnchorBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class RecentlyViewAdapter : BaseQuickAdapter<BrowseRecordsEntity, ItemRecentlyAnchorBinding>() {


    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: BrowseRecordsEntity?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)

        item?.let { info ->

            mBinding?.apply {


                tvName.text = info.nickName.toString()
                // The headImg value goes through getSafeStr and then getHead100 before
                // ImageLoader.displayFace loads it.
                ImageLoader.displayFace(
                    imgHead,getHead100(info.headImg.getSafeStr())
                )

            }

        }

    }
}
