/*
 * Binds room income ranking rows into the ItemRoomRankBinding layout. Each bind first restores the
 * level and sex icons, then picks the rank badge from the adapter position. The first three
 * positions get medal drawables and later ones show a printed number. Name, gender icon, level
 * image and income string follow, and mysterious entries then override the avatar and hide level
 * and sex. Because holders are recycled, each view that a branch changes is set again on every
 * bind.
 */
package com.belvolix.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.net.bean.api.result.RoomIncomeResult
import com.belvolix.rank.R
import com.belvolix.rank.databinding.ItemRoomRankBinding
import com.example.common.utils.CommonUtils
import com.example.glide.ImageLoader

class StandingsHostAdapter() : BaseQuickAdapter<RoomIncomeResult.Data, StandingsHostAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH, position: Int, item: RoomIncomeResult.Data?
    ) {
        holder.binding.apply {
            if (item != null) {
                // Reset to visible first, since a recycled holder may still carry the GONE state
                // from an earlier mysterious entry.
                ivLv.visibility = View.VISIBLE
                ivSex.visibility = View.VISIBLE
                when (position) {
                    0 -> {
                        tvRankNum.background = context.getDrawable(R.mipmap.ic_rank_top1)
                        // Text is blanked so the medal drawable is not covered by a number left
                        // over from a recycled row.
                        tvRankNum.text = ""
                    }

                    1 -> {
                        tvRankNum.background = context.getDrawable(R.mipmap.ic_rank_top2)
                        tvRankNum.text = ""
                    }

                    2 -> {
                        tvRankNum.background = context.getDrawable(R.mipmap.ic_rank_top3)
                        tvRankNum.text = ""
                    }

                    else -> {
                        // Clears any medal left by a recycled top-three holder; position 3 shows
                        // "4" and position 9 shows "10".
                        tvRankNum.background = null
                        tvRankNum.text = (position + 1).toString()
                    }
                }

                tvName.text = item.name
                if (item.is_mysterious != 1) {
                    // The avatar is loaded only for non-mysterious entries; mysterious ones get
                    // the fixed image set further down.
                    ImageLoader.displayFace(ivFace, getHead100(item.avatar))
                }
                ivSex.setImageResource(if (item.gender == 1) R.mipmap.ic_man else R.mipmap.ic_woman)
                CommonUtils.displayLevel(ivLv, AppConfig.getUserUrl(item.level))
                tvRankTip.text = item.income
                // Mysterious entries hide level and sex and show the mystery image instead of the avatar.
                if (item.is_mysterious == 1) {
                    ivLv.visibility = View.GONE
                    ivSex.visibility = View.GONE
                    ivFace.setImageResource(R.drawable.ic_chat_mystery)
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to one inflated from the parent's context and not attached to the
     * parent, because RecyclerView adds the item root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRoomRankBinding = ItemRoomRankBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
