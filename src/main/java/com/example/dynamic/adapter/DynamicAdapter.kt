/*
 * Binds each feed post (DynamicBean) into an ItemDynamicBinding row with an image grid, author
 * details, like and comment counts, and click callbacks passed on to dynamicListener. onConvert
 * does a full bind when payloads is empty. With payloads it does a partial bind: the like state is
 * refreshed, and payload 111 also re-plays the avatar frame and icons. onViewDetachedFromWindow
 * sets item.hasDetach, and the 111 path reads and clears it, so that flag links the two methods.
 * getImagePaths turns image paths into full URLs for the nested DynamicImageAdapter.
 */
package com.example.dynamic.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getDp
import com.belvolix.core.utils.getHead100
import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.ImageInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.CommonUtils
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.xrecyclerview.manager.SCommonItemDecoration
import com.example.dynamic.R
import com.example.dynamic.databinding.ItemDynamicBinding
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class DynamicAdapter : BaseQuickAdapter<DynamicBean, ItemDynamicBinding>() {
    /**
     * One decoration instance is shared by every row's rvList, so it must be removed before it is
     * added again.
     */
    private var itemDecoration: SCommonItemDecoration

    init {
        // Registers a single ItemDecorationProps under key 0, with getDp(1) for both size
        // arguments and both flags true.
        val array: SparseArray<SCommonItemDecoration.ItemDecorationProps> = SparseArray()
        array.put(
                0, SCommonItemDecoration.ItemDecorationProps(getDp(1), getDp(1), true, true)
        )
        itemDecoration = SCommonItemDecoration(array)
    }


    /**
     * When this is null, taps on star, comment, more and avatar do nothing.
     */
    var dynamicListener: OnDynamicClickListener? = null

    interface OnDynamicClickListener {
        fun onAvatarClick(position: Int, item: DynamicBean)
        fun onStarClick(position: Int, item: DynamicBean)
        fun onCommentClick(position: Int, item: DynamicBean)
        fun onMoreClick(position: Int, item: DynamicBean)
    }

    /**
     * A single field shared by all rows: it is written on ACTION_DOWN and read on the following
     * ACTION_UP in the rvList touch listener.
     */
    var lastTouchTime: Long = 0
    override fun onConvert(
            holder: BaseViewDataBindingHolder,
            item: DynamicBean?,
            payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)

        // Full bind: every view of the row is set here, because a recycled holder still shows the
        // previous post's state.
        if (payloads.isNullOrEmpty()) {
            if (item == null) {
                return
            }
            // If the base class has no binding yet, the row is left unbound.
            val binding = mBinding ?: return
            // A fresh image adapter is built on each full bind, keyed to this post's id and owner.
            val dynamicImageAdapter = DynamicImageAdapter(item.id, item.user_id)
            // The decoration is added only for multi-image grids, so it is removed first.
            // Otherwise a recycled row would stack it twice or keep it on a single-image layout.
            binding.rvList.removeItemDecoration(itemDecoration)
            // Treats a quick tap on the image grid as opening the post detail. For example, DOWN
            // at 1000 ms and UP at 1300 ms gives 300 < 500, so it navigates; UP at 1600 ms does
            // not.
            binding.rvList.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTouchTime < 500) {// 短按行为
                        ARouter.getInstance()
                                .build("/dynamic/DynamicDetailActivity")
                                .withString("dynamicId", item.id)
                                .withString("dynamicOwnId", item.user_id)
                                .navigation()
                    }
                }
                // Returning true reports every event this listener receives as consumed, so
                // rvList's own onTouchEvent does not run for them.
                true
            }
            // One image gets a single full-width column with no spacing. Two or more get three
            // columns with the decoration; for example, 4 images lay out as a row of 3 and a row
            // of 1.
            if (item.file_path.size > 0) {
                binding.rvList.visibility = View.VISIBLE
                if (item.file_path.size == 1) {
                    binding.rvList.layoutManager = GridLayoutManager(mContext, 1)
                } else {
                    binding.rvList.layoutManager = GridLayoutManager(mContext, 3)
                    binding.rvList.addItemDecoration(itemDecoration)
                }
                dynamicImageAdapter.refresh(getImagePaths(item.file_path))
                binding.rvList.setAdapter(dynamicImageAdapter)
            } else {
                binding.rvList.visibility = View.GONE
            }
            // Position is read from holder.layoutPosition when the click happens, not when the row
            // is bound.
            binding.llStar.click(listener = {
                dynamicListener?.onStarClick(holder.layoutPosition, item)
            })
            binding.llComment.click(listener = {
                dynamicListener?.onCommentClick(holder.layoutPosition, item)
            })
            binding.imgMore.click(listener = {
                dynamicListener?.onMoreClick(holder.layoutPosition, item)
            })
            binding.ivAvatar.click(listener = {
                dynamicListener?.onAvatarClick(holder.layoutPosition, item)
            })
            binding.imgTop.visibility = if (item.is_top == 1) View.VISIBLE else View.GONE
            binding.tvNick.text = item.nickname
            // Only sex == "1" shows the male icon; any other value shows the female one.
            binding.ivGender.setImageResource(if (item.sex == "1") R.mipmap.ic_man else R.mipmap.ic_woman)
            // Hidden here before either branch below passes it to playSvga.
            binding.svgaAvatar.visibility = View.GONE
            binding.tvContent.text = item.content
            CommonUtils.setupTopic(item.content, binding.tvContent)
            binding.tvDate.text = item.create_at
            binding.tvCommentNumber.text = CommonUtils.dynamicNumFormat(item.comment_count).toString()
            binding.tvStarNumber.text = CommonUtils.dynamicNumFormat(item.like_count).toString()
            // like == "0" means not liked; any other value is shown as liked, with the pink count
            // colour.
            binding.ivStar.setImageResource(if (item.like == "0") R.mipmap.ic_love else R.mipmap.ic_love_on)
            binding.tvStarNumber.setTextColor(
                    if (item.like == "0") Color.parseColor("#000000") else Color.parseColor(
                            "#FF0076"
                    )
            )
            // Own posts show the delete icon and others show report, but both go to the same
            // onMoreClick callback.
            binding.imgMore.setImageResource(if (AccountHelper.isMe(item.user_id)) R.mipmap.ic_dynamic_del else R.mipmap.ic_dynamic_report)

            // 如果是神秘人就数据置空，还要停止动画
            if (item.is_mysterious == 1) {
                ImageLoader.displayFace(
                        binding.ivAvatar,
                        getHead100(
                                AppConfig.mystery_head
                        )
                )
                CommonUtils.playSvga(binding.svgaAvatar, item.headFrameImg)

                binding.ivGender.visibility = View.GONE
                binding.imgCoin.visibility = View.GONE
                binding.ivNameplate.stopAnimation()
                binding.ivNameplate.visibility = View.GONE
                binding.ivVip.stopAnimation()
                binding.ivVip.visibility = View.GONE
                binding.imgBeautiId.hide()
                binding.tvNick.cancelColorAnimal()
                binding.tvNick.setTextColor(Color.parseColor("#FF1D00C2"))
            } else {
                // Resets the colour that the mysterious branch may have left on a recycled row
                // before setupColor applies the post's VIP colour.
                binding.tvNick.setTextColor(ColorUtils.getColor(R.color.textPrimary))
                binding.tvNick.setupColor(item.vip_nickname_color)
                // Restores gender visibility, which the mysterious branch hides.
                binding.ivGender.visibility = View.VISIBLE
                ImageLoader.displayFace(
                        binding.ivAvatar,
                        getHead100(
                                item.head_img
                        )
                )
                CommonUtils.playSvga(binding.svgaAvatar, item.headFrameImg)
                CommonUtils.setupDisplayIcon(
                        2,
                        item.large_coin_seller_img,
                        item.medal_icon,
                        item.medal_common_icon,
                        item.good_number_img_dong, item.good_number_color, item.good_number_id,
                        binding.imgCoin,
                        binding.ivNameplate,
                        binding.ivVip,
                        binding.imgBeautiId,
                )
            }
            // The frame and icons were just set up, so a later 111 payload does nothing until the
            // row is detached again.
            item.hasDetach = false
        } else {
            // Partial bind: any non-empty payload refreshes the like count, heart icon and count
            // colour, whatever the payload holds.
            if (item != null) {
                val binding = mBinding
                if (binding != null) {
                    binding.tvStarNumber.text = CommonUtils.dynamicNumFormat(item.like_count).toString()
                    binding.ivStar.setImageResource(if (item.like == "0") R.mipmap.ic_love else R.mipmap.ic_love_on)
                    binding.tvStarNumber.setTextColor(
                            if (item.like == "0") Color.parseColor("#000000") else Color.parseColor(
                                    "#FF0076"
                            )
                    )
                }
            }
            // Payload 111 re-plays the avatar frame only if the row was detached since its last
            // bind. Icons are restored only for non-mysterious posts, matching the full bind.
            if (payloads.contains(111) && item != null && item.hasDetach) {
                val binding = mBinding
                if (binding != null) {
                    CommonUtils.playSvga(binding.svgaAvatar, item.headFrameImg)
                    if (item.is_mysterious != 1) {
                        CommonUtils.setupDisplayIcon(
                                2,
                                item.large_coin_seller_img,
                                item.medal_icon,
                                item.medal_common_icon,
                                item.good_number_img_dong, item.good_number_color, item.good_number_id,
                                binding.imgCoin,
                                binding.ivNameplate,
                                binding.ivVip,
                                binding.imgBeautiId
                        )
                    }
                }
                // Clearing the flag means repeated 111 payloads do not replay anything until the
                // next detach.
                item.hasDetach = false
            }
        }

    }

    fun getImagePaths(file_path: List<ImageInfo>): List<String> {
        val imagePaths = mutableListOf<String>()
        for (item in file_path) {
            if (item.path.startsWith("http://") || item.path.startsWith("https://")) {
                imagePaths.add(item.path)
            } else {
                imagePaths.add(AppConfig.hostOss + item.path)
            }
        }
        return imagePaths
    }

    /**
     * Marks the bound item as detached so a later payload-111 bind knows its avatar frame and
     * icons need replaying.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewDataBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        val data = list()
        val position = holder.layoutPosition
        // layoutPosition can be -1 or out of range while items are removed or changed; such
        // holders are skipped, not indexed.
        val isPlace = position in data.indices
        if (!isPlace) return
        val item = list()[holder.layoutPosition]
        item.hasDetach = true

    }

}
