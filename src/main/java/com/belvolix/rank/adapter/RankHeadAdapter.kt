/*
 * Renders one RankTop3Info as a three-slot podium, filling each slot from firstData, secodeData
 * and thirdData through setupRankNoInfo. The act flag picks the placeholder artwork and decides
 * whether the level icon comes from income_level through getHostUrl or from level through
 * getUserUrl. Avatar and follow taps go to the listener set with setOnRankClickListener. A
 * non-empty payload only refreshes the three avatar frames, while an empty payload runs the full
 * bind.
 */
package com.belvolix.rank.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead150
import com.belvolix.net.bean.api.result.RankTop3Info
import com.belvolix.net.bean.api.result.RoomIncomeResult.Data
import com.belvolix.rank.R
import com.belvolix.rank.databinding.LayoutRankHeadBinding
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

class RankHeadAdapter(var act: Int) : BaseQuickAdapter<RankTop3Info, RankHeadAdapter.VH>() {

    /**
     * Both callbacks get the slot's id as a String, and onFollowClick also gets the tapped follow
     * view and the slot's current is_follow value.
     */
    interface OnRankClickListener {
        fun onHeadClick(userId: String)
        fun onFollowClick(view: View, userId: String, isFollow: Int)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: RankTop3Info?) {
        val mBinding = holder.mBinding
        item?.apply {
            // All three avatars are first reset to this act's placeholder, and setupRankNoInfo
            // then replaces only the slots whose data is non-null.
            if (act == 1) {
                mBinding.imgHeadNo1.setImageResource(R.mipmap.ic_rank_no_empty_1)
                mBinding.imgHeadNo2.setImageResource(R.mipmap.ic_rank_no_empty_1)
                mBinding.imgHeadNo3.setImageResource(R.mipmap.ic_rank_no_empty_1)
            } else {
                mBinding.imgHeadNo1.setImageResource(R.mipmap.ic_rank_no_empty_2)
                mBinding.imgHeadNo2.setImageResource(R.mipmap.ic_rank_no_empty_2)
                mBinding.imgHeadNo3.setImageResource(R.mipmap.ic_rank_no_empty_2)
            }
            setupRankNoInfo(
                mBinding.imgFollow1,
                mBinding.imgHeadNo1,
                mBinding.tvNameNo1,
                mBinding.imgLevelNo1,
                mBinding.svgaAvatar1,
                firstData
            )
            setupRankNoInfo(
                mBinding.imgFollow2,
                mBinding.imgHeadNo2,
                mBinding.tvNameNo2,
                mBinding.imgLevelNo2,
                mBinding.svgaAvatar2,
                secodeData
            )
            setupRankNoInfo(
                mBinding.imgFollow3,
                mBinding.imgHeadNo3,
                mBinding.tvNameNo3,
                mBinding.imgLevelNo3,
                mBinding.svgaAvatar3,
                thirdData
            )
        }
    }

    /**
     * Non-null data shows avatar, follow, name and level. Null hides follow, name and level,
     * clears the avatar click and shows the placeholder, so a reused view keeps nothing from an
     * earlier bind.
     */
    fun setupRankNoInfo(
        follow: ImageView,
        imgHead: ImageView,
        tvName: TextView,
        ivLevel: ImageView,
        svga: SVGAImageView,
        data: Data?
    ) {
        data?.apply {
            imgHead.visibility = View.VISIBLE
            follow.visibility = View.VISIBLE
            ImageLoader.displayFace(imgHead, getHead150(avatar))
            // rankListener is read at tap time, so a listener set after binding still gets taps,
            // and taps do nothing while it is null.
            follow.click {
                rankListener?.onFollowClick(follow, id.toString(), is_follow)
            }
            imgHead.click {
                rankListener?.onHeadClick(id.toString())
            }
            tvName.visibility = View.VISIBLE
            tvName.text = name
            ivLevel.visibility = View.VISIBLE
            // act 1 resolves the icon from income_level via getHostUrl, and any other act uses
            // level via getUserUrl.
            CommonUtils.displayLevel(
                ivLevel, if (act == 1) { AppConfig.getHostUrl(income_level) }
                         else  {         AppConfig.getUserUrl(level) }
            )
            CommonUtils.playSvgaLimit3(svga, headFrameImg, id)
        } ?: run {
            follow.visibility = View.GONE
            // Without this, an empty slot would still report the id of the user who last filled
            // this view.
            imgHead.setOnClickListener(null)
            imgHead.visibility = View.VISIBLE
            if (act == 1) imgHead.setImageResource(R.mipmap.ic_rank_no_empty_1)
            else          imgHead.setImageResource(R.mipmap.ic_rank_no_empty_2)
            tvName.visibility = View.GONE
            ivLevel.visibility = View.GONE
            // This is still called for an empty slot, with empty strings in place of frame and id.
            CommonUtils.playSvgaLimit3(svga, "", "")
        }
    }

    /**
     * With a payload, only playSvgaLimit3 runs for the three frames, and a null item or missing
     * slot passes a null frame and an empty id. Without a payload, the base class handles the full
     * bind.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RankTop3Info?,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            holder.mBinding.apply {
                CommonUtils.playSvgaLimit3(
                    svgaAvatar1,
                    item?.firstData?.headFrameImg,
                    item?.firstData?.id ?: ""
                )
                CommonUtils.playSvgaLimit3(
                    svgaAvatar2,
                    item?.secodeData?.headFrameImg,
                    item?.secodeData?.id ?: ""
                )
                CommonUtils.playSvgaLimit3(
                    svgaAvatar3,
                    item?.thirdData?.headFrameImg,
                    item?.thirdData?.id ?: ""
                )
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches item views
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val mBinding: LayoutRankHeadBinding = LayoutRankHeadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * It stays null until setOnRankClickListener is called, and each later call replaces it.
     */
    private var rankListener: OnRankClickListener? = null
    fun setOnRankClickListener(listener: OnRankClickListener) {
        this.rankListener = listener
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.layoutPosition
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

}
