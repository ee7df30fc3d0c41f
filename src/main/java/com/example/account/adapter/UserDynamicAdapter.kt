/*
 * Binds a list of DynamicBean posts into item views, themes them by a VIP level held on the
 * adapter, and forwards star and comment taps to a listener. setupVipLevel stores the level and
 * rebinds every row, and onConvert then picks icons and colors for level 7, 8, 9 or a default.
 * When payloads are present, onConvert first refreshes only the like count, icon and color, then
 * carries on into the full bind. Each row's images go into a nested DynamicImageAdapter fed with
 * paths from getImagePaths, and a short tap on that image list opens the detail page through
 * ARouter.
 */
package com.example.account.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getDp
import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.ImageInfo
import com.example.account.databinding.ItemUserDynamicBinding
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.utils.CommonUtils
import com.example.common.widget.xrecyclerview.manager.SCommonItemDecoration
import com.example.dynamic.R
import com.example.dynamic.adapter.DynamicImageAdapter
import com.example.framework.utils.function.view.click

class UserDynamicAdapter : BaseQuickAdapter<DynamicBean, ItemUserDynamicBinding>() {

    /**
     * Only 7, 8 and 9 change the look in onConvert; every other value, 0 included, gets the
     * default theme.
     */
    var curVipLevel:Int = 0

    /**
     * One field for the whole adapter, so every row's image list writes its ACTION_DOWN time here
     * and reads it back on ACTION_UP.
     */
    var lastTouchTime: Long = 0L

    /**
     * A single instance shared by all rows, built in init with 1dp values under key 0 of the props
     * array.
     */
    private var itemDecoration: SCommonItemDecoration

    init {
        val decorationPropsList = SparseArray<SCommonItemDecoration.ItemDecorationProps>()
        decorationPropsList.put(
            0,
            SCommonItemDecoration.ItemDecorationProps(getDp(1), getDp(1), true, true)
        )
        itemDecoration = SCommonItemDecoration(decorationPropsList)
    }

    fun setupVipLevel(level: Int) {
        this.curVipLevel = level
        // A full rebind is needed because icons and colors are applied only inside onConvert.
        notifyDataSetChanged()
    }

    override fun onConvert(holder: BaseViewDataBindingHolder, item: DynamicBean?, payloads: MutableList<Any>) {
        super.onConvert(holder, item, payloads)
        // This is only the not-liked icon; a liked post always shows ic_love_on whatever the
        // level.
        val loveIcon = when(curVipLevel) {
            7 -> R.mipmap.ic_love_v7
            8 -> R.mipmap.ic_love_v8
            9 -> R.mipmap.ic_love_v9
            else -> R.mipmap.ic_love
        }

        // Partial refresh of the like state: like == "0" gives the level's icon and black text,
        // any other value gives ic_love_on and pink text. It has no return, so the full bind below
        // also runs.
        if (!payloads.isNullOrEmpty() && item != null) {
            mBinding?.tvStarNumber?.text = CommonUtils.dynamicNumFormat(item.like_count).toString()
            mBinding?.ivStar?.setImageResource(if (item.like == "0") loveIcon else R.mipmap.ic_love_on)
            mBinding?.tvStarNumber?.setTextColor(if (item.like == "0") Color.parseColor("#000000") else Color.parseColor("#FF0076"))
        }

        // A null item leaves the views as they were, since the payload block above also needs a
        // non-null item.
        if (null == item) return
        mBinding?.apply {

            CommonUtils.setupTopic(item.content, tvContent)

            tvDate.text = item.create_at
            tvCommentNumber.text = CommonUtils.dynamicNumFormat(item.comment_count).toString()
            tvStarNumber.text = CommonUtils.dynamicNumFormat(item.like_count).toString()
            ivStar.setImageResource(if (item.like == "0") loveIcon else R.mipmap.ic_love_on)
            // For levels 7 to 9 this color is later replaced by white in the theme block below.
            tvStarNumber.setTextColor(if (item.like == "0") Color.parseColor("#000000") else Color.parseColor("#FF0076"))
            //设置图片
            val adapter =
                DynamicImageAdapter(item.id, item.user_id)
            // The shared decoration is removed first so that a recycled view never collects more
            // than one copy, and a single-image row ends up with none.
            rvList.removeItemDecoration(itemDecoration)
            // a short tap on the image list opens the dynamic's detail page
            rvList.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // Tap timing example: down at 1000 ms and up at 1300 ms is 300 ms, under 500,
                    // so the detail page opens; up at 1600 ms does nothing.
                    lastTouchTime = System.currentTimeMillis()
                } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                    if (System.currentTimeMillis() - lastTouchTime < 500) {
                        ARouter.getInstance()
                            .build("/dynamic/DynamicDetailActivity")
                            .withString("dynamicId", item.id)
                            .withString("dynamicOwnId", item.user_id)
                            .navigation()
                    }
                }
                // Every touch event is reported as handled, whatever its action.
                true
            }
            // No images hides the list, so no adapter or layout manager is set for this row.
            if (item.file_path.isEmpty()) {
                rvList.visibility = View.GONE
            } else {
                rvList.visibility = View.VISIBLE
                // One image gets a single column; two or more get three columns, so five images
                // lay out as a row of three and a row of two, with spacing from the decoration.
                if (item.file_path.size == 1) { //单个图片
                    rvList.layoutManager = GridLayoutManager(mContext, 1)
                } else {
                    rvList.layoutManager = GridLayoutManager(mContext, 3)
                    //设置View之间间隔样式
                    rvList.addItemDecoration(itemDecoration)
                }
                adapter.refresh(getImagePaths(item.file_path))
                rvList.adapter = adapter
            }
            // holder.layoutPosition is read when the click happens, not when the row was bound.
            ivStar.click {
                dynamicListener?.onStarClick(holder.layoutPosition, item)
            }
            tvStarNumber.click {
                dynamicListener?.onStarClick(holder.layoutPosition, item)
            }
            ivComment.click {
                dynamicListener?.onCommentClick(holder.layoutPosition, item)
            }
            tvCommentNumber.click {
                dynamicListener?.onCommentClick(holder.layoutPosition, item)
            }

            // The level chosen here sets comment icon, card background, line colors and all text
            // colors together; only the default branch uses non-white count text.
            if (curVipLevel == 7) {
                ivComment.setImageResource(R.mipmap.ic_comment_v7)
                llInfo.setBackgroundResource(R.drawable.shape_r20_grey_stroke_v7)
                tvContent.setTextColor(Color.WHITE)
                tvDate.setTextColor(Color.parseColor("#FF837CB6"))
                viewLine.setBackgroundColor(Color.parseColor("#FF3C356F"))
                itemLine.setBackgroundColor(Color.parseColor("#FF3C356F"))
                tvCommentNumber.setTextColor(Color.WHITE)
                tvStarNumber.setTextColor(Color.WHITE)
            } else if (curVipLevel == 8) {
                ivComment.setImageResource(R.mipmap.ic_comment_v8)
                llInfo.setBackgroundResource(R.drawable.shape_r20_grey_stroke_v8)
                tvContent.setTextColor(Color.WHITE)
                tvDate.setTextColor(Color.parseColor("#FF988686"))
                viewLine.setBackgroundColor(Color.parseColor("#FF3C356F"))
                itemLine.setBackgroundColor(Color.parseColor("#FF5A4343"))
                tvCommentNumber.setTextColor(Color.WHITE)
                tvStarNumber.setTextColor(Color.WHITE)
            } else if (curVipLevel == 9) {
                ivComment.setImageResource(R.mipmap.ic_comment_v9)
                llInfo.setBackgroundResource(R.drawable.shape_r20_grey_stroke_v9)
                tvContent.setTextColor(Color.WHITE)
                tvDate.setTextColor(Color.parseColor("#FF8C93AF"))
                viewLine.setBackgroundColor(Color.parseColor("#FF5E688D"))
                itemLine.setBackgroundColor(Color.parseColor("#FF5E688D"))
                tvCommentNumber.setTextColor(Color.WHITE)
                tvStarNumber.setTextColor(Color.WHITE)
            } else {
                ivComment.setImageResource(R.mipmap.ic_comment)
                llInfo.setBackgroundResource(R.drawable.shape_r20_grey_stroke)
                tvContent.setTextColor(Color.parseColor("#000000"))
                tvDate.setTextColor(Color.parseColor("#949494"))
                viewLine.setBackgroundColor( Color.parseColor("#f6f8ff"))
                itemLine.setBackgroundColor( Color.parseColor("#f6f8ff"))
                tvCommentNumber.setTextColor( Color.parseColor("#000000"))
                tvStarNumber.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    /**
     * While this is null, star and comment clicks do nothing.
     */
    var dynamicListener: OnDynamicClickListener? = null

    interface OnDynamicClickListener {
        fun onStarClick(position: Int, item: DynamicBean)
        fun onCommentClick(position: Int, item: DynamicBean)
    }

    fun getImagePaths(file_path: List<ImageInfo>): MutableList<String> {
        val list: MutableList<String> = mutableListOf()
        file_path.forEach {
            list.add(if(it.path.startsWith("http://") || it.path.startsWith("https://")) it.path else AppConfig.getHostOss() + it.path)
        }
        return list
    }
}
