/*
 * Binds each LiveInfo row of a recommend list to its item layout. The room cover is loaded through
 * getCover300, with ic_default_live as both placeholder and error image, and the nickname and
 * viewer count are shown as text. The constructor's type property is not read here.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getCover300
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemRecommandAnchorBinding
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class RecommendListAdapter(var type: String = "") : BaseQuickAdapter<LiveInfo, ItemRecommandAnchorBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: LiveInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            // A null room_cover skips getCover300 and passes null to ImageLoader.display.
            ImageLoader.display(mBinding?.imgHead, item.room_cover?.getCover300(), R.mipmap.ic_default_live, R.mipmap.ic_default_live)
            mBinding?.apply {
                tvName.text = item.nickname.toString()
                tvPerson.text = item.viewer_nums.toString()
            }

        }
    }
}
