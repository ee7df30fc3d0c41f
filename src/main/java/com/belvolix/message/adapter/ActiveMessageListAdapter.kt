/*
 * Binds each BannerInfo row of the activity message list. It fills title, content, the image
 * loaded from the getImgUrl form of img, the status label and the time text. A null item leaves
 * the row unbound.
 */
package com.belvolix.message.adapter

import android.graphics.Color
import com.belvolix.core.utils.getImgUrl
import com.belvolix.message.R
import com.belvolix.message.databinding.ItemActiveListBinding
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class ActiveMessageListAdapter : BaseQuickAdapter<BannerInfo, ItemActiveListBinding>() {

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: BannerInfo?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)

        if (item != null) {
            mBinding?.run {
                tvTitle.text = item.title
                tvContent.text = item.content
                ImageLoader.display(imgActive, getImgUrl(item.img))
                tvStatus.text = item.act_status_view
                // The status label style follows status. Values 1 and 2 each get their own
                // background with black text, and any other value, including 0 or negatives, falls
                // through to the third background with grey text.
                if (item.status == 1) {
                    tvStatus.setBackgroundResource(R.drawable.bg_active_status_2)
                    tvStatus.setTextColor(Color.BLACK)
                } else if (item.status == 2) {
                    tvStatus.setBackgroundResource(R.drawable.bg_active_status_1)
                    tvStatus.setTextColor(Color.BLACK)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.bg_active_status_3)
                    tvStatus.setTextColor(Color.parseColor("#FF949494"))
                }
                tvTime.text = item.time_view.toString()
            }
        }
    }
}
