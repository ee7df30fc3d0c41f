/*
 * Binds a searched user's row. It shows the avatar through getHead100, the nickname, either an ID
 * line or a special-number badge, a nameplate animation from medal_icon, and a gender icon.
 */
package com.belvolix.live.ui.adapter

import android.graphics.Color
import com.belvolix.core.utils.getHead100
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemSearchUserBinding
import com.belvolix.net.bean.api.result.SearchUserInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.CommonUtils
import com.example.glide.ImageLoader

class SearchUserAdapter : BaseQuickAdapter<SearchUserInfo, ItemSearchUserBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: SearchUserInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        mBinding?.apply {
            if (item != null) {
                ImageLoader.displayFace(imgHead, getHead100(item.avatar))
                tvName.text = item.nickname
                // Only one identity form shows at a time. Without good_number, the row shows the
                // plain "ID:<user_id>" text in grey #FF949494 and hides the badge. With one, tvId
                // is blanked and the badge gets the number, image and color.
                if (item.good_number.isNullOrEmpty()) {
                    tvId.text = "ID:${item.user_id}"
                    tvId.setTextColor(Color.parseColor("#FF949494"))
                    imgBeautiId.hide()
                } else {
                    tvId.text = ""
                    imgBeautiId.setupNum(item.good_number_img_dong, item.good_number, item.good_number_color)
                }
                CommonUtils.playSvga3(ivNameplate, item.medal_icon)
                // Only sex equal to "1" gives ic_man; any other value, including null or empty,
                // gives ic_woman.
                ivGender.setImageResource(if (item.sex == "1") R.mipmap.ic_man else R.mipmap.ic_woman)
            }
        }
    }
}
