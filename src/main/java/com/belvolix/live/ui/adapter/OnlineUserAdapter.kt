/*
 * Binds online-user rows from UserListResult.DukuArrBean items into ItemOnlineUserBinding views,
 * in one of two passes chosen in onConvert. A non-empty payload list runs a partial refresh that
 * only reloads the avatar frame and, for non-secret users, the medal and VIP card animations; any
 * other call runs the full bind of every view. Rows whose secret field is 1 get the mystery head,
 * secret name and secret frame, with identity badges hidden. The type value decides whether the
 * delete button shows, and taps on it go out through Callback. The full bind clears hasDetach, and
 * the partial pass reads that flag.
 */
package com.belvolix.live.ui.adapter

import android.graphics.Color
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getHead100
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.net.bean.socket.UserListResult
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.databinding.ItemOnlineUserBinding
import com.example.common.utils.CommonUtils
import com.example.common.utils.HeadFrameUtils
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class OnlineUserAdapter @JvmOverloads constructor(var type: Int = 1) :
    BaseQuickAdapter<UserListResult.DukuArrBean, ItemOnlineUserBinding>() {

    /**
     * Receives delete taps; while it is null the safe call means taps do nothing.
     */
    var callback: Callback? = null

    interface Callback {
        /**
         * Gets the user id as text and the holder's layoutPosition read at tap time, so the index
         * reflects any moves since the row was bound.
         */
        fun delManager(userId: String, position: Int)
    }

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: UserListResult.DukuArrBean?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        // Partial refresh: the return at the end of this block skips the full bind, so text,
        // images and click listeners keep their earlier values.
        if (payloads?.isNotEmpty() == true) {
            item?.let {
                mBinding?.apply {
                    // Reads the tag stored under R.id.svga_key on the avatar view, to compare it
                    // with the item's frame URLs.
                    val key = svgaAvatar.getTag(R.id.svga_key)
                    // A reload is skipped only when hasDetach is true and the tag equals both
                    // headImageUrl and secret_head_url; every other case reloads the frame.
                    if (!item.hasDetach || key != it.headImageUrl || key != it.secret_head_url) {
                        // The secret frame URL is used for users with secret 1, and headImageUrl
                        // for everyone else, matching the full bind.
                        if (it.secret == 1) {
                            HeadFrameUtils.testHeadSvga(svgaAvatar, it.secret_head_url  ,it.userId.toString())
                        } else {
                            HeadFrameUtils.testHeadSvga(svgaAvatar, it.headImageUrl,it.userId.toString())
                        }
                    }

                    // Medal and VIP card animations replay only for non-secret items not marked
                    // detached; secret rows keep these views as the full bind left them.
                    if (!item.hasDetach && it.secret != 1) {
                        CommonUtils.playSvga3(ivNameplate, it.medal_icon) //勋章
                        CommonUtils.playSvga3(ivVip, it.vip_card_image)
                    }

                }

            }
            return
        }
        mBinding?.let { mBinding ->
            item?.let { info ->

                CommonUtils.displayLevel(mBinding.ivUserLevel, AppConfig.getUserUrl(info.level))//等级
                // A sex of 1 picks the man icon, and any other value, including 0, picks the woman
                // icon.
                mBinding.ivGender.setImageResource(if (info.sex == 1) R.mipmap.ic_man else R.mipmap.ic_woman)
                // The listener is rebound on every full bind so it captures this row's info rather
                // than that of an item the holder showed before.
                mBinding.tvDel.click {
                    callback?.delManager(info.userId.toString(), holder.layoutPosition)
                }
                // Secret users: identity badges, tags, level and gender are hidden, and the shared
                // mystery head is shown instead of the user's photo.
                if (info.secret == 1) {
                    mBinding.ivVip.isVisible = false//隐藏vip
                    mBinding.imgVip.isVisible = false//隐藏imgVip
                    mBinding.ivAdmin.isVisible = false//隐藏管理员标识
                    mBinding.llTags.isVisible = false
                    // Clearing the VIP image and resetting the background to white stops a
                    // recycled holder from keeping a previous VIP row's look.
                    mBinding.imgVip.setImageResource(0)
                    mBinding.ctlLayout.setBackgroundColor(Color.WHITE)
                    ImageLoader.displayFace(
                        mBinding.imgHead,
                        getHead100(AppConfig.mystery_head)
                    )
                    mBinding.tvName.text = info.secret_name

                    HeadFrameUtils.testHeadSvga(
                        mBinding.svgaAvatar,
                        info.secret_head_url ,
                        info.userId.toString()
                    )
                    // The nameplate animation is stopped before it is hidden, so a recycled row
                    // does not keep playing a medal.
                    mBinding.ivNameplate.stopAnimation()
                    mBinding.ivNameplate.isVisible = false
                    mBinding.ivBeauti.isVisible = false
                    mBinding.ivGender.isVisible = false
                    mBinding.ivUserLevel.isVisible = false
                    mBinding.tvName.setTextColor( Color.parseColor("#FF1D00C2"))
                    mBinding.tvName.cancelColorAnimal()
                } else {
                    // Turns back on the views that a secret row may have hidden on this recycled
                    // holder.
                    mBinding.ivGender.isVisible = true //性别
                    mBinding.ivUserLevel.isVisible = true //等级
                    mBinding.ivAdmin.isVisible = info.sIsAdmin == 1 //是否是管理员
                    mBinding.llTags.isVisible = true //标签
                    // The default colour is set first, and then setupColor applies the user's
                    // nickname_color on top of it.
                    mBinding.tvName.setTextColor(ColorUtils.getColor(R.color.btnMain))
                    //昵称颜色
                    mBinding.tvName.setupColor(info.nickname_color)
                    ImageLoader.displayFace(
                        mBinding.imgHead,
                        getHead100(info.photo)
                    )
                    mBinding.tvName.text = info.nickName
                    //头像挂件
                    HeadFrameUtils.testHeadSvga(
                        mBinding.svgaAvatar,
                        info.headImageUrl ,
                        info.userId.toString()
                    )


                    // getSafeStr is applied to the coin seller image before it is passed to
                    // displayAutoSize.
                    CommonUtils.displayAutoSize(mBinding.ivCoinSale, info.large_coin_seller_img.getSafeStr()) //币商标识

                    CommonUtils.playSvga3(mBinding.ivNameplate, info.medal_icon) //勋章
                    CommonUtils.playSvga3(mBinding.ivVip, info.vip_card_image)//显示vip


                    CommonUtils.displayAutoSize(mBinding.ivBeauti, info.prettyBigImageUrl)//美女
                    // vipLevel 1 to 9 picks the matching icon and background; for example, 3 gives
                    // ic_online_vip3 and bg_online_vip3, while 0, negative values and 10 fall to
                    // the else branch.
                    when (info.vipLevel) {//画背景和显示标志
                        1 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip1)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip1)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        2 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip2)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip2)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        3 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip3)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip3)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        4 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip4)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip4)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        5 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip5)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip5)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        6 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip6)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip6)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        7 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip7)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip7)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        8 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip8)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip8)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        9 -> {
                            mBinding.imgVip.setImageResource(R.drawable.ic_online_vip9)
                            mBinding.ctlLayout.setBackgroundResource(R.drawable.bg_online_vip9)
                            mBinding.imgVip.isVisible = true//显示vip
                        }
                        else -> { //不等于1-9没有vip和背景
                            mBinding.imgVip.isVisible = false
                            mBinding.imgVip.setImageResource(0)
                            mBinding.ctlLayout.setBackgroundColor(Color.WHITE)
                        }
                    }
                }

                // These run after both branches and override them; for example, type 2 with a
                // non-secret user hides level and gender even though the branch above showed them.
                mBinding.tvDel.isVisible = type == 2
                mBinding.ivUserLevel.isVisible = type != 2 && info.secret != 1//在普通模式用户列表用户等级会显示
                mBinding.ivGender.isVisible = type != 2 && info.secret != 1//在普通模式用户列表性别会显示


                // Cleared after the full bind; the payload pass checks this flag before it reloads
                // the frame and animations.
                info.hasDetach = false
            }


        }

    }

}
