/*
 * Binds each comment record into a list row, showing the nickname, gender icon, text, date, like
 * count and like state, and showing the delete icon only on the current user's own comments. Taps
 * on the avatar, delete icon, star icon and star count go to dynamicListener with the row's
 * position and item. The star icon and the star count both route to onStarClick. Rows with
 * is_mysterious == 1 get a shared mystery avatar and hide their identity icons, while other rows
 * restore the gender icon and hand the coin, nameplate, VIP and number icons to
 * CommonUtils.setupDisplayIcon.
 */
package com.example.dynamic.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.net.bean.api.result.DynamicCommentBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.dynamic.R
import com.example.dynamic.databinding.ItemCommentBinding
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class DynamicCommentAdapter : BaseQuickAdapter<DynamicCommentBean, ItemCommentBinding>() {

    /**
     * Callbacks for a row's tap targets; each receives the holder's layout position and the bound
     * item.
     */
    interface OnDynamicClickListener {
        fun onAvatarClick(position: Int, item: DynamicCommentBean)
        fun onStarClick(position: Int, item: DynamicCommentBean)
        fun onDelClick(position: Int, item: DynamicCommentBean)
    }

    /**
     * While null, every tap in a row does nothing, since each call goes through a safe call on
     * this field.
     */
    var dynamicListener: OnDynamicClickListener? = null

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: DynamicCommentBean?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.run {
            mBinding?.run {
                tvNick.text = item.nickname
                // Only sex == "0" shows the woman icon; any other value, null included, shows the
                // man icon.
                ivGender.setImageResource(if (sex == "0") R.mipmap.ic_woman else R.mipmap.ic_man)
                tvContent.text = item.content
                tvDate.text = create_at
                tvStarNumber.text = item.like_count.toString()
                // like == "1" marks a liked comment: the filled heart icon and a pink count,
                // otherwise the outline heart and a black count.
                ivStar.setImageResource(if (like == "1") R.mipmap.ic_love_on else R.mipmap.ic_love)
                tvStarNumber.setTextColor(
                    if (like == "1") Color.parseColor("#FF0076") else Color.parseColor(
                        "#000000"
                    )
                )
                // Compares the comment's user_id with the current account, so the delete icon
                // appears only on the user's own comments.
                imgDel.visibility = if (AccountHelper.isMe(user_id)) View.VISIBLE else View.GONE
                ivAvatar.click {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows the row if items shift afterwards.
                    this@DynamicCommentAdapter.dynamicListener?.onAvatarClick(
                        holder.layoutPosition,
                        item
                    )
                }
                imgDel.click {
                    this@DynamicCommentAdapter.dynamicListener?.onDelClick(
                        holder.layoutPosition,
                        item
                    )
                }
                ivStar.click {
                    this@DynamicCommentAdapter.dynamicListener?.onStarClick(
                        holder.layoutPosition,
                        item
                    )
                }
                // Tapping the like count acts the same as tapping the heart icon.
                tvStarNumber.click {
                    this@DynamicCommentAdapter.dynamicListener?.onStarClick(
                        holder.layoutPosition,
                        item
                    )
                }
                // A mysterious row replaces the poster's avatar with the configured mystery head
                // and gives the nickname a fixed colour.
                if (item.is_mysterious == 1) {
                    //神秘人
                    ImageLoader.displayFace(ivAvatar, getHead100(AppConfig.mystery_head))
                    // The head frame animation still plays from the item's headFrameImg, so a
                    // frame can show around the mystery avatar.
                    CommonUtils.playSvga(
                        mBinding?.svgaAvatar,
                        headFrameImg
                    )
                    ivGender.visibility = View.GONE
                    imgCoin.visibility = View.GONE
                    ivNameplate.visibility = View.GONE
                    ivVip.visibility = View.GONE
                    imgBeautiId.visibility = View.GONE
                    tvNick.setTextColor(Color.parseColor("#FF1D00C2"))
                    // Clears the nickname colour effect that the other branch applies through
                    // setupColor, so the fixed colour set above is what shows.
                    tvNick.cancelColorAnimal()
                } else {
                    // Rows are reused, so a row last bound as mysterious would keep its hidden
                    // gender icon unless it is shown again here.
                    ivGender.visibility = View.VISIBLE
                    // Sets the default grey first; setupColor then applies the item's VIP nickname
                    // colour on top of it.
                    tvNick.setTextColor(ColorUtils.getColor(R.color.textGreySecondary))
                    tvNick.setupColor(vip_nickname_color)
                    ImageLoader.displayFace(ivAvatar, getHead100(item.head_img))
                    CommonUtils.playSvga(
                        mBinding?.svgaAvatar,
                        headFrameImg
                    )
                    CommonUtils.setupDisplayIcon(
                        2,
                        large_coin_seller_img,
                        medal_icon,
                        medal_common_icon,
                        good_number_img_dong,
                        good_number_color,
                        good_number_id,
                        imgCoin,
                        ivNameplate,
                        ivVip,
                        imgBeautiId
                    )
                }
            }
        }
    }

}
