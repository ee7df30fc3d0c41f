/*
 * Account page that shows the signed-in user's profile, balances, levels and a grid of action
 * buttons, and sends each tap to a web page or another screen. initData sets up pull-to-refresh,
 * click handling and LiveData observers on AccountViewModel and GlobalViewModel. Those observers
 * call back into initUserInfo, which reads the cached user from AccountHelper and rebuilds the
 * button list through initOpeart. The anchor task reward status is kept in curTaskRewardInfo so
 * that the observer, initOpeart and the task button's click branch all see the same state.
 * onResume requests fresh data each time the page becomes visible, and the mystery switch changes
 * a VIP privilege through the view model, asking for confirmation only when turning it on.
 */
package com.example.account.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.core.utils.getHead250
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.example.account.R
import com.example.account.activity.LiveIncomeActivity
import com.example.account.adapter.MeOpreatListAdapter
import com.example.account.bean.BottomButtonInfo
import com.example.account.databinding.FragmentAccountBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.WebBean
import com.example.common.bean.interf.FragmentOwner
import com.example.common.config.ARouterPath
import com.example.common.event.OpenDrawerEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.ShareUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.clicks
import com.example.glide.ImageLoader
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import im.zego.sensetime.SensetimeUtils
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import org.greenrobot.eventbus.EventBus

@FragmentOwner
class AccountFragment : BaseLazyFragment<FragmentAccountBinding>(), View.OnClickListener {
    /**
     * Built through the base class's create on first access, so it is not constructed until the
     * fragment first uses it.
     */
    private val mViewModel by lazy { create(AccountViewModel()) }


    private val globalViewModel by lazy { create(GlobalViewModel()) }


    private val TAG = this.javaClass.name


    /**
     * Runs the one-time setup; the observers registered here also receive the results of the
     * requests that onResume sends later.
     */
    override fun initData() {
        super.initData()
        mBinding?.refresh?.setOnRefreshListener {
            //刷新总余额
            mViewModel?.refresh(true)
            // Privilege info is reloaded together with the balance so the mystery switch matches
            // the server after a pull.
            mViewModel?.getVipPrivilegeInfo()
        }
        // The fragment's onClick handles these views by matching their ids.
        clicks(mBinding?.rlBalance, mBinding?.rlAccess, mBinding?.flUid, mBinding?.flDressMail, mBinding?.flMyDress, mBinding?.flVip, mBinding?.ivEdit, mBinding?.ivAvatar, mBinding?.imgMysterySwitch)
        mViewModel?.run {
            setExtraView(mBinding?.refresh)
            // The emitted value is only checked for null; initUserInfo reads the user from
            // AccountHelper, not from this value.
            userInfoResult.observe(this@AccountFragment) { it ->
                if (it != null) {
                    initUserInfo()
                }
            }
            vipReceiveGoldResult.observe(this@AccountFragment) {
                mBinding?.imgVipGoldTag?.visibility = if (it) View.VISIBLE else View.GONE
            }
            // The request is sent before its observer is attached; LiveData still hands the latest
            // value to the observer once the lifecycle is active.
            getVipPrivilegeInfo()
            privilegeResult.observe(this@AccountFragment) {
                if (it != null) {
                    // is_show_mysterious 0 hides the switch and any other value shows it; is_set 1
                    // means the privilege is on. A null result hides the switch.
                    mBinding?.imgMysterySwitch?.visibility = if (it.is_show_mysterious == 0) View.GONE else View.VISIBLE
                    isMysteryOn = it.is_set == 1
                    mBinding?.imgMysterySwitch?.setImageResource(if (isMysteryOn) R.drawable.ic_mystery_user_on else R.drawable.ic_mystery_user_off)
                } else {
                    mBinding?.imgMysterySwitch?.visibility = View.GONE
                }

            }
            setupPrivilegeResult.observe(this@AccountFragment) {
                // Negative results are ignored. 1 turns the switch on and any other non-negative
                // value turns it off, then a forced refresh reloads the account.
                if (it >= 0) {
                    isMysteryOn = it == 1
                    mBinding?.imgMysterySwitch?.setImageResource(if (isMysteryOn) R.drawable.ic_mystery_user_on else R.drawable.ic_mystery_user_off)
                    mViewModel?.refresh(true)
                }
            }
        }

        adapter = MeOpreatListAdapter()
        mBinding?.recyclerViewOp?.adapter = adapter
        // With no item animator, the single-item notify calls below redraw the badge without a
        // change animation.
        mBinding?.recyclerViewOp?.itemAnimator = null
        globalViewModel?.run {
            // The result is stored before anything else so that a later initOpeart rebuild
            // restores the same badge.
            anchorTaskReceiveStatusResult?.observe(this@AccountFragment) { anchorTaskReveiceInfo ->
                curTaskRewardInfo = anchorTaskReveiceInfo
                if (anchorTaskReveiceInfo != null && anchorTaskReveiceInfo.status == 1) {
                    // Position 1 is the anchor task button only when initOpeart added it right
                    // after the task button at position 0; otherwise position 1 holds the level
                    // button. A type of 1 marks a gold reward, from is_gold true.
                    adapter?.item(1)?.apply {
                        showTag = anchorTaskReveiceInfo.status
                        type = if (anchorTaskReveiceInfo.is_gold == true) 1 else 0
                        adapter?.notifyItemRangeChanged(1, 1)
                    }
                    // The previous timer is cancelled so that only the latest status decides when
                    // the badge clears.
                    anchorTaskJob?.cancel()
                    anchorTaskJob = lifecycleScope.launch {
                        // formatted_time is treated as seconds: a value of 30 becomes a 30000 ms
                        // delay, after which the badge is cleared.
                        delay(anchorTaskReveiceInfo.formatted_time.times(1000).toLong())
                        adapter?.item(1)?.apply {
                            showTag = 0
                            adapter?.notifyItemRangeChanged(1, 1)
                        }
                    }
                } else {
                    adapter?.item(1)?.apply {
                        showTag = 0
                        adapter?.notifyItemRangeChanged(1, 1)
                    }
                }
            }
        }
        // Applies the theme's nickname colour and header background once the views and observers
        // are ready.
        initTheme()
    }

    private var adapter: MeOpreatListAdapter? = null


    @SuppressLint("CheckResult", "SuspiciousIndentation")
    fun initUserInfo(refreshHead: Boolean = true) {
        val userInfo = AccountHelper.getUserInfo()
        mBinding?.ivAvatar?.let { ImageLoader.displayFace(it, getHead250(userInfo.avatar)) }
        mBinding?.tvNick?.text = userInfo.nickname
        mBinding?.tvUid?.text = userInfo.id
        // A sex of "0" shows the woman icon; any other value shows the man icon.
        mBinding?.ivGender?.setImageResource(if (userInfo.sex == "0") R.mipmap.ic_woman else R.mipmap.ic_man)
        mBinding?.tvBalance?.text = CommonUtils.formatMoney(userInfo.coin)
        mBinding?.tvAccess?.text = CommonUtils.formatMoney(userInfo.income)
        CommonUtils.displayLevel(mBinding?.ivUlevel, AppConfig.getUserUrl(userInfo.coin_level))
        CommonUtils.displayLevel(mBinding?.ivVlevel, AppConfig.getHostUrl(userInfo.income_level))
        try {
            // The pretty number is shown only when it is non-empty and not "0". Exceptions from
            // the view are logged and swallowed so the rest of the profile still renders.
            if (!userInfo.good_number_id.isNullOrEmpty() && userInfo.good_number_id != "0") {
                mBinding?.beautiNumView?.setupNum(userInfo.good_number_img_dong, userInfo.good_number_id, userInfo.good_number_color)
            } else {
                mBinding?.beautiNumView?.hide()
            }
        } catch (e: Exception) {
            Log.d("TAG_1111122233", "initUserInfo: $e")
        }
        CommonUtils.playSvga3(mBinding?.ivNameplate, userInfo.medal_icon)
        // Role selection: guild_status wins and gives 2, live_status alone gives 1, and neither
        // flag or no anchor object gives 3. For example, live true and guild true gives 2.
        userInfo.anchor?.let {
            if (it.live_status || it.guild_status) {
                if (it.guild_status) {
                    initOpeart(2)
                } else if (it.live_status) {
                    initOpeart(1)
                }
            } else {
                initOpeart(3)
            }
        } ?: initOpeart(3)
        if (refreshHead) {
            CommonUtils.playSvga(mBinding?.svgaAvatar, userInfo.headFrameImg)
        }
        CommonUtils.displayImg(userInfo.large_coin_seller_img, mBinding?.ivCoinSale)
        CommonUtils.playSvga3(mBinding?.ivVip, userInfo.medal_common_icon)
        // A VIP nickname colour takes precedence. Otherwise the colour animation is cancelled and
        // the colour falls back to black for a dark theme model, white for a light one, and black
        // with no theme. If a theme is shown but has no local info, the colour is left as it was.
        if (!userInfo.vip_nickname_color.isNullOrEmpty()) {
            mBinding?.tvNick?.setupColor(userInfo.vip_nickname_color)
        } else {
            mBinding?.tvNick?.cancelColorAnimal()
            if (ThemeHelper.isShowTheme()) {
                ThemeHelper.getLocalThemeInfo()?.let {
                    if (it.isDarkModel) {
                        mBinding?.tvNick?.setTextColor(Color.BLACK)
                    } else {
                        mBinding?.tvNick?.setTextColor(Color.WHITE)
                    }
                }
            } else {
                mBinding?.tvNick?.setTextColor(Color.BLACK)
            }
        }

    }

    /**
     * @param role 1主播 2代理 3空
     */
    private fun initOpeart(role: Int) {
        // The third constructor argument is the index that the click listener switches on, so
        // buttons keep their action whatever their position. The order is task, optional anchor
        // task, level, role entries, customer service, optional third-party service, beauty, help,
        // settings.
        val list = mutableListOf<BottomButtonInfo>().apply {
            add(BottomButtonInfo(R.mipmap.ic_my_task, com.example.common.R.string.txt_task, 8))
            if (AccountHelper.getAnchorRole() != 0 && AccountHelper.showAnchorTask()) {
                add(BottomButtonInfo(R.mipmap.ic_my_anchor_task, com.example.common.R.string.txt_my_anchor_task, 10).apply {
                    // The badge comes from curTaskRewardInfo so a rebuild keeps what the status
                    // observer last set.
                    if (curTaskRewardInfo != null && curTaskRewardInfo?.status == 1) {
                        showTag = 1
                        type = if (curTaskRewardInfo?.is_gold == true) 1
                        else 0

                    } else {
                        showTag = 0
                        type = 0
                    }
                })
            }
            add(BottomButtonInfo(R.mipmap.ic_my_level, com.example.common.R.string.txt_my_level, 7))
            // Role 1 adds index 0, role 2 adds index 1, and any other value adds both 2 and 3.
            when (role) {
                1 -> {
                    add(BottomButtonInfo(R.mipmap.ic_my_agent, R.string.txt_my_agent, 0))
                }

                2 -> {
                    add(BottomButtonInfo(R.mipmap.ic_agent_manager, R.string.txt_agent_manager, 1))
                }

                else -> {
                    add(BottomButtonInfo(R.mipmap.ic_join_agent, R.string.txt_join_agent, 2))
                    add(BottomButtonInfo(R.mipmap.ic_be_agent, R.string.txt_be_agent, 3))
                }
            }
            add(BottomButtonInfo(R.mipmap.ic_custom_service, R.string.txt_custom_service, 9))
            // The third-party service entry appears only when the config exists and its URL is
            // non-empty, the same check the index 11 branch repeats.
            AppConfig.config?.let {
                if (!it.thirdparty_service_url.isNullOrEmpty()) {
                    add(BottomButtonInfo(R.mipmap.ic_my_cs_2, R.string.txt_duku_office, 11))
                }
            }
            add(BottomButtonInfo(R.mipmap.ic_me_beauty, R.string.txt_beauty, 5))
            add(BottomButtonInfo(R.mipmap.ic_my_balance_help, R.string.txt_help, 4))
            add(BottomButtonInfo(R.mipmap.ic_me_setting, R.string.txt_setting, 6))
        }
        adapter?.refresh(list)

        // The listener is replaced on every rebuild. The position is ignored and each branch uses
        // the button's index.
        adapter?.setOnItemClickListener { opreat, position ->
            when (opreat?.index) {
                0 -> {//我的主播
                    getString(R.string.txt_my_agent).let {
                        // The joinAgent page is shared by indices 0 and 2 and is told which one
                        // opened it by isJoin=1 here and isJoin=0 below.
                        val url = "${AppConfig.joinAgent}&isJoin=1"
                        navigation("/home/WebActivity", "bundleBean" to WebBean(it, url))
                    }
                }

                1 -> {//代理经纪人
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", AppConfig.agencyManagement))
                }

                2 -> {//加入经纪公司
                    getString(R.string.txt_join_agent).let {
                        val url = "${AppConfig.joinAgent}&isJoin=0"
                        navigation("/home/WebActivity", "bundleBean" to WebBean(it, url))
                    }
                }

                3 -> {//申请成为经纪人
                    getString(R.string.txt_be_agent).let {
                        navigation("/home/WebActivity", "bundleBean" to WebBean(it, AppConfig.applyAgency))
                    }
                }

                4 -> {//帮助与反馈
                    navigation("/common/FeedbackActivity")
                }

                5 -> {
                    // Beauty settings need the camera permission. If it is granted but
                    // SensetimeUtils has not finished loading its resources, a toast is shown
                    // instead of opening the screen.
                    PermissionHelper.requestPermissions(requireActivity(), arrayOf(XXPermissionsGroup.CAMERA), {
                        if (it) {
                            if (!SensetimeUtils.isInitRes) {
                                shortToast(R.string.txt_beauty_has_initing)
                            } else {
                                navigation("/live/SetupBeautyActivity")
                            }
                        }
                    })
                }

                6 -> {//设置
                    EventBus.getDefault().post(OpenDrawerEvent())
                }

                7 -> {
                    val txt_my_level = getString(com.example.common.R.string.txt_my_level)
                    val myLevel = AppConfig.myLevel
                    navigation("/home/WebActivity", "bundleBean" to WebBean(txt_my_level, myLevel))
                }

                8 -> {
                    val margin = CommonUtils.getH5TopMargin()
                    // dyHeight passes the top margin from CommonUtils so the task center page can
                    // offset its content.
                    val url = "${AppConfig.taskcenter}&dyHeight=$margin"
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", url, viewType = 1))
                }

                9 -> {//在线客服
                    val service = AppConfig.config
                    val str = service?.duku_whatsapp
                    // The WhatsApp value is appended to the tip text and also passed on its own; a
                    // null value becomes an empty string in both places.
                    ShareUtils.showWhatsAppDialog(
                        this.mActivity, ThemeManager.getLocalString(R.string.txt_custom_service_tips) + (str ?: ""), str ?: "")
                }

                10 -> {
                    // Task parameters are appended only when the stored status is 1. For example,
                    // role_type 2 and task_type 5 give "&role_type=2&task_type=5"; otherwise the
                    // suffix is empty.
                    val durl = if (curTaskRewardInfo == null || curTaskRewardInfo?.status != 1) "" else "&role_type=${curTaskRewardInfo?.role_type}&task_type=${curTaskRewardInfo?.task_type}"
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", "${AppConfig.anchorTaskcenter}$durl", viewType = 3))
                }

                11 -> {
                    AppConfig.config?.let {
                        if (!it.thirdparty_service_url.isNullOrEmpty()) {
                            val thirdparty_service_url = it.thirdparty_service_url
                            ARouterPath.toWebActivity(
                                thirdparty_service_url!!, ThemeManager.getLocalString(R.string.txt_duku_office))
                        }
                    }

                }

            }
        }
    }


    /**
     * Dispatches the clicks registered in initData by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_balance -> {//充值
                ARouterPath.toRecharge(false)
            }

            R.id.rl_access -> {//提现
                // A withdrawal tap is ignored without feedback while coin_level is below
                // withdraw_min_level; with no config the minimum is 0.
                if (AccountHelper.getUserInfo().coin_level < (AppConfig.config?.withdraw_min_level ?: 0)) {
                    return
                }
                // Guild members open the native income screen. Other anchors and non-anchors open
                // the live_income web page with type=1.
                AccountHelper.getUserInfo().anchor?.let {
                    if (it.guild_status) {
                        LiveIncomeActivity.startThis(requireActivity())
                    } else {
                        navigation("/home/WebActivity", "bundleBean" to WebBean("", AppConfig.live_income + "&type=1"))
                    }
                } ?: let {
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", "${AppConfig.live_income}&type=1"))
                }
            }

            R.id.fl_uid -> {
                ClipboardUtils.copyText(AccountHelper.getUserInfo().id)
                shortToast(R.string.txt_copy_success)
            }

            R.id.fl_my_dress -> {//我的装扮
                navigation("/home/WebActivity", "bundleBean" to WebBean(getString(R.string.txt_my_dress), AppConfig.myAdree))
            }

            R.id.fl_dress_mail -> {//装扮商城
                navigation("/home/WebActivity", "bundleBean" to WebBean(getString(R.string.txt_dress_mall), AppConfig.dressMail))
            }

            R.id.fl_vip -> {//vip
                // top_height passes the same H5 top margin to the VIP page.
                val vip = AppConfig.vip + "&top_height=${CommonUtils.getH5TopMargin()}"
                navigation("/home/WebActivity", "bundleBean" to WebBean("", vip, false, false))
            }

            R.id.iv_edit, R.id.iv_avatar -> {
                ARouterPath.toUserInfo(AccountHelper.getUserId(), 2)
            }

            R.id.img_mystery_switch -> {
                onMysterySwitch()
            }

        }
    }


    /**
     * Mirrors the server state taken from privilegeResult and setupPrivilegeResult;
     * onMysterySwitch reads it to decide which way to toggle.
     */
    var isMysteryOn = false
    fun onMysterySwitch() {
        // Turning off sends 0 at once, while turning on shows a confirm dialog and sends 1 only on
        // confirm. The icon changes only after setupPrivilegeResult reports back.
        val isSet = if (isMysteryOn) 0 else 1
        if (isMysteryOn)
            mViewModel?.setupVipPrivilegeInfo(isSet)
        else {
            MessageDialog.Builder(mActivity) // 标题可以不用填写
                .setTitle(R.string.txt_vip_privilege_title) // 内容必须要填写
                .setMessage(R.string.txt_vip_privilege_content)
                .setHasBackgroundDimAmount(0.5f)
                .setConfirm(R.string.txt_open_)
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: CommonDialog?) {
                        super.onCancel(dialog)
                    }

                    override fun onConfirm(dialog: CommonDialog?) {
                        mViewModel?.setupVipPrivilegeInfo(isSet)
                    }

                }).show()
        }
    }


    /**
     * Each resume re-requests the anchor task status, but only for anchors allowed to see the
     * task. It then refreshes without forcing and redraws from the cached user without restarting
     * the avatar frame.
     */
    override fun onResume() {
        super.onResume()

        //初始化任务中心入口
        if (AccountHelper.getAnchorRole() != 0 && AccountHelper.showAnchorTask()) {
            globalViewModel?.anchorTaskReceiveStatus()
        }
        // 刷新数据
        mViewModel?.refresh()
        initUserInfo(false)
        //免费领取金币
        mViewModel?.getVipGold()

        mViewModel?.getVipPrivilegeInfo()

    }

    /**
     * Shared by the status observer, initOpeart and click index 10; null means no reward is
     * pending.
     */
    var curTaskRewardInfo: AnchorTaskReveiceInfo? = null
    /**
     * Launched in lifecycleScope, so the pending badge timer is cancelled with the fragment's
     * lifecycle.
     */
    var anchorTaskJob: Job? = null

    /**
     * A dark theme model gives a black nickname and a light one white, and page4Bg is loaded as
     * the header. With no theme, the nickname is black and the default header image is used.
     */
    fun initTheme() {
        mBinding?.run {
            if (ThemeHelper.isShowTheme()) {
                ThemeHelper.getLocalThemeInfo()?.let {
                    if (it.isDarkModel) {
                        tvNick.setTextColor(Color.BLACK)
                    } else {
                        tvNick.setTextColor(Color.WHITE)
                    }
                    ImageLoader.display(imgTopBg, it.page4Bg)
                }
            } else {
                tvNick.setTextColor(Color.BLACK)
                imgTopBg.setImageResource(R.mipmap.bg_my_account_top)
            }
        }
    }

    var jobList: MutableList<String>? = null

    /**
     * Appends a fixed set of twelve SVGA addresses to jobList and logs before and after; while
     * jobList is null the appends do nothing.
     */
    fun testHeadSvga() {
        Log.d("TAG______", "testHeadSvga___${jobList}")
        jobList?.add("https://cdn.media.example/upload/spring/675123981d98f1733370776.svga")
        jobList?.add("https://cdn.media.example/upload/spring/6751238c9df171733370764.svga")
        jobList?.add("https://cdn.media.example/upload/spring/6751238266db21733370754.svga")
        jobList?.add("https://cdn.media.example/upload/spring/6751236c6aa531733370732.svga")
        jobList?.add("https://cdn.media.example/upload/spring/67512352054d01733370706.svga")
        jobList?.add("https://cdn.media.example/upload/spring/675123358782f1733370677.svga")
        jobList?.add("https://cdn.media.example/upload/spring/6751232cba5b31733370668.svga")
        jobList?.add("https://cdn.media.example/upload/spring/67512322a4bf51733370658.svga")
        jobList?.add("https://cdn.media.example/upload/spring/67512317db5121733370647.svga")
        jobList?.add("https://cdn.media.example/upload/spring/67512309ef4601733370633.svga")
        jobList?.add("https://cdn.media.example/upload/spring/675122eb25bc21733370603.svga")
        jobList?.add("https://cdn.media.example/upload/spring/675122de30fa21733370590.svga")
        Log.d("TAG______", "开始下载")
    }

    /**
     * A coroutine semaphore with three permits, so at most three holders run at once.
     */
    val semaphore = Semaphore(3)
    /**
     * Suspends until SVGAParser finishes decoding the URL: completion resumes with the url string,
     * and an error resumes with a NullPointerException. A malformed string makes URL throw before
     * decoding starts, and the cancellation handler only logs, so a started decode keeps running.
     */
    suspend fun downloadFile(url: String) = suspendCancellableCoroutine<String> { cont ->
        kotlin.run {
            Log.d("TAG______", "开始下载_")

            val callback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Log.d("TAG______", "下载完成————onComplete: __________")
                    cont.resume("$url")
                }

                override fun onError() {
                    Log.d("TAG______", "onError: __________")
                    cont.resumeWithException(NullPointerException())
                }
            }
            SVGAParser.shareParser().decodeFromURL(URL(url), callback)
            cont.invokeOnCancellation {

                Log.d("TAG______", "downloadFile: __协程取消________")
            }
        }


    }

}
