/*
 * Shows one user's profile page. It reads a user id and an entry mode from the launching intent,
 * asks AccountViewModel for the profile and the live-room host data, and asks DynamicViewModel for
 * that user's posts one page at a time. Each LiveData result is observed on this activity and
 * drives the views: the profile fills the header and picks a theme by vip level, the host data
 * decides the enter-room button, and each post page either replaces or extends the adapter. The
 * profile and host requests can finish in either order, so two completion flags make
 * handlerLiveEnter wait for both. Pull-to-refresh restarts all three requests from page 1.
 */
package com.example.account.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.core.utils.getHead640
import com.belvolix.core.utils.getImgUrl
import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.HostInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.utils.AppSpanUtils
import com.example.account.R
import com.example.account.adapter.UserDynamicAdapter
import com.example.account.databinding.ActivityUserInfoBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.app.SelectDialog
import com.example.common.base.BaseActivity
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.dynamic.viewmodel.DynamicViewModel
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.clicks
import com.example.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * onClick handles the ids of the six views listed in the clicks call at the end of initView, so a
 * new clickable view needs both an entry in that call and a branch in onClick.
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(),
    View.OnClickListener {

    /**
     * Local follow state. initUserInfo sets it from follow_status, and each true followResult
     * flips it, so the two stay in step only if every successful follow request toggles the
     * relation.
     */
    var isFollow: Boolean = false
    /**
     * Last profile delivered by userInfoResult. It stays null until then, so the menu, id-copy and
     * chat clicks do nothing before the first profile arrives.
     */
    var userinfo: UserInfoBean? = null
    /**
     * Host data from hostResult. The enter-room click and handlerLiveEnter both read it.
     */
    var anchorInfo: HostInfo? = null

    lateinit var adapter: UserDynamicAdapter

    internal val mViewModel by lazy { create(AccountViewModel()) }
    private val dynamicViewModel by lazy { create(DynamicViewModel()) }

    /**
     * Post page number. Refresh resets it to 1 and load more increments it; the pageInfo observer
     * reads it to choose between replacing the list (1) and appending (any other value).
     */
    private var mPage = 1
    /**
     * Id of the viewed user, empty when the intent lacks the extra. It is compared with
     * AccountHelper.isMe to switch between own-profile and other-user behaviour throughout.
     */
    var userId = ""

    /**
     * Entry mode from the intent, default 0. Only the first getUserInfo call passes it; the
     * refresh call omits it.
     */
    var enterWay = 0

    /**
     * Both flags are set true only by their observers and cleared together on refresh;
     * handlerLiveEnter does nothing unless both are true.
     */
    var userComplate = false
    var anchorComplate = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Extras are read before anything else because every request below is keyed by userId.
        intent?.apply {
            userId = getStringExtra("userId").orEmpty()
            enterWay = getIntExtra("enterWay", 0)
        }

        adapter = UserDynamicAdapter()
        // The counter shows "0" until the first page result replaces it with page.total.
        mBinding.tvDynamicNum
            .text = getString(R.string.accountDynamic, "0")


        mBinding.xrvList.isNestedScrollingEnabled = false

        // The white background is in place only during the empty(...) call; once it returns the
        // view ends up transparent.
        mBinding.empty.setBackgroundColor(Color.WHITE)
        mBinding.empty.empty(
            R.mipmap.bg_list_empty,
            R.string.accountDynamicEmpty,
            getPt(60),
            getPt(60)
        )
        mBinding.empty.setBackgroundColor(Color.TRANSPARENT)

        mBinding.refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Flags are cleared before the profile and host requests go out, so
                // handlerLiveEnter cannot act on one fresh result mixed with one stale result
                // until both new results are in.
                mPage = 1
                dynamicViewModel?.myDynamicList(mPage, userId)

                userComplate = false
                anchorComplate = false
                mViewModel?.getUserInfo(userId)
                mViewModel?.getAnchorInfo(userId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is bumped before the request, so when the result arrives mPage is above
                // 1 and the observer appends instead of replacing.
                mPage++
                dynamicViewModel?.myDynamicList(mPage, userId)
            }
        })

        // Copies the host ids into a LiveInfo as strings. The tap is ignored before host data
        // arrives and when CommonUtils.isOnLive() reports true.
        mBinding.llEnterRoom.click {
            anchorInfo?.let {
                val info = LiveInfo()
                info.user_id = it.user_id.toString()
                info.room_id = it.room_id.toString()
                info.room_cover = it.room_cover
                info.multi_mike_num = it.multi_mike_num
                if (CommonUtils.isOnLive().not()) {
                    ARouterPath.toLiveRoom(this, info)
                }
            }
        }

        mViewModel?.let {
            it.setExtraView(mBinding.refresh)
            // A null profile result is skipped, so the page keeps whatever profile it last showed.
            it.userInfoResult.observe(this) { bean ->
                if(bean!=null){
                    initUserInfo(bean)
                }
            }
            // The result only carries success. True flips isFollow and restyles the button; false
            // leaves both unchanged.
            it.followResult.observe(this) { v ->
                if (v) {
                    isFollow = !isFollow
                    updateFollowState()
                }
            }
            // The host side counts as complete even when info is null; handlerLiveEnter still
            // requires both objects to be non-null before changing anything.
            it.hostResult.observe(this) { info ->
                anchorComplate = true
                anchorInfo = info
                handlerLiveEnter()
            }
        }

        dynamicViewModel?.let {
            it.setExtraView(mBinding.refresh)

            // Initial load: showDialog, then page 1 of posts, the profile with enterWay, and the
            // host data. The profile and host observers are registered above, before these
            // requests.
            showDialog()
            it.myDynamicList(mPage, userId)

            mViewModel?.getUserInfo(userId, enterWay)
            mViewModel?.getAnchorInfo(userId)

            // Example: page 1 brings 10 posts with total 25, so the adapter holds 10 and the
            // counter reads 25; load more sets mPage to 2 and the next 10 are appended. The empty
            // view shows only when the adapter list is empty after the update.
            it.pageInfo.observe(this) { page ->
                if (mPage == 1) {
                    adapter.refresh(page.list)
                } else {
                    adapter.insert(page.list)
                }
                mBinding.empty
                    .visibility = if (adapter.list()
                        .isNotEmpty()
                ) View.GONE else View.VISIBLE

                mBinding.tvDynamicNum
                    .text = getString(R.string.accountDynamic, page.total.toString())

            }

            // p.first is the adapter position and p.second the new liked state; a negative
            // position is ignored. Example: like_count "5" with p.second true gives like "1" and
            // like_count "6"; with false it gives "0" and "4".
            it.dynamicLikeResult.observe(this) { p ->
                if (p.first >= 0) {
                    val bean = adapter.list()[p.first]
                    bean.like = if (p.second) "1" else "0"
                    val starCount = bean.like_count.str2Int()
                    bean.like_count = (if (p.second)
                        starCount + 1 else starCount - 1).toString()

                    adapter.changed(p.first, mutableListOf(), bean)
                }
            }

        }
        // A tap on a post opens the detail screen with its id and owner; the comment button below
        // opens the same screen with an extra Type of 1.
        adapter.setOnItemClickListener { v, _ ->
            navigation(
                "/dynamic/DynamicDetailActivity",
                "dynamicId" to v?.id,
                "dynamicOwnId" to v?.user_id
            )
        }
        adapter.dynamicListener = object : UserDynamicAdapter.OnDynamicClickListener {
            override fun onCommentClick(position: Int, item: DynamicBean) {
                navigation(
                    "/dynamic/DynamicDetailActivity",
                    "dynamicId" to item.id,
                    "dynamicOwnId" to item.user_id,
                    "Type" to 1
                )
            }

            override fun onStarClick(position: Int, item: DynamicBean) {
                // The second argument is true whenever item.like is anything but "0", that is, it
                // passes the current liked state. The list is updated only when dynamicLikeResult
                // reports back.
                dynamicViewModel?.dynamicLike(position, item.like != "0", item.id)
            }
        }


        mBinding.xrvList.adapter = adapter

        // Initial edit icon. setupVip7_8_9 replaces it later with the version for the loaded vip
        // level.
        if (AccountHelper.isMe(userId)) {
            mBinding.imgEdit.setImageResource(R.mipmap.ic_edit_userinfo)
        } else {
            mBinding.imgEdit.setImageResource(R.mipmap.ic_more)
        }
        clicks(
            mBinding.imgBack,
            mBinding.imgEdit,
            mBinding.flUid,
            mBinding.tvFans,
            mBinding.tvFollow,
            mBinding.ivSendMsg
        )
    }

    override fun getBindInflater(): (LayoutInflater) -> ActivityUserInfoBinding = ActivityUserInfoBinding::inflate

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.img_back -> {
                finish()
            }
            R.id.img_edit -> {
                // On the own profile this opens the edit screen; for another user it opens a menu,
                // and only after the profile has loaded.
                if (AccountHelper.isMe(userId)) {
                    navigation(
                        "/account/EditInfoActivity"
                    )
                } else {
                    userinfo?.run {
                        // The two entries are tagged 12545 and 12546, and the listener below
                        // switches on those same numbers, so the tags and the cases must change
                        // together. The second label reads black_status: 0 shows the add text, and
                        // any other value shows the cancel text.
                        SelectDialog.newInstance(
                            arrayListOf(
                                SelectDialog.SelectItem(
                                    resString(R.string.txt_report),
                                    12545
                                ), SelectDialog.SelectItem(
                                    if (this.black_status == 0)
                                        resString(R.string.txt_add_blank)
                                    else
                                        resString(R.string.txt_add_cancel_blank),
                                    12546
                                )
                            )
                        ).apply {
                            listener = object : SelectDialog.OnListener {
                                override fun onItemClick(itemType: Int, dialog: Dialog?) {
                                    when (itemType) {
                                        12545 -> {
                                            navigation(
                                                "/common/ReportActivity",
                                                "userId" to userId
                                            )
                                        }
                                        12546 -> {
                                            MessageDialog
                                                .Builder(this@UserInfoActivity)
                                                .setMessage(R.string.toast_add_blank_tips)
                                                .setConfirm(R.string.txt_add_blank)
                                                .setHasBackgroundDimAmount(0.7f)
                                                .setListener(object : MessageDialog.OnListener {
                                                    // black_status is flipped locally before addBlack is
                                                    // sent, with 0 becoming 1 and any other value
                                                    // becoming 0, so the menu label changes the next
                                                    // time the menu opens, whatever the request returns.
                                                    override fun onConfirm(dialog: CommonDialog?) {
                                                        this@run.black_status =
                                                            if (this@run.black_status == 0) 1 else 0
                                                        mViewModel?.addBlack(
                                                            userId,
                                                            this@run.black_status
                                                        )
                                                    }
                                                }).show()
                                        }
                                    }
                                    // The menu is dismissed after either action, and also for any
                                    // other item type.
                                    dialog?.dismiss()
                                }
                            }
                        }.show(supportFragmentManager)

                    }
                }
            }
            R.id.tv_fans -> {
                // Only the own profile navigates from the fans text; on other users' pages the tap
                // does nothing.
                if (AccountHelper.isMe(userId)) {
                    navigation(
                        "/account/ContactActivity"
                    )
                }
            }
            R.id.fl_uid -> {
                userinfo?.run {
                    // Uses the same rule as the id badge in setupVip7_8_9. A good_number_id that
                    // is null, empty or "0" falls back to id, so with "0" and id "123" it copies
                    // "123", and with "888" it copies "888".
                    ClipboardUtils.copyText(
                        if(this.good_number_id.isNullOrEmpty()||this.good_number_id=="0"){
                            this.id
                        }else{
                            this.good_number_id
                        }
                    )
                    shortToast(R.string.txt_copy_success)
                }
            }

            R.id.tv_follow -> {
                // The click does not touch isFollow; the followResult observer flips it once the
                // request succeeds.
                mViewModel?.followUser(userId)
            }
            R.id.iv_send_msg -> {
                userinfo?.run {
                    // Opens a chat with the viewed user, passing the avatar through getImgUrl.
                    ARouterPath.toChat(this.id, this.nickname, getImgUrl(this.avatar))
                }
            }
        }
    }

    /**
     * The field is assigned before updateFollowState runs, because that method reads vip_level
     * from this.userinfo. Any non-zero follow_status counts as followed. handlerLiveEnter is
     * called here in case the host data arrived first, and setupVip7_8_9 then applies the level
     * theme over the plain header.
     */
    fun initUserInfo(userinfo: UserInfoBean) {
        isFollow = userinfo.follow_status != 0
        userComplate = true
        this.userinfo = userinfo

        ImageLoader.displayFace(mBinding.ivAvatar, getHead640(userinfo.avatar))
        mBinding.tvNick.text = userinfo.nickname
        CommonUtils.playSvga3(mBinding.ivNameplate, userinfo.medal_icon)
        CommonUtils.playSvga3(mBinding.ivVip, userinfo.medal_common_icon)
        // sex "0" shows the woman icon; any other value, including empty, shows the man icon.
        mBinding.ivGender.setImageResource(if (userinfo.sex == "0") R.mipmap.ic_woman else R.mipmap.ic_man)
        updateFollowState()
        CommonUtils.displayLevel(mBinding.ivUlevel, AppConfig.getUserUrl(userinfo.coin_level))
        CommonUtils.displayLevel(mBinding.ivVlevel, AppConfig.getHostUrl(userinfo.income_level))
        CommonUtils.displayImg(userinfo.large_coin_seller_img, mBinding.ivCoinSale)

        // The bottom action bar is hidden on the own profile.
        mBinding.llBottom.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE

        handlerLiveEnter()
        setupVip7_8_9(userinfo)
    }

    /**
     * Runs from both the profile and host observers and acts only for whichever arrives second.
     * Example: host first gives flags (false, true) and returns; the later profile makes both true
     * and the UI updates. The button shows only when anchor.live_status is true and room_id > 0,
     * and the live animation plays only when is_open == 1.
     */
    fun handlerLiveEnter() {
        if (userComplate && anchorComplate && userinfo != null && anchorInfo != null) {
            mBinding.llEnterRoom.visibility = if ((userinfo?.anchor?.live_status == true)
                && anchorInfo!!.room_id > 0
            ) View.VISIBLE else View.GONE

            if (anchorInfo!!.is_open == 1) {
                mBinding.lottieLive.playAnimation()
            } else {
                mBinding.lottieLive.cancelAnimation()
            }
        }
    }

    /**
     * Levels 7, 8 and 9 each get their own fixed card background and a text colour that depends on
     * follow state. Any other level, or no profile yet, uses the default branch, where the
     * background itself changes with follow state. Every branch hides the card on the own profile.
     */
    fun updateFollowState() {
        if (userinfo != null && userinfo!!.vip_level == 7) {
            mBinding.cardFollow.setBackgroundResource(R.drawable.bg_card_send_gift_v7)
            mBinding.tvFollow.setTextColor(
                if (isFollow) Color.parseColor("#FF4A4096") else Color.parseColor(
                    "#FFC4BCFF"
                )
            )
            mBinding.tvFollow.setText(if (isFollow) R.string.txt_followed else R.string.txt_follow)
            mBinding.cardFollow.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE

        } else if (userinfo != null && userinfo!!.vip_level == 8) {
            mBinding.cardFollow.setBackgroundResource(R.drawable.bg_card_send_gift_v8)
            mBinding.tvFollow.setTextColor(
                Color.parseColor(
                    if (isFollow) "#FF846F62" else "#FFF6C9AC"
                )
            )
            mBinding.tvFollow.setText(if (isFollow) R.string.txt_followed else R.string.txt_follow)
            mBinding.cardFollow.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE
        } else if (userinfo != null && userinfo!!.vip_level == 9) {
            mBinding.cardFollow.setBackgroundResource(R.drawable.bg_card_send_gift_v9)
            mBinding.tvFollow.setTextColor(
                if (isFollow) Color.parseColor("#FF373B61") else Color.parseColor(
                    "#FFAEC4FF"
                )
            )
            mBinding.tvFollow.setText(if (isFollow) R.string.txt_followed else R.string.txt_follow)
            mBinding.cardFollow.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE
        } else {
            mBinding.cardFollow.setBackgroundResource(
                if (isFollow) R.drawable.bg_card_send_gift
                else com.example.common.R.drawable.bg_r16_000000
            )
            mBinding.tvFollow.setTextColor(
                getColor(
                    if (isFollow) R.color.black
                    else R.color.white
                )
            )
            mBinding.tvFollow.setText(if (isFollow) R.string.txt_followed else R.string.txt_follow)
            mBinding.cardFollow.visibility = if (AccountHelper.isMe(userId)) View.GONE else View.VISIBLE
        }
    }

    fun setupVip7_8_9(userinfo: UserInfoBean) {
        // A card frame is shown only for a non-empty card_frame_img at level 7 or above. An ".mp4"
        // name plays as a muted, endlessly looping video; any other name loads as a still image.
        // Otherwise the video is stopped and both views are hidden.
        if (userinfo.card_frame_img.isNotEmpty() && userinfo.vip_level >= 7) {
            if (userinfo.card_frame_img.endsWith(".mp4")) {
                mBinding.imgCard.visibility = View.GONE
                mBinding.animBg.visibility = View.VISIBLE
                mBinding.animBg.setMute(true)
                mBinding.animBg.setLoop(Int.MAX_VALUE)
                CommonUtils.playVapWithDown(mBinding.animBg, userinfo.card_frame_img) {}
            } else {
                ImageLoader.display(mBinding.imgCard, getImgUrl(userinfo.card_frame_img), 0, 0)
                mBinding.imgCard.visibility = View.VISIBLE
                mBinding.animBg.visibility = View.GONE
            }
        } else {
            mBinding.animBg.stopPlay()
            mBinding.imgCard.visibility = View.GONE
            mBinding.animBg.visibility = View.GONE
        }

        // The adapter gets the level too, so posts follow the same theme. A level above 9 passes
        // the frame check above but gets the default styles below.
        adapter.setupVipLevel(userinfo.vip_level)
        var bgRes = if (userinfo.vip_level == 7) {
            R.drawable.shape_r5_green_v7
        } else if (userinfo.vip_level == 8) {
            R.drawable.shape_r5_green_v8
        } else if (userinfo.vip_level == 9) {
            R.drawable.shape_r5_green_v9
        } else {
            R.drawable.shape_r5_green
        }

        // Without a good number, the plain id sits on the level background. With one, the number
        // view shows it, tvUid is emptied, its background is removed, and it keeps only the copy
        // icon, which is white from level 7 up.
        if (userinfo.good_number_id.isNullOrEmpty() || userinfo.good_number_id == "0") {
            mBinding.flUid.setBackgroundResource(bgRes)
            mBinding.imgId.visibility = View.VISIBLE
            mBinding.imgBeautiId.hide()
            mBinding.tvUid.setTextColor(Color.parseColor("#000000"))
            mBinding.tvUid.text = userinfo.id
        } else {
            mBinding.imgId.visibility = View.GONE
            mBinding.imgBeautiId.setupNum(
                userinfo.good_number_img_dong,
                userinfo.good_number_id,
                userinfo.good_number_color
            )
            mBinding.tvUid.setTextColor(Color.parseColor("#FF4600"))

            mBinding.tvUid.text = ""
            mBinding.flUid.setBackgroundResource(0)
            if(userinfo.vip_level>=7){
                mBinding.tvUid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_account_id_copy_white,0)
            }else{
                mBinding.tvUid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.ic_account_id_copy,0)
            }
        }

        // Runs for every level; the default branch below calls it again with true.
        initImmersionBar(false)

        // Levels 7, 8 and 9 go through the same steps with level-specific assets and colours, so a
        // change to one branch usually belongs in all three.
        if (userinfo.vip_level == 7) {
            mBinding.imgStar.setImageResource(R.mipmap.ic_star_v7)
            mBinding.viewTop.setBackgroundColor(Color.parseColor("#FF0F101A"))
            mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#FF0F101A"))
            mBinding.imgBack.setImageResource(R.mipmap.ic_btn_back_v7)
            if (AccountHelper.isMe(userId)) {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_edit_userinfo_v7)
            } else {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_more_v7)
            }


            CommonUtils.playSvga2(mBinding.svgaVipTop, "svga_user_info_top_v7.svga")
            mBinding.ivAvatarFrame.setLoop(Int.MAX_VALUE)
            mBinding.ivAvatarFrame.startPlay(assets, "user_info_frame_v7.mp4")

            mBinding.imgVipTag.visibility = View.VISIBLE
            mBinding.imgVipTag.setImageResource(R.drawable.bg_vip_userinfo_v7)
            if (!userinfo.vip_nickname_color.isNullOrEmpty()) {
                mBinding.tvNick.setupColor(userinfo.vip_nickname_color!!)
            } else {
                mBinding.tvNick.cancelColorAnimal()
                mBinding.tvNick.setTextColor(Color.WHITE)
            }
            // The text reads "<fan_num>  <fans label>   ·   <follow_num>  <follow label>", with
            // the numbers in white and the labels and separator at half-opacity white in a 12pt
            // font.
            mBinding.tvFans.text = AppSpanUtils()
                .append("${userinfo.fan_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_fans))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .append("   ·   ")
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .append("${userinfo.follow_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_follow))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .create()

            mBinding.ctlTop.setBackgroundResource(R.drawable.bg_user_page_v7)
            mBinding.ctlBottom.setBackgroundResource(R.drawable.shape_r15_v7)
            mBinding.tvDynamicNum.setTextColor(Color.WHITE)
            mBinding.viewLine.setBackgroundResource(R.drawable.bg_white_r1_v7)
            mBinding.viewLine2.setBackgroundColor(Color.parseColor("#FFC4BCFF"))
            mBinding.ivSendMsg.setImageResource(R.mipmap.ic_msg_user_info_v7)
            mBinding.ivSendMsg.setBackgroundResource(com.example.common.R.drawable.bg_card_send_gift_v7)
            mBinding.ivLine.setImageResource(R.drawable.ic_follow_line_v7)
            mBinding.empty.setupTipTextColor(Color.parseColor("#FF837CB6"))


        } else if (userinfo.vip_level == 8) {
            mBinding.imgStar.setImageResource(R.mipmap.ic_star_v8)
            mBinding.viewTop.setBackgroundColor(Color.parseColor("#FF0F0101"))
            mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#FF0F0101"))
            mBinding.imgBack.setImageResource(R.mipmap.ic_btn_back_v8)
            if (AccountHelper.isMe(userId)) {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_edit_userinfo_v8)
            } else {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_more_v8)
            }


            CommonUtils.playSvga2(mBinding.svgaVipTop, "svga_user_info_top_v8.svga")
            mBinding.ivAvatarFrame.setLoop(Int.MAX_VALUE)
            mBinding.ivAvatarFrame.startPlay(assets, "user_info_frame_v8.mp4")
            mBinding.imgVipTag.visibility = View.VISIBLE
            mBinding.imgVipTag.setImageResource(R.drawable.bg_vip_userinfo_v8)
            if (!userinfo.vip_nickname_color.isNullOrEmpty()) {
                mBinding.tvNick.setupColor(userinfo.vip_nickname_color!!)
            } else {
                mBinding.tvNick.cancelColorAnimal()
                mBinding.tvNick.setTextColor(Color.WHITE)
            }

            mBinding.tvFans.text = AppSpanUtils()
                .append("${userinfo.fan_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_fans))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .append("   ·   ")
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .append("${userinfo.follow_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_follow))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .create()

            mBinding.ctlTop.setBackgroundResource(R.drawable.bg_user_page_v8)
            mBinding.ctlBottom.setBackgroundResource(R.drawable.shape_r15_v8)
            mBinding.tvDynamicNum.setTextColor(Color.WHITE)
            mBinding.viewLine.setBackgroundResource(R.drawable.bg_white_r1_v8)
            mBinding.viewLine2.setBackgroundColor(Color.parseColor("#FFE8B982"))
            mBinding.ivSendMsg.setImageResource(R.mipmap.ic_msg_user_info_v8)
            mBinding.ivSendMsg.setBackgroundResource(R.drawable.bg_card_send_gift_v8)
            mBinding.ivLine.setImageResource(R.drawable.ic_follow_line_v8)
            mBinding.empty.setupTipTextColor(Color.parseColor("#FF988686"))


        } else if (userinfo.vip_level == 9) {
            mBinding.imgStar.setImageResource(R.mipmap.ic_star_v9)
            mBinding.viewTop.setBackgroundColor(Color.parseColor("#FF01020D"))
            mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#FF01020D"))
            mBinding.imgBack.setImageResource(R.mipmap.ic_btn_back_v9)
            if (AccountHelper.isMe(userId)) {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_edit_userinfo_v9)
            } else {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_more_v9)
            }


            CommonUtils.playSvga2(mBinding.svgaVipTop, "svga_user_info_top_v9.svga")
            mBinding.ivAvatarFrame.setLoop(Int.MAX_VALUE)
            mBinding.ivAvatarFrame.startPlay(assets, "user_info_frame_v9.mp4")
            mBinding.imgVipTag.visibility = View.VISIBLE
            mBinding.imgVipTag.setImageResource(R.drawable.bg_vip_userinfo_v9)

            if (!userinfo.vip_nickname_color.isNullOrEmpty()) {
                mBinding.tvNick.setupColor(userinfo.vip_nickname_color!!)
            } else {
                mBinding.tvNick.cancelColorAnimal()
                mBinding.tvNick.setTextColor(Color.WHITE)
            }

            mBinding.tvFans.text = AppSpanUtils()
                .append("${userinfo.fan_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_fans))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .append("   ·   ")
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .append("${userinfo.follow_num}  ")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .append(resString(R.string.txt_follow))
                .setForegroundColor(Color.parseColor("#80FFFFFF"))
                .setFontSize(getPt(12))
                .create()

            mBinding.ctlTop.setBackgroundResource(R.drawable.bg_user_page_v9)
            mBinding.ctlBottom.setBackgroundResource(R.drawable.shape_r15_v9)
            mBinding.tvDynamicNum.setTextColor(Color.WHITE)
            mBinding.viewLine.setBackgroundResource(R.drawable.bg_white_r1_v9)
            mBinding.viewLine2.setBackgroundColor(Color.parseColor("#FFAEC4FF"))
            mBinding.ivSendMsg.setImageResource(R.mipmap.ic_msg_user_info_v9)
            mBinding.ivSendMsg.setBackgroundResource(R.drawable.bg_card_send_gift_v9)
            mBinding.ivLine.setImageResource(R.drawable.ic_follow_line_v9)
            mBinding.empty.setupTipTextColor(Color.parseColor("#FF8C93AF"))
        } else {
            // The default branch also undoes level theming from a previous profile load: it stops
            // the top SVGA and the avatar-frame video, hides the vip tag, and resets the nickname
            // to black unless the profile sets a colour.
            initImmersionBar(true)

            mBinding.imgStar.setImageResource(R.mipmap.ic_star)
            mBinding.layoutRoot.setBackgroundColor(Color.parseColor("#F4F5FB"))
            mBinding.imgBack.setImageResource(R.mipmap.ic_btn_back)
            if (AccountHelper.isMe(userId)) {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_edit_userinfo)
            } else {
                mBinding.imgEdit.setImageResource(R.mipmap.ic_more)
            }

            mBinding.svgaVipTop.stopAnimation()
            mBinding.svgaVipTop.visibility = View.GONE
            mBinding.ivAvatarFrame.stopPlay()
            mBinding.ivAvatarFrame.visibility = View.GONE
            mBinding.imgVipTag.visibility = View.GONE
            mBinding.imgVipTag.setImageResource(0)
            if (!userinfo.vip_nickname_color.isNullOrEmpty()) {
                mBinding.tvNick.setupColor(userinfo.vip_nickname_color!!)
            } else {
                mBinding.tvNick.cancelColorAnimal()
                mBinding.tvNick.setTextColor(Color.BLACK)
            }

            // Same text layout as the themed branches, but only the two labels are styled, in
            // half-opacity black at 12pt.
            mBinding.tvFans.text = AppSpanUtils()
                .append("${userinfo.fan_num}  ")
                .append(resString(R.string.txt_fans)).setForegroundColor(Color.parseColor("#80000000"))
                .setFontSize(getPt(12))
                .append("   ·   ")
                .append("${userinfo.follow_num}  ")
                .append(resString(R.string.txt_follow)).setForegroundColor(Color.parseColor("#80000000"))
                .setFontSize(getPt(12))
                .create()

            // Light backgrounds and black counter text to match the default light theme.
            mBinding.ctlTop.setBackgroundResource(R.drawable.bg_user_page)
            mBinding.ctlBottom.setBackgroundResource(R.drawable.shape_r15_white)
            mBinding.tvDynamicNum.setTextColor(Color.BLACK)
            mBinding.viewLine.setBackgroundResource(R.drawable.bg_white_r1)
            mBinding.viewLine2.setBackgroundColor(Color.parseColor("#f6f8ff"))
            mBinding.ivSendMsg.setImageResource(R.mipmap.ic_msg_user_info)
            mBinding.ivSendMsg.setBackgroundResource(R.drawable.bg_card_send_gift)
            mBinding.ivLine.setImageResource(R.drawable.ic_follow_line)


        }


    }

}
