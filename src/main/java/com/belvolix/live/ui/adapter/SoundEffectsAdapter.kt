/*
 * Shows each SoundEffectBean as a single image taken from its imgRes resource ID. No other field
 * of the bean is read, and no click handling is set here.
 */
package com.belvolix.live.ui.adapter

import com.belvolix.live.databinding.ItemRoomSoundEffectsBinding
import com.belvolix.live.ui.bean.SoundEffectBean
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder

class SoundEffectsAdapter : BaseQuickAdapter<SoundEffectBean, ItemRoomSoundEffectsBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: SoundEffectBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        if (item != null) {
            mBinding?.apply {
                imgSoundEffects.setImageResource(item.imgRes)
            }
        }
    }
}
