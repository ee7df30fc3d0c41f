/*
 * Binds each V2Message row of the chat list by passing the row's binding and context to the
 * message itself: setIcon loads the left avatar from the getHead100 form of leftImgPath, then
 * showMessage fills the rest.
 */
package com.belvolix.message.adapter

import com.belvolix.core.utils.getHead100
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.bean.message.V2Message
import com.example.common.databinding.ItemMessageBinding

class ChatMessageListAdapter : BaseQuickAdapter<V2Message, ItemMessageBinding>() {

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: V2Message?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)

        // Binding happens only when item, binding and context are all present.
        if (item != null && mBinding != null && mContext != null) {
            item.setIcon(mContext!!, getHead100(item.leftImgPath), mBinding!!.leftAvatar)
            item.showMessage(mBinding!!, mContext!!)
        }
    }

}
