/*
 * Binds contact entries into list rows, showing avatar, nickname, gender icon, level, nameplate
 * and numbered badge. A cancel button appears only when type is 4, and tapping it passes the row's
 * position and contact to the listener.
 */
package com.example.account.adapter

import android.view.View
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.net.bean.api.result.ContactInfo
import com.example.account.databinding.ItemContactBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.CommonUtils
import com.example.dynamic.R
import com.example.glide.ImageLoader

/**
 * type defaults to 0, which hides the cancel button. It is read at each bind, so changing it
 * affects only rows bound after the change.
 */
class ContactListAdapter(var type: Int = 0) : BaseQuickAdapter<ContactInfo, ItemContactBinding>() {

    interface onCancelListener {
        fun onCancel(position: Int, item: ContactInfo)
    }

    var listener: onCancelListener? = null

    override fun onConvert(holder: BaseViewDataBindingHolder, item: ContactInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        // The cancel button is only shown for type 4
        mBinding?.tvCancel?.visibility = if (type == 4) View.VISIBLE else View.GONE
        item?.let { info ->
            ImageLoader.displayFace(mBinding!!.imgHead, getHead100(info.avatar))
            mBinding?.tvName?.text = info.nickname
            // A sex value of 1 shows ic_man; any other value, including 0, shows ic_woman.
            mBinding?.ivGender?.setImageResource(if (info.sex == 1) R.mipmap.ic_man else R.mipmap.ic_woman)

            mBinding?.tvCancel?.setOnClickListener {
                // layoutPosition is read when the tap happens, not at bind time, so it reflects
                // any moves since then. With a null listener the tap does nothing.
                listener?.onCancel(holder.layoutPosition, info)
            }

            CommonUtils.displayLevel(mBinding?.ivUserLevel, AppConfig.getUserUrl(info.level))
            CommonUtils.playSvga3(mBinding?.ivNameplate,info.medal_icon)

            mBinding?.imgBeautiId?.let {
                it.setupNum(info.good_number_img_dong, info.good_number_id, info.good_number_color)
            }


        }
    }
}
