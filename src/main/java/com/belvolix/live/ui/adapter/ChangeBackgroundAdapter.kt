/*
 * Shows each background choice as an image URL in imgBg, using ic_default_live as both placeholder
 * and error image; the name text is emptied on every bind and null items are skipped.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemChangeBackgroundBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class ChangeBackgroundAdapter : BaseQuickAdapter<String, ItemChangeBackgroundBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: String?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.let { url ->
            mBinding?.apply {
                ImageLoader.display(imgBg, url, R.mipmap.ic_default_live, R.mipmap.ic_default_live)
                tvName.text = ""
            }
        }
    }
}
