/*
 * Binds one entry of a menu grid. Icon and title come from resource ids on the item, and the
 * item's index decides which badge is updated. Index 1 drives a dot or an unread count from
 * redNum, the VIP index drives a gold tag, and any other index leaves the badge views untouched.
 */
package com.belvolix.live.ui.adapter

import android.view.View

import com.belvolix.live.R
import com.belvolix.live.databinding.ItemRoomMoreBinding
import com.belvolix.live.ui.dialog.LiveMoreDialog
import com.belvolix.net.bean.api.result.LiveMoreData
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder

class LiveMoreAdapter : BaseQuickAdapter<LiveMoreData, ItemRoomMoreBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: LiveMoreData?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.let { data ->
            mBinding?.apply {
                img.setImageResource(data.bitmapRes)
                tvName.setText(data.titleRes)
                when(data.index){
                    1 ->{
                        // A redNum of -1 means a bare dot. A positive value shows a count capped
                        // at "99+", so 150 shows "99+" and 42 shows "42". Zero or any other
                        // negative value hides both.
                        when{
                            data.redNum == -1 ->{
                                redDot.visibility = View.VISIBLE
                                unreadNum.visibility = View.GONE
                            }
                            data.redNum > 0 ->{
                                redDot.visibility = View.GONE
                                unreadNum.visibility = View.VISIBLE
                                if (data.redNum > 99) {
                                    unreadNum.text = "99+"
                                } else {
                                    unreadNum.text = "${data.redNum}"
                                }
                            }
                            else ->{
                                redDot.visibility = View.GONE
                                unreadNum.visibility = View.GONE
                            }
                        }
                    }
                    LiveMoreDialog.ITEM_TYPE_VIP ->{
                        // The tag is shown for any positive redNum, but its image is set on every
                        // bind either way.
                        imgTaskGold.visibility = if (data.redNum > 0) View.VISIBLE else View.GONE
                        imgTaskGold.setImageResource(R.drawable.ic_vip_gold_tag2)
                    }
                }
            }
        }
    }
}
