/*
 * Binds each conversation row with its nickname, a summary and time of the last message, the
 * avatar and its animated frame, an unread badge, and level and badge icons. Rows flagged with
 * is_mysterious == 1 hide all identity badges instead. When a view leaves the window,
 * onViewDetachedFromWindow sets isHasDetach on its item. A later partial refresh, which arrives
 * with payloads, uses that flag to redraw only the frame and icons, and both bind paths clear the
 * flag afterwards. A long press is passed on to the optional listener.
 */
package com.example.common.adapter

import android.view.View
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getSafeStr
import com.example.common.R
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.bean.ConverstationInfoResult
import com.example.common.bean.message.MessageFactory
import com.example.common.bean.message.V2TextMessage
import com.example.common.databinding.ItemContactListBinding
import com.example.common.utils.CommonUtils
import com.example.common.utils.MessageUtils
import com.example.framework.utils.function.value.str2Int
import com.example.glide.ImageLoader

class ContactListAdapter : BaseQuickAdapter<ConverstationInfoResult, ItemContactListBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: ConverstationInfoResult?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        // The listener is set again on every bind, and returning true consumes the long press, so
        // no normal click follows it.
        holder.itemView.setOnLongClickListener {
            listener?.longClick(item, holder.layoutPosition, holder.itemView)
            return@setOnLongClickListener true
        }
        // A non-empty payload list means a partial refresh, and the return below skips the full
        // rebind.
        if (!payloads.isNullOrEmpty()) {
            mBinding?.let { binding ->
                item?.let {
                    // Partial refresh: replay the avatar frame only after a detach or when the frame changed
                    val tag = binding.svgaAvatar.getTag(R.id.svga_key)
                    // The frame is replayed when the item was detached or when the tag stored
                    // under R.id.svga_key no longer matches headFrameImg.
                    if (it.isHasDetach || tag != it.headFrameImg) {
                        CommonUtils.playSvga(binding.svgaAvatar, it.headFrameImg)
                    }
                    // After a detach, non-mysterious rows also get their coin, nameplate, VIP and
                    // ID icons applied again.
                    if (it.isHasDetach && it.is_mysterious != 1) {
                        CommonUtils.setupDisplayIcon(2,it.large_coin_seller_img, it.medal_icon, it.medal_common_icon, it.good_number_img_dong, it.good_number_color,it.good_number_id,binding.imgCoin, binding.ivNameplate,binding.ivVip,binding.imgBeautiId)
                    }
                }
                item?.isHasDetach = false
                return
            }
        }
        item?.let {
            mBinding?.let { binding ->
                binding.tvName.text = it.nickname ?: ""
                // A null result from MessageFactory takes the run branch, which hides the time and
                // clears the content.
                val lastMsg = MessageFactory.getMessage(it.conversation.lastMessage)
                lastMsg?.let {lm ->
                    if (lm is V2TextMessage) {
                        // Text messages use the summary that contains faces, called with the 0.8f
                        // argument, while other types fall back to their plain summary.
                        binding.tvContent.text = lm.getSummaryContainsFace(.8f)
                    } else {
                        // A null or empty summary is shown as empty text.
                        if (lm.summary.isNullOrEmpty()) {
                            binding.tvContent.text = ""
                        } else {
                            binding.tvContent.text = lm.summary
                        }
                    }
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = MessageUtils.getChatTimeStr(it.conversation.lastMessage.timestamp)
                }?:kotlin.run {
                    binding.tvTime.visibility = View.GONE
                    binding.tvContent.text = ""
                }
                ImageLoader.displayFace(binding.ivFace, getHead100(it.head_img.getSafeStr()))
                CommonUtils.playSvga(binding.svgaAvatar, it.headFrameImg)
                binding.tvMsgNum.text = it.conversation.unreadCount.toString()
                // An unreadCount of 0 hides the badge, while 3 shows "3".
                binding.tvMsgNum.visibility = if (it.conversation.unreadCount > 0) View.VISIBLE else View.GONE
                // For mysterious rows every identity badge is hidden, and the name color animation
                // is cancelled so a recycled view does not keep it.
                if (it.is_mysterious == 1) {
                    binding.imgSex.visibility = View.GONE
                    binding.ivNameplate.visibility = View.GONE
                    binding.imgLevel.visibility = View.GONE
                    binding.imgCoin.visibility = View.GONE
                    binding.ivVip.visibility = View.GONE
                    binding.imgBeautiId.hide()
                    binding.tvName.cancelColorAnimal()
                } else {
                    binding.tvName.setupColor(it.vip_nickname_color)
                    // A sex of "0" picks ic_sex_contact_nv, and any other value, null included,
                    // picks ic_sex_contact_nan.
                    binding.imgSex.setImageResource(if (it.sex == "0") R.mipmap.ic_sex_contact_nv else R.mipmap.ic_sex_contact_nan)
                    CommonUtils.displayLevel(binding.imgLevel, AppConfig.getUserUrl(it.level.str2Int()))
                    CommonUtils.setupDisplayIcon(2,it.large_coin_seller_img, it.medal_icon, it.medal_common_icon, it.good_number_img_dong, it.good_number_color,it.good_number_id,binding.imgCoin, binding.ivNameplate,binding.ivVip,binding.imgBeautiId)
                }
                // The flag is cleared so the next partial refresh replays the frame only if the
                // view detaches again.
                it.isHasDetach = false
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewDataBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val list = list()
        val position = holder.layoutPosition
        // layoutPosition can be -1 (RecyclerView.NO_POSITION) or past the end of the list, so the
        // item is flagged only when it falls inside the list.
        if (position >= 0 && position < list.size) {
            list[position].isHasDetach = true
        }
    }

    interface OnItemLongClickListener {
        fun longClick(item: ConverstationInfoResult?, position: Int, view: View)
    }

    /**
     * When this is null, a long press is still consumed but nothing else happens.
     */
    var listener: OnItemLongClickListener? = null
}
