/*
 * Binds system message rows by parsing each V2Message summary with CommonUtils.getSystemMessage. A
 * parsed message can show an image, open its url when the row is tapped, and offer a chat button
 * that reports the user id through OnViewClickListener. A summary that does not parse is shown as
 * plain text, with the image and chat button hidden.
 */
package com.belvolix.message.adapter

import android.view.View
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.message.databinding.ItemSystemListBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.bean.message.V2Message
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.MessageUtils
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class SystemMessageListAdapter : BaseQuickAdapter<V2Message, ItemSystemListBinding>() {

    /**
     * Receives chat requests from the tvChat button; while it is null, taps on the button do
     * nothing.
     */
    var viewClickListener: OnViewClickListener? = null

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: V2Message?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)

        if (item != null && mBinding != null) {
            val message = CommonUtils.getSystemMessage(item.summary)
            // The unparsed case clears the row click listener, so no handler from an earlier
            // binding stays attached.
            if (message == null) {
                mBinding!!.imgTop.visibility = View.GONE
                mBinding!!.tvContent.text = item.summary
                mBinding!!.tvTime.text = MessageUtils.getChatTimeStr(item.message.timestamp)
                mBinding!!.tvChat.visibility = View.GONE
                mBinding!!.root.setOnClickListener(null)
            } else {
                if (!message.msg_img.isNullOrEmpty()) {
                    mBinding!!.imgTop.visibility = View.VISIBLE
                    ImageLoader.display(mBinding!!.imgTop, getImgUrl(message.msg_img.getSafeStr()))
                } else {
                    mBinding!!.imgTop.visibility = View.GONE
                }
                mBinding!!.tvContent.text = message.content
                // A missing user_id counts as 0, and only ids above 0 show the chat button. For
                // example, user_id 57 shows it and passes "57" to toChat, while null or -3 hides
                // it.
                val userId = message.user_id ?: 0
                mBinding!!.tvChat.visibility = if (userId <= 0) View.GONE else View.VISIBLE

                mBinding?.root.click {
                    // A null or empty url makes the row tap do nothing.
                    if (message.url?.isNotEmpty() == true) {
                        ARouterPath.toWebActivity(message.url.getSafeStr())
                    }
                }

                mBinding!!.tvChat.click {
                    if (userId > 0) {
                        viewClickListener?.toChat(userId.toString())
                    }
                }
                mBinding!!.tvTime.text = MessageUtils.getChatTimeStr(item.message.timestamp)
            }

        }
    }

    /**
     * Callback for the chat button; the user id arrives as its decimal string.
     */
    interface OnViewClickListener {
        fun toChat(userId: String)
    }
}
