/*
 * Binds each sender head icon in a list, loading the avatar image and setting a rank label for it.
 */
package com.belvolix.gift.new1.widget

import com.belvolix.core.utils.getHead150
import com.belvolix.core.utils.getSafeStr
import com.belvolix.gift.databinding.ItemPaodaoUserBinding
import com.belvolix.net.bean.socket.SendGiftResult
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.margin
import com.example.glide.ImageLoader

class PaodaoGiftUserAdapter :
    BaseQuickAdapter<SendGiftResult.HeadIcons, ItemPaodaoUserBinding>() {

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: SendGiftResult.HeadIcons?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        mBinding?.apply {
            // Only the first item gets a zero margin; every other item gets a margin of -5pt.
            if (holder.layoutPosition == 0) {
                holder.itemView.margin(0)
            } else {
                holder.itemView.margin(-getPt(5))
            }


            item?.run {
                ImageLoader.displayFace(
                    imgHead,
                    getHead150(head_icon.getSafeStr())
                )
                // An order_id of -1 shows "H"; any other id is shown 1-based, so order_id 0 shows
                // "1".
                if (order_id == -1) {
                    tvIndex.text = "H"
                } else {
                    tvIndex.text = (order_id + 1).toString()
                }
            }

        }
    }
}
