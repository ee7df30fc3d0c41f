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
    override fun onConvert(holder: BaseViewDataBindingHolder, item: GiftInfo?, payloads: MutableList<Any>?) {
        super.onConvert(holder, item, payloads)
        // This branch does not return, so the full bind below runs after it as well.
        if (!payloads.isNullOrEmpty()) {
            if (item != null && item.isSel()) {
                getMBinding()?.lavBg?.let{
                    it.visibility = View.VISIBLE
                    it.playAnimation()
                }
                getMBinding()?.tvNum.let{
                    it?.visibility = View.VISIBLE
                }
                getMBinding()?.tvNum?.text = item.gift_num.toString()
            } else {
                getMBinding()?.lavBg?.let{
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                getMBinding()?.tvNum?.visibility = View.GONE
            }
        }
        item?.run {
            if (this.isSel()) {
                getMBinding()?.lavBg?.let{
                    it.visibility = View.VISIBLE
                    it.playAnimation()
                }
                getMBinding()?.tvNum.let{
                    it?.visibility = View.VISIBLE
                }
                getMBinding()?.tvNum?.text = this.gift_num.toString()
            } else {
                getMBinding()?.lavBg?.let{
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                getMBinding()?.tvNum?.visibility = View.GONE
            }

                    ImageLoader.display(
                        getMBinding()?.imgGift,
                        getGift160(resource_paths.icon),
                        R.mipmap.ic_gift_place_holder,R.mipmap.ic_gift_place_holder
                    )
                    getMBinding()?.tvGold?.text = this.price.toString()
                    getMBinding()?.tvName?.text = this.title.toString()
                    getMBinding()?.imgLock?.text = this.lock_level.toString()
                    getMBinding()?.imgVipLock?.text = "VIP $gift_vip_level"
                    // Both lock badges are hidden first, so a recycled row never keeps the badge
                    // left from an earlier gift.
                    getMBinding()?.imgLock?.visibility = View.GONE
                    getMBinding()?.imgVipLock?.visibility = View.GONE
                    // Category 999 is gated by gift_vip_level against AppConfig.curVipLevel. Other
                    // categories compare lock_level with userLevel.
                    if (this.category_id != 999) {
                        getMBinding()?.imgLock?.visibility =
                            if (this.lock_level > userLevel) View.VISIBLE else View.GONE
                    } else {
                        getMBinding()?.imgVipLock?.visibility =
                            if (this.gift_vip_level > AppConfig.curVipLevel) View.VISIBLE else View.GONE
                    }
                    if (this.icon_file_path.isNullOrEmpty()) {
                        getMBinding()?.imgTag?.visibility = View.GONE
                    } else {
                        ImageLoader.display(
                            getMBinding()?.imgTag,
                            getImgUrl(getSafeStr(this.icon_file_path)),
                            0
                        )
                        getMBinding()?.imgTag?.visibility = View.VISIBLE
                    }
                    // For back_type 1 the bag count is shown and the selected count is hidden,
                    // even on a selected gift, because this runs after the selection block.
                    getMBinding()?.tvBagNum?.visibility =
                        if (this.back_type == 1) View.VISIBLE else View.GONE
                    getMBinding()?.tvBagNum?.text = "x${this.bag_num}"
                    if (this.back_type == 1) {
                        getMBinding()?.tvNum?.visibility = View.GONE
                    }
        }
    }

    /**
     * Defaults to 0, so any gift with lock_level above 0 shows the lock. A new value only affects
     * rows bound afterwards.
     */
    var userLevel: Int = 0

    /**
     * The JvmName keeps this method from clashing on the JVM with the setter generated for the
     * userLevel property.
     */
    @JvmName("setUserLevel1")
    fun setUserLevel(level: Int) {
        userLevel = level
    }
}
