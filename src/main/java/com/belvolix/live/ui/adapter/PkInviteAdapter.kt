/*
 * Binds ArrsBean PK friend entries into invite rows. The type value sets a base layout with either
 * an invite button or accept and refuse buttons. The status then overrides that layout with
 * buttons or a result label. Taps on the head, invite, accept and refuse views pass the user id as
 * text to onPkClickListener. A payload only dims the invite button before the full bind runs as
 * usual.
 */
package com.belvolix.live.ui.adapter

import androidx.core.view.isVisible
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemPkFriendInviteBinding
import com.belvolix.net.bean.socket.ArrsBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

/**
 * type 0 is invite mode, and any other value is reply mode with accept and refuse buttons.
 */
class PkInviteAdapter @JvmOverloads constructor(var type: Int = 0) :
    BaseQuickAdapter<ArrsBean, ItemPkFriendInviteBinding>() {

    /**
     * While this is null, taps on the row do nothing.
     */
    var listener: onPkClickListener? = null

    interface onPkClickListener {
        fun onRefuse(userId:String)
        fun onAccept(userId:String)
        fun onInvite(userId:String)
        fun onHead(userId:String)
    }

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: ArrsBean?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        // The bind below sets the alpha again from status, so the final opacity is 0.5 only for
        // status 3.
        if (payloads?.isNotEmpty() == true) {
            mBinding?.tvInvite?.alpha = 0.5f
        }

        item?.let { info ->
            mBinding?.let {
                holder.layoutPosition
                ImageLoader.displayFace(it.imgHead, getHead100(info.headImg.getSafeStr()) )
                it.tvId.text = "ID:${info.userId}"
                it.tvName.text = info.nickName.toString()

                // Status 3 shows the invited text at half opacity; any other status shows the
                // invite text at full opacity.
                it.tvInvite.alpha = if (info.status == 3) 0.5f else 1f
                it.tvInvite.setText(
                    if (info.status == 3)
                        R.string.txt_pk_friend_invited
                    else
                        R.string.txt_pk_friend_invite
                )

                // Base visibility comes from type; the result label is hidden in both modes until
                // status says otherwise.
                if (type == 0) {
                    it.tvInvite.isVisible = true
                    it.imgRefuse.isVisible = false
                    it.imgAccept.isVisible = false
                    it.tvHasDel.isVisible = false
                } else {
                    it.tvInvite.isVisible = false
                    it.imgRefuse.isVisible = true
                    it.imgAccept.isVisible = true
                    it.tvHasDel.isVisible = false
                }
                // Status 2 forces accept and refuse on, even in type 0, where the invite button
                // also stays visible; statuses 4, 5 and 6 hide both buttons and show a label; any
                // other status keeps the layout set by type.
                when (info.status) {//3:邀请中     4: 对方接受邀请     5:  对方拒绝邀请   6:   邀请过期
                    2 -> {//有按钮
                        it.imgRefuse.isVisible = true
                        it.imgAccept.isVisible = true
                        it.tvHasDel.isVisible = false
                    }
                    4 -> {//显示已接受
                        it.tvHasDel.setText(R.string.txt_pk_friend_accept)//已接受
                        // The selected state is true only for accepted and is cleared for 5 and 6,
                        // so a recycled row does not keep it.
                        it.tvHasDel.isSelected = true
                        it.imgRefuse.isVisible = false
                        it.imgAccept.isVisible = false
                        it.tvHasDel.isVisible = true
                    }
                    5 -> {//显示已拒绝
                        it.tvHasDel.setText(R.string.txt_pk_friend_refuse)//已拒绝
                        it.tvHasDel.isSelected = false
                        it.imgRefuse.isVisible = false
                        it.imgAccept.isVisible = false
                        it.tvHasDel.isVisible = true
                    }
                    6 -> {//显示已过期
                        it.tvHasDel.setText(R.string.txt_pk_friend_expired)//已过期
                        it.tvHasDel.isSelected = false
                        it.imgRefuse.isVisible = false
                        it.imgAccept.isVisible = false
                        it.tvHasDel.isVisible = true
                    }

                }

                // Listeners are rebound on every bind with this row's userId as text.
                it.imgAccept.click {
                    listener?.onAccept(info.userId.toString())
                }
                it.imgHead.click {
                    listener?.onHead(info.userId.toString())
                }

                it.imgRefuse.click {
                    listener?.onRefuse(info.userId.toString())
                }
                it.tvInvite.click {
                    listener?.onInvite(info.userId.toString())
                }

            }
        }
    }


}
