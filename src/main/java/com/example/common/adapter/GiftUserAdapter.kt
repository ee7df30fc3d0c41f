/*
 * Renders LmUserInfo entries as avatars with an index badge, keeping selection on each item's
 * isChecked flag. onConvert draws a row from its flags, onChangeSel flips one item's flag and
 * redraws only that row, and getSelUser collects whatever is currently checked.
 */
package com.example.common.adapter

import android.graphics.Color
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.net.bean.socket.LmUserInfo
import com.example.common.R
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.ItemGiftUserBinding
import com.example.glide.ImageLoader

class GiftUserAdapter : BaseQuickAdapter<LmUserInfo, ItemGiftUserBinding>() {

    override fun onConvert(holder: BaseViewDataBindingHolder, item: LmUserInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        mBinding?.let { binding ->
            item?.let {
                // 神秘人显示本地头像，其余加载网络头像
                if (it.userImg=="local_mystery_head"){
                    binding.ivFace.setImageResource(R.drawable.ic_chat_mystery)
                }else{
                    ImageLoader.displayFace(binding.ivFace, getHead60(it.userImg.getSafeStr()))
                }
                // The avatar's selected state follows isChecked. The badge shows the host string
                // for the host and micIndex + 1 for anyone else, so micIndex 0 reads as 1.
                binding.ivFace.isSelected=it.isChecked
                if (it.isChecked){
                    binding.tvIndex.setTextColor(Color.BLACK)
                    binding.tvIndex.setBackgroundResource(R.drawable.shape_r4_green)
                    if (it.isHost) binding.tvIndex.setText(R.string.txt_host) else binding.tvIndex.text = "${it.micIndex + 1}"
                }else{
                    binding.tvIndex.setBackgroundResource(R.drawable.bg_99_000000_r4)
                    if (it.isHost){
                        binding.tvIndex.setText(R.string.txt_host)
                        binding.tvIndex.setTextColor(Color.parseColor("#B4EF4E"))
                    }else{
                        binding.tvIndex.text = "${it.micIndex + 1}"
                        binding.tvIndex.setTextColor(Color.WHITE)
                    }
                }
            }
        }
    }

    fun onChangeSel(pos: Int) {
        val item = list()[pos]!!
        val selUser = getSelUser()
        // An unchecked item is always checked. A checked item is unchecked only while another item
        // is also checked, so the last selection can't be cleared: with two checked, tapping one
        // unchecks it, and tapping the other then does nothing. pos must be a valid index holding
        // a non-null item.
        if (!item.isChecked || (item.isChecked&&selUser.size!=1)){
            item.isChecked = !item.isChecked
            notifyItemRangeChanged(pos, 1)
        }
    }

    fun getSelUser(): MutableList<LmUserInfo> {
        return list().filter { it.isChecked }.toMutableList()
    }
}
