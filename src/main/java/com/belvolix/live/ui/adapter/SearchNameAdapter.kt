/*
 * Binds SearchNameInfo rows to a nickname line and an optional special-number badge.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.databinding.ItemSearchNameBinding
import com.belvolix.net.bean.api.result.SearchNameInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder

class SearchNameAdapter : BaseQuickAdapter<SearchNameInfo, ItemSearchNameBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: SearchNameInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            mBinding?.tvName?.text = item.nickname.toString()
            // A null or empty good_number hides imgBeautiId. Otherwise setupNum gets the badge
            // image, number and color together, and the three values must describe the same badge.
            if (item.good_number.isNullOrEmpty()) {
                mBinding?.imgBeautiId?.hide()
            } else {
                mBinding?.imgBeautiId?.setupNum(item.good_number_img_dong, item.good_number, item.good_number_color)
            }
        }
    }
}
