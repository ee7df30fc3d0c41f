/*
 * Binds one live-room entry to a list row: cover image, host name, viewer count, and a set of
 * badge views that are each shown or hidden from flags on the item. The type given at construction
 * is checked on every bind, so one adapter instance shows the two cover overlays on all of its
 * rows or on none. Each badge branch sets visibility both ways, so a reused row never keeps the
 * last room's state. The two top-ranking sections also start or stop their animations.
 */
package com.belvolix.live.ui.adapter

import android.view.View

import com.belvolix.core.utils.getCover640
import com.belvolix.core.utils.getHead60
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.ItemLiveListBinding
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.visible
import com.example.glide.ImageLoader

/**
 * type is a var, so changing it affects only rows bound afterwards; rows already on screen keep
 * their overlays until they are rebound.
 */
class LiveListAdapter(var type:String = "") : BaseQuickAdapter<LiveInfo, ItemLiveListBinding>() {
    override fun onConvert(holder: BaseViewDataBindingHolder, item: LiveInfo?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        // A null item leaves the row exactly as it was, including badges from the last item bound
        // to it.
        item?.let {
            ImageLoader.displayCover(mBinding?.imgHead, item.room_cover.getSafeStr().getCover640())
            mBinding?.apply {
                // Only the exact string "8" shows the overlays; the default empty string hides
                // them.
                if (type == "8"){
                    coverHolder.visibility = View.VISIBLE
                    imgHolder.visibility = View.VISIBLE
                }else{
                    coverHolder.visibility = View.GONE
                    imgHolder.visibility = View.GONE
                }
                tvName.text = item.nickname.toString()
                tvPerson.text = "${item.viewer_nums}"
                if (item.is_redpacket == 1) {
                    ivHasLuckyMoney.visible()
                } else {
                    ivHasLuckyMoney.gone()
                }
                ivIsPk.visibility = if (item.is_pk == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The values 5 and 9 each pick their own party icon; any other value, including 0,
                // hides the icon.
                if (item.multi_mike_num == 5){
                    ivIsParty.setImageResource(R.mipmap.ic_is_room_party)
                    ivIsParty.visibility = View.VISIBLE
                }else if (item.multi_mike_num == 9){
                    ivIsParty.setImageResource(R.mipmap.ic_is_room_party2)
                    ivIsParty.visibility = View.VISIBLE
                }else{
                    ivIsParty.visibility = View.GONE
                }
                // The avatar is loaded and the animation started only while the id is positive;
                // otherwise the animation is cancelled as well as hidden, so it does not keep
                // running while invisible.
                if (item.rocket_top_user_id > 0){//主播日榜第一直播间
                    ImageLoader.displayFace(imgTopHead, getHead60(item.rocket_avatar.getSafeStr()))
                    imgTopHead.visibility = View.VISIBLE
                    svgaTopAnchor.playAnimation()
                    svgaTopAnchor.visibility = View.VISIBLE
                }else{
                    imgTopHead.visibility = View.GONE
                    svgaTopAnchor.visibility = View.GONE
                    svgaTopAnchor.cancelAnimation()
                }
                if (item.vip_top_level > 0){//贵族第一直播间
                    ImageLoader.displayFace(imgTopHeadVip, getHead60(item.vip_top_avatar.getSafeStr()))
                    imgTopHeadVip.visibility = View.VISIBLE
                    svgaTopVip.visibility = View.VISIBLE
                    if(item.vip_top_level==8){
                        svgaTopVip.setAnimation("lottie_top_room_v8.json")
                    }else if(item.vip_top_level==9){
                        svgaTopVip.setAnimation("lottie_top_room_v9.json")
                    }
                    svgaTopVip.playAnimation()
                }else{
                    imgTopHeadVip.visibility = View.GONE
                    svgaTopVip.cancelAnimation()
                    svgaTopVip.visibility = View.GONE
                }
                item.hasDetach = false
            }
        }
    }
}
