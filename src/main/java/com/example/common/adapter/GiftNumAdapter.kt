/*
 * Shows each String item as the text of a single number label. A null item leaves the label's text
 * as it was.
 */
package com.example.common.adapter

import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.LayoutItemGiftNumBinding

class GiftNumAdapter : BaseQuickAdapter<String, LayoutItemGiftNumBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: String?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.let {
            mBinding?.tvNum?.text = it
        }
    }
}
