/*
 * Lists the people who received shares of a red packet. Each row shows an avatar, nickname and
 * gold amount, and a lucky-king label marks the best share. The plain BaseQuickAdapter does no
 * diffing.
 */
package com.belvolix.live.ui.redpack.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.databinding.ItemLmGetDetailBinding
import com.belvolix.net.bean.api.result.GetRedpacketDetailResult
import com.example.glide.ImageLoader

class WinPersonAdapter : BaseQuickAdapter<GetRedpacketDetailResult, WinPersonAdapter.VH>() {

    /**
     * Inflates its own row binding from the parent unless one is passed in.
     */
    class VH(
        parent: ViewGroup,
        val bind: ItemLmGetDetailBinding = ItemLmGetDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(bind.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: GetRedpacketDetailResult?) {
        if (item != null) {
            val bind = holder.bind
            // head_img goes through getSafeStr before getHead100 builds the avatar address.
            ImageLoader.displayFace(bind.ivAvatar, getHead100(item.head_img.getSafeStr()))
            bind.tvName.text = item.nickname
            bind.tvGold.text = item.gold
            // best is a string; only "1" shows the label, and any other value, null included,
            // hides it.
            if (item.best=="1"){
                bind.tvLuckyKing.visibility=View.VISIBLE
            }else{
                bind.tvLuckyKing.visibility=View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
