/*
 * Binds the row of sender avatars in a luxury-gift banner, loading each head icon at the 60 size.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.gift.databinding.ItemPaodaoLuxuryBinding
import com.belvolix.net.bean.socket.SendGiftResult
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.margin
import com.example.glide.ImageLoader

class LuxuryGiftUserAdapter : BaseQuickAdapter<SendGiftResult.HeadIcons, ItemPaodaoLuxuryBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: SendGiftResult.HeadIcons?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        mBinding?.let { mv ->
            if(holder.layoutPosition==0){
                holder.itemView.margin(0)
            }else{
                holder.itemView.margin(-getPt(5))
            }
            item?.let {
                mv.apply {
                    ImageLoader.displayFace(imgHead, getHead60(it.head_icon.getSafeStr()))
                }
            }
        }
    }
}
