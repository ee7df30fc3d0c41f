/*
 * Binds each RoomGameInfo into the live-room row layout, showing only the icon, loaded through
 * getImgUrl with ic_default_live as fallback, and the game name; the room-only views are hidden.
 */
package com.belvolix.live.ui.adapter

import androidx.core.view.isVisible
import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveListBinding
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.glide.ImageLoader

class GameListAdapter : BaseQuickAdapter<RoomGameInfo, ItemLiveListBinding>() {
    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: RoomGameInfo?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        item?.let { game ->
            mBinding?.apply {
                ImageLoader.display(mBinding?.imgHead, getImgUrl(game.icon), R.mipmap.ic_default_live, R.mipmap.ic_default_live)
                tvName.text = game.name.toString()
                coverHolder.isVisible = false
                imgHolder.isVisible = false
                tvPerson.isVisible = false
                imgTopHead.isVisible = false
                svgaTopAnchor.run {
                    // The animation is cancelled as well as hidden, so a row that showed one
                    // before stops playing it.
                    cancelAnimation()
                    isVisible = false
                }
            }
        }
    }
}
