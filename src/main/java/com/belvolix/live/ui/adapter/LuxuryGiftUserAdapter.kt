package com.belvolix.live.ui.adapter

import com.belvolix.core.utils.head60
import com.belvolix.core.utils.safeStr
import com.belvolix.gift.databinding.ItemPaodaoLuxuryBinding
import com.belvolix.net.bean.socket.SendGiftResult
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.function.pt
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
                holder.itemView.margin(-5.pt)
            }
            // The margin is applied even for a null item; only the image load is skipped.
            item?.let {
                mv.apply {
                    ImageLoader.displayFace(imgHead, it.head_icon.safeStr.head60)
                }
            }
        }
    }
}
