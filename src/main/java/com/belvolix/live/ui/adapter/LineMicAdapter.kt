/*
 * Binds each linked-mic request row, showing the user's ID, name and avatar, and showing the
 * accept and refuse buttons only while the request status is 0. Taps on the avatar, accept or
 * refuse are passed to the listener with the user ID as a string. Accept and refuse disable their
 * own button when tapped, and only the next bind of that row enables them again.
 */
package com.belvolix.live.ui.adapter

import android.view.View
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ItemLineMicUserListBinding
import com.belvolix.net.bean.socket.LMListInfoBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

/**
 * 连麦用户列表
 */
class LineMicAdapter : BaseQuickAdapter<LMListInfoBean, ItemLineMicUserListBinding>() {

    /**
     * The listener is read when a tap happens, so it can be set after rows are bound; while it is
     * null, taps do nothing.
     */
    var listener: onLMClickListener? = null

    override fun onConvert(holder: BaseViewDataBindingHolder, item: LMListInfoBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        mBinding?.apply {
            // If the item is null, the row keeps whatever text, visibility and click handlers it
            // had before.
            item?.run {
                this@apply.tvId.text = "ID:${this.userId}"
                this@apply.tvName.text = this.userName.toString()
                ImageLoader.displayFace(this@apply.imgHead, getHead60(this.userImage.getSafeStr()))
                // Both buttons are enabled again on every bind, because a recycled row may carry a
                // button that an earlier tap disabled.
                this@apply.imgRefuse.isEnabled = true
                this@apply.imgAccept.isEnabled = true
                // Only status 0 counts as pending; any other value hides both buttons.
                if (this.status == 0) {
                    //未处理
                    this@apply.imgAccept.visibility = View.VISIBLE
                    this@apply.imgRefuse.visibility = View.VISIBLE

                } else {
                    //其他
                    this@apply.imgAccept.visibility = View.GONE
                    this@apply.imgRefuse.visibility = View.GONE
                }
                this@apply.imgHead.setOnClickListener {
                    listener?.onHead(this.userId.toString())
                }
                this@apply.imgAccept.setOnClickListener {
                    // The button is disabled before the listener is called, so repeated taps send
                    // a single accept.
                    this@apply.imgAccept.isEnabled = false
                    listener?.onAccept(this.userId.toString())
                }
                this@apply.imgRefuse.setOnClickListener {
                    this@apply.imgRefuse.isEnabled = false
                    listener?.onRefuse(this.userId.toString())
                }
            }
        }
    }


    interface onLMClickListener {
        //查看资料
        fun onHead(userId: String)

        //同意
        fun onAccept(userId: String)

        //拒绝
        fun onRefuse(userId: String)
    }
}
