/*
 * Binds pages of GiftResult. onConvert only hands off to the base adapter. The adapter also holds
 * an optional OnGiftItemChooseListener for callers.
 */
package com.example.common.adapter

import com.belvolix.net.bean.api.result.GiftInfo
import com.belvolix.net.bean.api.result.GiftResult
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.PagerGiftListBinding

class GiftPagerAdapter : BaseQuickAdapter<GiftResult, PagerGiftListBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: GiftResult?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
    }

    interface OnGiftItemChooseListener {
        /**
         * Reports a chosen gift together with typeIndex, parent and position. The item may be
         * null.
         */
        fun giftChoose(typeIndex: Int, parent: Int, position: Int, item: GiftInfo?)
    }

    var listener: OnGiftItemChooseListener? = null
}
