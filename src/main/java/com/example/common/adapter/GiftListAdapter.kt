/*
 * Binds one gift cell: its icon, price, title, lock badges, tag image and bag count. A selected
 * gift shows the looping background animation and its gift_num. An unselected gift hides both and
 * cancels the animation. The normal lock is compared with userLevel, which the caller sets through
 * setUserLevel. The VIP lock is compared with AppConfig.curVipLevel.
 */
package com.example.common.adapter

import android.view.View
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getGift160
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.bean.api.result.GiftInfo
import com.example.common.R
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.ItemGiftBinding
import com.example.glide.ImageLoader

class GiftListAdapter: BaseQuickAdapter<GiftInfo, ItemGiftBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: GiftInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        // On a payload refresh, only the selection state is applied here.
        if (!payloads.isNullOrEmpty()) {
            if (item != null && item.isSel) {
                mBinding?.lavBg?.let{
                    it.visibility = View.VISIBLE
                    it.playAnimation()
                }
                mBinding?.tvNum.let{
                    it?.visibility = View.VISIBLE
                }
                mBinding?.tvNum?.text = item.gift_num.toString()
            } else {
                mBinding?.lavBg?.let{
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                mBinding?.tvNum?.visibility = View.GONE
            }
        }
        // The full bind runs here, and it also runs after a payload refresh.
        item?.run {
            if (this.isSel) {
                mBinding?.lavBg?.let{
                    it.visibility = View.VISIBLE
                    it.playAnimation()
                }
                mBinding?.tvNum.let{
                    it?.visibility = View.VISIBLE
                }
                mBinding?.tvNum?.text = this.gift_num.toString()
            } else {
                mBinding?.lavBg?.let{
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                mBinding?.tvNum?.visibility = View.GONE
            }

                    ImageLoader.display(
                        mBinding?.imgGift,
                        getGift160(resource_paths.icon),
                        R.mipmap.ic_gift_place_holder,R.mipmap.ic_gift_place_holder
                    )
                    mBinding?.tvGold?.text = this.price.toString()
                    mBinding?.tvName?.text = this.title.toString()
                    mBinding?.imgLock?.text = this.lock_level.toString()
                    mBinding?.imgVipLock?.text = "VIP $gift_vip_level"
                    // Both lock labels start hidden, so at most one of them becomes visible below.
                    mBinding?.imgLock?.visibility = View.GONE
                    mBinding?.imgVipLock?.visibility = View.GONE
                    // When category_id is 999 the VIP lock is used, otherwise the level lock. For
                    // example, lock_level 5 with userLevel 3 shows imgLock, and lock_level 3 with
                    // userLevel 3 hides it.
                    if (this.category_id != 999) {
                        mBinding?.imgLock?.visibility =
                            if (this.lock_level > userLevel) View.VISIBLE else View.GONE
                    } else {
                        mBinding?.imgVipLock?.visibility =
                            if (this.gift_vip_level > AppConfig.curVipLevel) View.VISIBLE else View.GONE
                    }
                    // With no icon_file_path the tag is hidden, so a recycled cell does not keep
                    // an old tag image.
                    if (this.icon_file_path.isNullOrEmpty()) {
                        mBinding?.imgTag?.visibility = View.GONE
                    } else {
                        ImageLoader.display(
                            mBinding?.imgTag,
                            getImgUrl(this.icon_file_path.getSafeStr()),
                            0
                        )
                        mBinding?.imgTag?.visibility = View.VISIBLE
                    }
                    mBinding?.tvBagNum?.visibility =
                        if (this.back_type == 1) View.VISIBLE else View.GONE
                    mBinding?.tvBagNum?.text = "x${this.bag_num}"
                    // When back_type is 1, the bag count replaces the selected-number label, even
                    // if the gift is selected.
                    if (this.back_type == 1) {
                        mBinding?.tvNum?.visibility = View.GONE
                    }
        }
    }

    var userLevel: Int = 0

    @JvmName("setUserLevel1")
    fun setUserLevel(level: Int) {
        userLevel = level
    }
}
