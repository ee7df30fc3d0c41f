/*
 * Binds ranking rows from Data items with rank number, avatar, name, coin_diff text, level icon
 * and an SVGA avatar frame. The act flag switches the rank color and the currency icon, and picks
 * between income_level via getHostUrl and level via getUserUrl. Taps go to the listener set with
 * setOnRankClickListener. Binding sets the item's hasDetach to false, detaching sets it to true,
 * and a non-empty payload refreshes only the frame.
 */
package com.belvolix.rank.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead150
import com.belvolix.net.bean.api.result.RoomIncomeResult.Data
import com.belvolix.rank.R
import com.belvolix.rank.databinding.ItemRankListBinding
import com.example.common.utils.CommonUtils
import com.example.glide.ImageLoader

class RankListAdapter(var act: Int) : BaseQuickAdapter<Data, RankListAdapter.VH>() {

    interface OnRankClickListener {
        fun onHeadClick(userId: String)
        fun onFollowClick(view: View, userId: String, isFollow: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: Data?) {
        val mBinding = holder.mBinding
        item?.apply {
            // The rank is layoutPosition plus 3, so the row at layoutPosition 1 shows 4, which
            // means the number comes from where the row sits rather than from any value in Data.
            mBinding.tvRankNum.text = "${holder.layoutPosition + 3}"
            ImageLoader.displayFace(
                mBinding.ivFace,
                getHead150(avatar)
            )
            // Only layoutPosition 1 gets the rounded-top background, and every other row is reset
            // to plain white so a recycled view drops the corners.
            if (holder.layoutPosition == 1) {
                mBinding.root.setBackgroundResource(R.drawable.bg_white_conner_top16)
            } else {
                mBinding.root.setBackgroundColor(Color.WHITE)
            }

            if (act == 1){
                mBinding.tvRankNum.setTextColor(Color.parseColor("#734DFF"))
                CommonUtils.displayLevel(mBinding.ivLv, AppConfig.getHostUrl(income_level))
                mBinding.imgGold.setImageResource(R.drawable.ic_gold_bean)
            }else{
                mBinding.tvRankNum.setTextColor(Color.parseColor("#FF8746"))
                mBinding.imgGold.setImageResource(R.mipmap.ic_gold)
                CommonUtils.displayLevel(mBinding.ivLv, AppConfig.getUserUrl(level))
            }

            mBinding.tvName.text = name
            mBinding.tvRankTip.text = coin_diff
            // Each handler captures this item's id and is_follow at bind time but looks up
            // rankListener on tap, so taps do nothing while no listener is set.
            mBinding.imgFollow.setOnClickListener {
                rankListener?.onFollowClick(it, id.toString(), is_follow)
            }
            mBinding.ivFace.setOnClickListener {
                rankListener?.onHeadClick(id.toString())
            }
            CommonUtils.playSvgaLimit3(mBinding.svgaAvatar, headFrameImg, id)
            mBinding.ivLv.visibility = View.VISIBLE
            // onViewDetachedFromWindow sets this back to true when the row leaves the window.
            hasDetach = false
        }
    }

    class VH(
        parent: ViewGroup,
        val mBinding: ItemRankListBinding = ItemRankListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    private var rankListener: OnRankClickListener? = null
    fun setOnRankClickListener(listener: OnRankClickListener) {
        this.rankListener = listener
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: Data?,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            holder.mBinding.apply {
                Log.d("-----------", "加载svga" + item?.headFrameImg)
                // The refresh is skipped only when is_mysterious is exactly 1, so a null item
                // still reaches the call with a null frame and an empty id.
                if (item?.is_mysterious != 1){
                    CommonUtils.playSvgaLimit3(svgaAvatar, item?.headFrameImg, item?.id ?: "")
                }
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.bindingAdapterPosition.let {
            // bindingAdapterPosition can be -1 or past the end of items, so it is bounds-checked
            // before getItem.
            if (it > -1 && it < items.size) {
                getItem(it)?.hasDetach = true
            }
        }
    }
}
