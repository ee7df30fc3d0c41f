/*
 * Shows a bottom-card profile of one user inside a live room and routes the viewer's actions on
 * that user to a host-supplied OnListener. The host builds the fragment with newInstance, then
 * calls getUserInfo, which copies the bundle arguments into fields and loads the profile into
 * userInfo. Only after a successful load is the dialog shown, so initView can compute both roles
 * and fill the card from userInfo. Clicks go through onClick, or through the nested
 * OpeartUserDialog2 for kick, manager and mute actions. Follow and mute results come back through
 * setFollowed and updateBanUserState, and dismiss drops userInfo, so each showing needs a fresh
 * getUserInfo.
 */
package com.belvolix.live.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.core.utils.getHead150
import com.belvolix.core.utils.getImgUrl
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogUserCardBinding
import com.belvolix.net.RetrofitHelper
import com.example.common.app.SelectDialog
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.margin
import com.example.glide.ImageLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class UserCardDialog : BaseDialogFragment<DialogUserCardBinding>(), View.OnClickListener {
    /**
     * Receives every user action. It is null until setListener is called, and every call site uses
     * ?. so actions are dropped silently while it is unset.
     */
    private var listener: OnListener? = null
    var userInfo: UserInfoBean? = null
    /**
     * Assigned only in getUserInfo from the "Mode" argument. MODE_PK hides the gift button and the
     * operation button in initView.
     */
    private var mode = 0        //  1 PK模式
    var userId = ""
    var anchorId = ""
    var roomId = ""
    var isFollow = false
    /**
     * True when the card shows the logged-in user. It drives which buttons initView shows, and
     * whether a mysterious user still sees the gift button and the mystery tag.
     */
    private var isSelf = false
    var isBan = false
    /**
     * Role of the user on the card (0 normal, 1 manager, 2 anchor). It is computed in initView and
     * changed later by the addManager callback, so a reopened operation dialog gets the new value.
     */
    var userRole = 0     //   0 普通用户 1 管理  2  主播
    /**
     * Role of the logged-in viewer on the same 0–2 scale. Operations are offered only when it is
     * strictly greater than userRole.
     */
    private var role = 0  //   0 普通用户 1 管理  2  主播
    /**
     * Assigned only in getUserInfo from the "isOffline" argument. When true, the operation button
     * stays hidden.
     */
    private var isOffline = false
    /**
     * Kept after the operation dialog is opened so that updateBanUserState can forward a mute
     * result to it. It stays null until ivMore2 is first clicked.
     */
    var opeartDialog: OpeartUserDialog2? = null


    companion object {
        const val MODE_PK = 1
    }

    /**
     * Packs the five values into arguments under fixed keys, and getUserInfo later reads them back
     * by the same keys. It returns a fresh fragment, not the receiver, so callers must use the
     * returned instance.
     */
    fun newInstance(
        userId: String,
        mode: Int = 0,
        isOffline: Boolean = false,
        roomId: String,
        anchorId: String,
    ): UserCardDialog {
        val args = Bundle()
        args.putString("userId", userId)
        args.putInt("Mode", mode)
        args.putBoolean("isOffline", isOffline)
        args.putString("anchorId", anchorId)
        args.putString("roomId", roomId)
        val fragment = UserCardDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onStart() {
        this.setWindow_dimAmount(0.2f)
        super.onStart()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // For these seven views, clicks are handled by onClick below, which compares the clicked
        // view with each binding view by identity.
        clicks(
            mBinding?.ivMore,
            mBinding?.tvFollow,
            mBinding?.tvId,
            mBinding?.ivFace,
            mBinding?.tvSendGift,
            mBinding?.ivSendMsg,
            mBinding?.ivAt
        )

        // Tapping the transparent area outside the card closes the dialog.
        mBinding?.viewOut?.click {
            dismiss()
        }
        // Captured here so the operation dialog opens with the current mute state. The banUser
        // callback keeps it in step afterwards.
        isBan = userInfo?.ban_chat == 1
        // Example: when the card's userId equals anchorId the role is 2, whatever the manager flag
        // says. Otherwise a userInfo.isRoomManager of 1 gives 1, and a null userInfo gives 0.
        userRole = if (userId == anchorId) {
            2
        } else {
            if (userInfo?.isRoomManager == 1) {
                1
            } else {
                0
            }
        }

        // The viewer's role. A viewer who is the anchor gets 2; otherwise the server's
        // isLoginerRoomManager flag gives 1 for a manager, else 0.
        role = if (AccountHelper.isMe(anchorId)) {
            2
        } else {
            if (userInfo?.isLoginerRoomManager == 1) {
                1
            } else {
                0
            }
        }

        mBinding?.tvSendGift?.visibility = if (mode == MODE_PK) View.GONE else View.VISIBLE
        // The ivMore2 rule below is an example. A manager viewer (1) looking at a normal user (0)
        // gets the button, unless the card is the viewer's own, the room is offline or the mode is
        // PK. A manager looking at another manager (1 > 1 is false) does not.
        isSelf = userId == AppConfig.selfId
//        role>userRole 为可以操作的角色
        mBinding?.ivMore2?.visibility =
            if (role > userRole && !isSelf && !isOffline && mode != MODE_PK) View.VISIBLE else View.GONE
        // On one's own card, follow, message, more and @ are hidden. updateFollowState sets
        // cardFollow, ivSendMsg and layoutPading again later from AccountHelper.isMe.
        if (isSelf) {
            mBinding?.cardFollow?.visibility = View.GONE
            mBinding?.ivSendMsg?.visibility = View.GONE

            mBinding?.layoutPading?.visibility = View.VISIBLE
            mBinding?.ivMore?.visibility = View.GONE
            mBinding?.ivAt?.visibility = View.GONE
        } else {
            mBinding?.ivMore?.visibility = View.VISIBLE
            mBinding?.layoutPading?.visibility = View.VISIBLE
            mBinding?.ivAt?.visibility = View.VISIBLE
        }


        //更多操作
        mBinding?.ivMore2?.click {
            // Built again on every click, so the dialog always gets the latest role, userRole and
            // isBan values, which the callbacks below change.
            opeartDialog = OpeartUserDialog2.newInstance(userId, role, userRole, isBan)
            opeartDialog?.listener = object : OpeartUserDialog2.OnListener {
                override fun kickUser(userId: String) {
                    listener?.kickUser(userId)
                    // Only a kick closes the operation dialog. Manager and mute changes leave it
                    // open.
                    opeartDialog?.dismiss()
                }

                override fun addManager(userId: String, type: Int) {
                    listener?.addManager(userId, type)
                    // type 1 makes the user a manager and any other type makes them a normal user,
                    // so a later operation dialog compares roles against the new value.
                    userRole = if (type == 1) 1 else 0
                }

                override fun banUser(userId: String, type: Int) {
                    // A mute result becomes local state before the host is told, so the next
                    // operation dialog opens with the toggled state.
                    isBan = type == 1
                    listener?.banUser(userId, type)
                }

            }
            // Uses the child manager, so the operation dialog is tied to this fragment.
            opeartDialog?.show(childFragmentManager)
        }

        LogUtils.d("TAG======", "initView: ====" + role + "==" + userRole + "===")




        // Any exception while filling the card is only logged. The views already set stay as they
        // are, and the remaining steps are skipped.
        mBinding?.run {
            try {
                // With a null userInfo nothing below runs, so the card keeps the layout's defaults
                // apart from the role-based visibility set above.
                userInfo?.run {
                    CommonUtils.playSvga(svgaAvatar, headFrameImg)

                    //********判断是不是神秘人***********
                    if (userInfo?.is_mysterious == 1) {
                        ivSendMsg.visibility = View.GONE
                        tvSendGift.visibility = View.GONE
                        ivMore.visibility = View.GONE
                        ivMore2.visibility = View.GONE
                        tvId.visibility = View.GONE

                        tvFollowDesc.visibility = View.INVISIBLE
                        tvFansDesc.visibility = View.INVISIBLE
                        tvFanNum.visibility = View.INVISIBLE
                        llTags.visibility = View.INVISIBLE
                        tvUserName.setTextColor(Color.parseColor("#FFFFCBB3"))
                        mBinding?.cardFollow?.visibility = View.GONE

                        // The mystery tag is shown only on one's own card, so only the user sees
                        // that they appear as mysterious.
                        imgMysteryTag.visibility = if (isSelf) View.VISIBLE else View.GONE
                        mBinding?.view?.setBackgroundResource(R.drawable.bg_card_black_conner_top16)
                        // On one's own mysterious card the gift button comes back with a dark
                        // background. For anyone else the @ button is shown instead, with its end
                        // margin cleared.
                        if (isSelf) {
                            tvSendGift.visibility = View.VISIBLE
                            mBinding?.tvSendGift?.setBackgroundResource(R.drawable.bg_card_item_black)
                        } else {
                            mBinding?.ivAt?.margin(null, null, 0)
                            mBinding?.ivAt?.visibility = View.VISIBLE
                            mBinding?.ivAt?.setBackgroundResource(R.drawable.bg_card_item_black)
                        }
                        imgCard.setImageResource(R.drawable.bg_mysterious_card)
                        imgDefault.visibility = View.GONE
                        imgCard.visibility = View.VISIBLE

                        ivAt.setImageResource(R.drawable.ic_at_user_info_mystery)

                        tvUserName.text = userInfo?.nickname
                        ImageLoader.displayFace(ivFace, getHead150(AppConfig.mystery_head))
                    } else {
                        //**************非神秘人********
                        ImageLoader.displayFace(ivFace, getHead150(userInfo?.avatar))
                        // Coin level and income level are each turned into an icon URL by the
                        // matching AppConfig helper before being loaded.
                        CommonUtils.displayLevel(
                            ivUserLevel, AppConfig.getUserUrl(coin_level)
                        )
                        CommonUtils.displayLevel(
                            ivWealthLevel, AppConfig.getHostUrl(income_level)
                        )

                        // The seller badge is shown only when large_coin_seller_img is non-null
                        // and non-empty.
                        ivCoinSale.visibility =
                            if (large_coin_seller_img.isNullOrEmpty()) View.GONE else View.VISIBLE
                        CommonUtils.displayImg(large_coin_seller_img, ivCoinSale)
                        // A null, empty or "0" good_number_id means there is no special number.
                        // The plain numeric id is then shown in grey. Otherwise the number view
                        // draws it and tvId is left blank.
                        if (good_number_id.isNullOrEmpty() || good_number_id == "0") {
                            imgBeautiId.hide()
                            tvId.setTextColor(Color.parseColor("#949494"))
                            tvId.text = id.toString()
                        } else {
                            imgBeautiId.setupNum(
                                good_number_img_dong,
                                good_number_id,
                                good_number_color
                            )
                            tvId.text = ""
                        }

                        tvUserName.text = nickname
                        tvFanNum.text = fan_num.toString()
                        tvFollowNum.text = follow_num.toString()

                        // A follow_status of 1 or 2 counts as followed; any other value counts as
                        // not followed.
                        isFollow = follow_status == 1 || follow_status == 2
                        updateFollowState(isFollow)
                        // Only the string "1" picks the male icon. Any other value, null included,
                        // shows the female icon.
                        ivGender.setImageResource(if (sex == "1") R.mipmap.ic_man else R.mipmap.ic_woman)
                        CommonUtils.playSvga3(ivNameplate, medal_icon)
                        CommonUtils.playSvga3(ivVip, medal_common_icon)
                        ivManager.visibility = if (userRole == 1) View.VISIBLE else View.GONE

                        // A frame URL ending in ".mp4" is played as a muted, looping animation. If
                        // playback reports false, the default background appears. Any other
                        // non-empty URL loads as a static image with a fallback drawable.
                        if (card_frame_img.isNotEmpty()) {
                            if (card_frame_img.endsWith(".mp4")) {
                                mBinding?.imgDefault?.visibility = View.GONE
                                mBinding?.imgCard?.visibility = View.GONE
                                mBinding?.animBg?.visibility = View.VISIBLE
                                mBinding?.animBg?.setMute(true)
                                mBinding?.animBg?.setLoop(Int.MAX_VALUE)

                                CommonUtils.playVapWithDown(animBg, card_frame_img) {
                                    if (!it) {
                                        imgDefault.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                ImageLoader.display(
                                    imgCard,
                                    getImgUrl(card_frame_img),
                                    0,
                                    R.drawable.bg_user_card_2
                                )
                                mBinding?.imgDefault?.visibility = View.GONE
                                mBinding?.imgCard?.visibility = View.VISIBLE

                                mBinding?.animBg?.visibility = View.GONE
                            }

                        } else {
                            // With no frame URL, only the default background shows.
                            imgDefault.visibility = View.VISIBLE
                            imgCard.visibility = View.GONE
                            mBinding?.animBg?.visibility = View.GONE

                        }

                        // The third argument tells setupVip4or5 that a VIP nickname colour exists,
                        // so the dark themes for levels 7–9 do not turn the name white.
                        setupVip4or5(
                            vip_level,
                            userInfo?.is_vip_card == 1,
                            !vip_nickname_color.isNullOrEmpty()
                        )
                        // Applied after setupVip4or5, because that method first resets the name
                        // colour to black.
                        tvUserName.setupColor(vip_nickname_color)


                    }


                }
            } catch (e: Exception) {
                // The error is only logged; the dialog stays open with whatever was filled in.
                Log.d("TAG======", "initView: ==============e:" + e)
            }
        }
    }

    /**
     * Every call first resets all themed views to the default light look, then shows the VIP tag
     * only when isShow is true. Example: vip_level 3 gives index 2 and the v3 tag; vip_level 0 or
     * 12 falls outside 1..9 and uses index 0, the v1 tag. Only levels 7, 8 and 9 also switch to a
     * dark card theme.
     */
    fun setupVip4or5(vip_level: Int, isShow: Boolean, flag: Boolean) {

        mBinding?.run {
            ivLine.setImageResource(R.drawable.ic_follow_line)
            ivAt.setImageResource(R.mipmap.ic_at_user_info)
            ivSendMsg.setImageResource(R.mipmap.ic_msg_user_info)
            ivAt.setBackgroundResource(R.drawable.bg_card_send_gift)
            ivSendMsg.setBackgroundResource(R.drawable.bg_card_send_gift)
            tvSendGift.setBackgroundResource(R.drawable.bg_card_send_gift)

            view.setBackgroundResource(R.drawable.bg_white_conner_top16)
            tvUserName.setTextColor(Color.BLACK)
            tvFanNum.setTextColor(Color.BLACK)
            tvFollowNum.setTextColor(Color.BLACK)
            tvFollowDesc.setTextColor(Color.parseColor("#949494"))
            tvFansDesc.setTextColor(Color.parseColor("#949494"))
            // Hidden by default, so a card without a VIP card never keeps a tag from an earlier
            // call.
            imgVipTag.visibility = View.GONE
            if (isShow) {
                imgVipTag.visibility = View.VISIBLE
                val vipList = arrayListOf<Int>(
                    R.drawable.bg_vip_card_v1,
                    R.drawable.bg_vip_card_v2,
                    R.drawable.bg_vip_card_v3,
                    R.drawable.bg_vip_card_v4,
                    R.drawable.bg_vip_card_v5,
                    R.drawable.bg_vip_card_v6,
                    R.drawable.bg_vip_card_v7,
                    R.drawable.bg_vip_card_v8,
                    R.drawable.bg_vip_card_v9
                )
                val index = if (vip_level - 1 < vipList.size && vip_level - 1 >= 0) {
                    vip_level - 1
                } else 0
                imgVipTag.setImageResource(vipList[index])
                // Levels other than 7–9 keep the light defaults set above. These three cases run
                // only when isShow is true.
                when (vip_level) {
                    7 -> {
                        ivLine.setImageResource(com.example.common.R.drawable.ic_follow_line_v7)
                        ivAt.setImageResource(R.mipmap.ic_at_user_info_v7)
                        ivSendMsg.setImageResource(com.example.common.R.mipmap.ic_msg_user_info_v7)
                        ivAt.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v7)
                        ivSendMsg.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v7)
                        tvSendGift.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v7)

                        imgVipTag.visibility = View.VISIBLE
                        mBinding?.view?.setBackgroundResource(R.drawable.bg_180f0f_conner_top16)
                        // When flag is true the nickname keeps its own VIP colour instead of
                        // turning white.
                        if (!flag) mBinding?.tvUserName?.setTextColor(Color.WHITE)
                        mBinding?.tvFanNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowDesc?.setTextColor(Color.parseColor("#FF787DAA"))
                        mBinding?.tvFansDesc?.setTextColor(Color.parseColor("#FF787DAA"))

                    }

                    8 -> {
                        ivLine.setImageResource(com.example.common.R.drawable.ic_follow_line_v8)
                        ivAt.setImageResource(R.mipmap.ic_at_user_info_v8)
                        ivSendMsg.setImageResource(com.example.common.R.mipmap.ic_msg_user_info_v8)
                        ivAt.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v8)
                        ivSendMsg.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v8)
                        tvSendGift.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v8)

                        imgVipTag.visibility = View.VISIBLE
                        mBinding?.view?.setBackgroundResource(R.drawable.bg_150c0c_conner_top16)
                        if (!flag) mBinding?.tvUserName?.setTextColor(Color.WHITE)
                        mBinding?.tvFanNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowDesc?.setTextColor(Color.parseColor("#FF876767"))
                        mBinding?.tvFansDesc?.setTextColor(Color.parseColor("#FF876767"))
                    }

                    9 -> {
                        ivLine.setImageResource(com.example.common.R.drawable.ic_follow_line_v9)
                        ivAt.setImageResource(R.mipmap.ic_at_user_info_v9)
                        ivSendMsg.setImageResource(com.example.common.R.mipmap.ic_msg_user_info_v9)
                        ivAt.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v9)
                        ivSendMsg.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v9)
                        tvSendGift.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v9)

                        imgVipTag.visibility = View.VISIBLE
                        mBinding?.view?.setBackgroundResource(R.drawable.bg_150c0c_conner_top16)
                        if (!flag) mBinding?.tvUserName?.setTextColor(Color.WHITE)
                        mBinding?.tvFanNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowNum?.setTextColor(Color.WHITE)
                        mBinding?.tvFollowDesc?.setTextColor(Color.parseColor("#FF6374A2"))
                        mBinding?.tvFansDesc?.setTextColor(Color.parseColor("#FF6374A2"))

                    }

                }

            }
        }


    }

    /**
     * Returns this, so it can be chained with setFollowed and other calls after newInstance.
     */
    fun setListener(listener: OnListener): UserCardDialog {
        this.listener = listener
        return this
    }

    /**
     * Lets the host push the follow result back after onFollowClick and redraw the button.
     */
    fun setFollowed(followed: Boolean): UserCardDialog {
        this.isFollow = followed
        updateFollowState(this.isFollow)
        return this
    }

    /**
     * The request is tied to lifecycleScope, so it is cancelled with the dialog's lifecycle. A
     * server code other than 0, or null data, gives callback(false) without a toast; a thrown
     * failure other than cancellation shows the network error toast and then calls callback(false).
     */
    fun getUserInfo(enterWay: Int = 0, callback: (success: Boolean) -> Unit) {
        // Fields such as userId, roomId and mode are filled only here from arguments, so this must
        // run after the bundle from newInstance is attached and before initView builds the card.
        LogUtils.d("TAG======", "getUserInfo: ==========")

        arguments?.run {
            userId = getString("userId") ?: ""
            mode = getInt("Mode")
            isOffline = getBoolean("isOffline")
            roomId = getString("roomId") ?: ""
            anchorId = getString("anchorId") ?: ""
        }
        lifecycleScope.launch {
            try {
                kotlin.runCatching {
                    RetrofitHelper.accountApi.getUserInfo(hashMapOf<String, String>().apply {
                        put("target_user_id", userId)
                        put("room_id", roomId)
                        put("anchor_user_id", anchorId)
                        // The target counts as the room owner when their id equals anchorId.
                        // page_source sends the caller's enterWay as a decimal string.
                        put("is_room_owner", if (userId == anchorId) "1" else "0")
                        put("page_source", enterWay.toString())
                    })
                }.onSuccess {
                    if (it.code == 0 && it.data != null) {
                        // Stored before callback(true), so a show() made inside the callback
                        // already has data for initView.
                        userInfo = it.data as UserInfoBean
                        callback(true)
                    } else {
                        callback(false)
                    }
                }.onFailure {
                    // A cancelled request returns without a toast and without calling callback at
                    // all, so callers must not rely on always getting a result.
                    if (it is CancellationException) return@onFailure
                    shortToast(R.string.net_err)
                    callback(false)
                }
            } catch (e: Throwable) {
                // 协程内的异常直接忽略，避免崩溃
            }
        }
    }

    override fun show(manager: FragmentManager) {
        super.show(manager)
        LogUtils.d("TAG======", "show: ============" + this.mBinding + "====" + userInfo)
    }

    override fun dismiss() {
        super.dismiss()
        // The profile is dropped on close, so showing this instance again fills nothing until
        // getUserInfo runs once more.
        userInfo = null
    }

    /**
     * Every branch except tvFollow and ivFace acts only when userInfo is loaded. Most of them
     * forward to listener rather than acting here.
     */
    override fun onClick(v: View) {
        when (v) {
            mBinding?.tvFollow -> {
                mBinding?.layoutPading?.visibility = View.VISIBLE
                // Only reports the click with the loaded id, or "" when userInfo is null. The
                // button changes when the host calls setFollowed.
                listener?.onFollowClick(userInfo?.id ?: "")
            }

            mBinding?.ivSendMsg -> {
                userInfo?.let {
                    // Opens the chat with the loaded user's id, name and full avatar URL, then
                    // closes the card.
                    ARouterPath.toChat(it.id, it.nickname, getImgUrl(it.avatar), true)
                    dismiss()
                }

            }

            mBinding?.ivMore -> {
                userInfo?.let {
                    // Two items, matched in onItemClick by their int tags: report, and a block
                    // toggle whose label depends on black_status (0 gives the add-to-blacklist
                    // text).
                    val selectDialog = SelectDialog.newInstance(
                        arrayListOf(
                            SelectDialog.SelectItem(
                                resString(R.string.txt_report),
                                12545
                            ),
                            SelectDialog.SelectItem(
                                resString(if (it.black_status == 0) R.string.txt_add_blank else R.string.txt_add_cancel_blank),
                                12546
                            )
                        )
                    )
                    selectDialog.listener = object : SelectDialog.OnListener {
                        override fun onCancel(dialog: Dialog?) {
                            super.onCancel(dialog)
                        }

                        override fun onItemClick(itemType: Int, dialog: Dialog?) {
                            when (itemType) {
                                // 举报
                                12545 -> {
                                    // Uses the userId argument, not userInfo.id, as the target of
                                    // the report.
                                    ARouterPath.toReport(userId)
                                }

                                // 拉黑 / 取消拉黑
                                12546 -> {
                                    userInfo?.run {
                                        // Passes the current black_status and this fragment's own
                                        // Dialog, not the select dialog, to the host.
                                        listener?.onBlock(
                                            userInfo?.id ?: "",
                                            black_status,
                                            this@UserCardDialog.dialog
                                        )
                                    }

                                }

                            }
                            // The select dialog closes after any item, known or not.
                            dialog?.dismiss()

                        }
                    }
                    selectDialog.show(childFragmentManager)
                }

            }

            // Copies the special number when one is set (not empty and not "0"), otherwise the
            // numeric id, matching what initView shows.
            mBinding?.tvId -> {
                userInfo?.apply {
                    val copyText =
                        if (!good_number_id.isNullOrEmpty() && good_number_id != "0") good_number_id else id
                    ClipboardUtils.copyText(copyText)
                    shortToast(R.string.txt_copy_success)
                }
            }

            mBinding?.ivFace -> {
                // Opens the profile page only for a known userId, and never for a mysterious user.
                if (userId.isNotEmpty()) {
                    if (userInfo?.is_mysterious != 1) {
                        ARouterPath.toUserInfo(userId, 6)
                    }
                }
            }

            mBinding?.tvSendGift -> {
                userInfo?.run {
                    var head = getImgUrl(avatar)
                    if (userInfo?.is_mysterious == 1) {
                        // For a mysterious user the fixed string "local_mystery_head" is sent in
                        // place of an avatar URL.
                        head = "local_mystery_head"
                    }
                    listener?.onSendGift(userId, head, nickname)

                }
            }

            mBinding?.ivAt -> {
                userInfo?.run {
                    // The @ action uses the userId argument together with the loaded nickname.
                    listener?.atUser(userId, nickname)
                }
            }
        }
    }

    /**
     * Levels 7–9 get their own themed follow button and text colours; other levels, or a null
     * userInfo, use black and white. It is called before setupVip4or5 in initView, and again from
     * setFollowed.
     */
    fun updateFollowState(followed: Boolean) {
        when {
            userInfo != null && userInfo?.vip_level == 7 -> {
                mBinding?.cardFollow?.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v7)
                mBinding?.tvFollow?.setTextColor(if (followed) Color.parseColor("#FF4A4096") else Color.parseColor(
                    "#FFC4BCFF"
                ))
            }

            userInfo != null && userInfo?.vip_level == 8 -> {
                mBinding?.cardFollow?.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v8)
                mBinding?.tvFollow?.setTextColor(if (followed) Color.parseColor("#FF846F62") else Color.parseColor(
                    "#FFF6C9AC"
                ))
            }

            userInfo != null && userInfo?.vip_level == 9 -> {
                mBinding?.cardFollow?.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v9)
                mBinding?.tvFollow?.setTextColor(if (followed) Color.parseColor("#FF373B61") else Color.parseColor(
                    "#FFAEC4FF"
                ))
            }

            else -> {
                mBinding?.cardFollow?.setBackgroundResource(if (followed) R.drawable.bg_card_send_gift else R.drawable.bg_r16_000000)
                mBinding?.tvFollow?.setTextColor(
                    ColorUtils.getColor(
                        if (followed) R.color.black
                        else R.color.white
                    )
                )
            }
        }
        mBinding?.tvFollow?.setText(if (followed) R.string.txt_followed else R.string.txt_follow)
        mBinding?.cardFollow?.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE
        mBinding?.ivSendMsg?.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE
        // This overrides initView. layoutPading stays visible only on one's own card and is hidden
        // for everyone else.
        mBinding?.layoutPading?.visibility = if (AccountHelper.isMe(userId)) View.VISIBLE else View.GONE
    }


    /**
     * Callbacks the host provides. atUser, onSendGift and onBlock carry user data, and kickUser,
     * addManager and banUser come from the operation dialog.
     */
    interface OnListener {
        fun atUser(id: String, nickname: String)
        fun onBlock(id: String, black_status: Int, dialog: Dialog?)
        fun onReport(id: String)
        fun onFollowClick(id: String)
        fun onSendGift(id: String, avatar: String, nickname: String)
        fun kickUser(userId: String)
        fun addManager(userId: String, state: Int)
        fun banUser(userId: String, state: Int)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the avatar SVGA animation when the dialog closes.
        mBinding?.svgaAvatar?.clear()
    }

    /**
     * 更新操作禁言状态
     */
    fun updateBanUserState(b: Boolean = false) {
        // Does nothing when the operation dialog was never opened, since opeartDialog is then
        // null.
        opeartDialog?.handlerBanUserResult(b)
    }


}
