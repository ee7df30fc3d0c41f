/*
 * Hosts the live-room list screen: a ViewPager2 of tab pages (hot, follow, and a game page when
 * AppConfig.showGameEnter is set) with an indicator, plus a start-live button. initData builds the
 * shared fragments list, and initTheme fills the matching title list (possibly appending the game
 * page) before the pager adapter is made over that list. Tapping the start button passes a
 * cooldown check and a permission request, then asks LiveViewModel for the anchor room status. The
 * observer on that result either stops, opens the agency web page, starts real-person
 * verification, or opens the play activity. A UserConfBean posted on EventBus rebuilds the tabs
 * through initTheme2.
 */
package com.belvolix.live.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.live.R
import com.belvolix.live.databinding.FragmentLiveListBinding
import com.belvolix.live.ui.activity.SearchActivity
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.UserConfBean
import com.belvolix.rank.RankActivity
import com.example.common.BaseApplication
import com.example.common.adapter.GiftFragmentPagerAdapter
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.WebBean
import com.example.common.config.ARouterPath
import com.example.common.utils.NavigatorUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LiveListFragment : BaseLazyFragment<FragmentLiveListBinding>() {

    /**
     * Built in initData over the same list object as fragments, so when initTheme2 adds or removes
     * a page it must call notifyDataSetChanged on this adapter.
     */
    var adapter: GiftFragmentPagerAdapter? = null

    /**
     * Assigned in initData. Before that, refreshData and clickBtn throw on access, and their catch
     * blocks log the error.
     */
    private lateinit var fragments: MutableList<Fragment>

    /**
     * Kept so that initTheme2 can remove exactly this instance from fragments before it adds a new
     * one.
     */
    var gameListFragment: GameListFragment? = null

    /**
     * Created on first access, which happens in initListener when the observer is attached.
     */
    private val mViewModel: LiveViewModel by lazy {

        create(LiveViewModel())
    }

    private val TAG =
        javaClass.name
   /**
    * Starts at 1 and is overwritten with multi_mike_num from the room status result.
    * onActivityResult reads it, so the play activity opened after verification gets the same
    * value.
    */
   private var last_room_type = 1

    /**
     * Kept index-aligned with fragments: hot, follow, then game if enabled. The indicator labels
     * each page from this list.
     */
    val title = mutableListOf<String>()
    /**
     * Only request code 291 is handled. Other codes fall through the when and do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            291 -> { //真人验证
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val status: Int = it.getIntExtra("status", 0)
                        val message: String = it.getStringExtra("msg") ?: ""
                        // Any status other than 1, including the default 0 when the extra is
                        // missing, opens nothing.
                        if (status == 1) {
                            ARouterPath.toPlayActivity(last_room_type)
                        }
                    }
                }else{
                    // Every non-OK result code, not only a user cancel, shows this toast.
                    shortToast(ThemeManager.getLocalString(R.string.txt_real_person_auth_cancel))
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy. Events can therefore arrive while the
        // view is gone, so the handlers reach views only through null-safe calls on mBinding.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun initData() {
        super.initData()
        // The listener is attached first. initTheme must run before the adapter is built, because
        // it may append the game page to fragments.
        initListener()
        fragments = mutableListOf(
            HotFragment(),
            FollowListFragment()
        )
        initTheme()
        adapter = GiftFragmentPagerAdapter(childFragmentManager, fragments)
        mBinding?.viewPager2?.apply {
            // Turns off saved-state restore for the pager, so pages come from the fragments list
            // rather than from restored state.
            isSaveEnabled = false
            setAdapter(this@LiveListFragment.adapter)
            // Keeps two pages on each side alive. With at most three tabs, every page stays
            // created.
            offscreenPageLimit = 2
        }
    }
    private fun initListener() {
        mBinding?.flSend?.click {
            //开播按钮
            val nd = System.currentTimeMillis() - BaseApplication.lastLiveEndTime
            // Inside one minute it shows elapsed whole seconds; for example, 25,400 ms gives "25",
            // and no request is made.
            if (nd < 60 * 1000) {
                shortToast(
                    ThemeManager.getLocalString(
                        R.string.request_failed_please_try_again_later,
                        "${nd / 1000}"
                    )
                )
                return@click
            } else {
                // Reset so that later taps pass the check without depending on the old end time.
                BaseApplication.lastLiveEndTime = 0
            }
            PermissionHelper.requestPermissions(
                requireActivity(),
                arrayOf(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA),
                {
                    // The room status is requested only when the callback reports that the
                    // permissions were granted.
                    if (it) {
                        mViewModel?.anchorRoomStatus()
                    }
                })
        }
        mBinding?.tvSearch?.click {
            SearchActivity.startThis(requireActivity())
        }
        mBinding?.imgRank?.click {
            RankActivity.startThis(mActivity)
        }
        mViewModel?.roomStatusResult?.observe(this) {
            if (it != null) {
                // These config values are written before the freeze check, so they update even
                // when the account is frozen.
                AppConfig.newTimeWay = it.isNewLiveTime==1;
                AppConfig.setCurLiveSdkMode(it.live_third_type)
                AppConfig.shengwang_app_heart_live_time = it.shengwang_app_heart_live_time
                LogUtils.d("当前开播模式:${it.isNewLiveTime}")
                // A positive is_freeze shows freeze_time in a toast and stops the start flow.
                if (it.is_freeze > 0) {
                    shortToast(ThemeManager.getLocalString(R.string.txt_freeze_tips,it.freeze_time))
                    return@observe
                }

                // A unions_id of 0 or less opens the join-agency web page at AppConfig.joinAgency
                // instead of starting a live.
                if (it.unions_id <= 0) {
                   navigation(
                        "/home/WebActivity",
                        "bundleBean" to WebBean(ThemeManager.getLocalString(R.string.txt_join_agents), AppConfig.joinAgency)
                    )
                    return@observe
                }else{
                        // Stored before branching so that the verification path can reuse it in
                        // onActivityResult.
                        last_room_type = it.multi_mike_num
                        AppConfig.showMike9Live =  it.mike_9_Live_show==1;
                        AppConfig.live_screenshot_interval = it.live_screenshot_interval

                        // With to_check_face equal to 1, the play activity is not opened here.
                        // onActivityResult opens it when a 291 result carries status 1.
                        if (it.to_check_face == 1) {
                            ARouterPath.toRealPerson(requireActivity())
                        } else {
                            ARouterPath.toPlayActivity(last_room_type)
                        }


                }

            }
        }
        // The initial visibility comes from AppConfig.showRank. onEvent later overrides it from
        // hideRank.
        mBinding?.imgRank?.setVisibility(if (AppConfig.showRank) View.VISIBLE else View.GONE)
    }
    /**
     * Delegates only when the first page is a HotFragment that is not detached. Any exception,
     * including fragments not yet set, is logged and dropped.
     */
    fun refreshData() {
        try {
            val tmp = fragments.get(0)
            if (tmp is HotFragment) {
                if (!tmp.isDetached) {
                    tmp.refreshData()
                }
            }
        } catch (e: Exception) {
            Log.d("TAG======", "onResume: e:${e}")
        }
    }
    fun clickBtn() {
        try {
            val tmp = fragments.get(0)
            if (tmp is HotFragment) {
                if (!tmp.isDetached) {
                    tmp.clickBtn()
                }
            }
        } catch (e: Exception) {
            Log.d("TAG======", "clickBtn: e:${e}")
        }
    }

    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        // The first resume is skipped, so the hot page refreshes only on later resumes.
        if (!isFirstResume) {
            refreshData()
        }
        isFirstResume = false
    }
    /**
     * The empty-title guard adds tabs once, so a repeat call cannot duplicate titles or the game
     * page. The styling always reruns, and any exception is silently swallowed.
     */
    fun initTheme() {
        try {
            if (title.isEmpty() == true) {
                title.add(getString(R.string.hot))
                title.add(getString(R.string.follow))
                if (AppConfig.showGameEnter) {
                    gameListFragment = GameListFragment.newInstance()
                    fragments.add(gameListFragment!!)
                    title.add(getString(R.string.game))
                }

            }
            mBinding?.let {
                // Three cases. A theme in dark model gets the grey search style and
                // getLiveNavigator. A light theme gets the white style and getLiveNavigator2. No
                // theme gets the default top image, the lottie animation and getLiveNavigator. A
                // shown theme with null info styles nothing and binds no indicator.
                if (ThemeHelper.isShowTheme()) {
                    val themeInfo = ThemeHelper.getLocalThemeInfo()
                    if (themeInfo != null) {
                        if (themeInfo.isDarkModel) {
                            mBinding?.tvSearch?.setBackgroundResource(R.drawable.bg_white_r12_b2)
                            mBinding?.tvSearch?.setTextColor(Color.parseColor("#949494"))
                            mBinding?.tvSearch?.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_search_id, 0, 0, 0
                            )
                            NavigatorUtils.getLiveNavigator(
                                requireActivity(),
                                mBinding?.tbIndicator!!,
                                title,
                                mBinding?.viewPager2!!
                            )
                        } else {
                            it.tvSearch.setBackgroundResource(R.drawable.bg_white_r12_solid_66)
                            it.tvSearch.setTextColor(Color.WHITE)
                            it.tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_search_id_white, 0, 0, 0
                            )
                            NavigatorUtils.getLiveNavigator2(
                                requireActivity(),
                                mBinding?.tbIndicator!!,
                                title,
                                mBinding?.viewPager2!!
                            )
                        }

                        ImageLoader.display(it.imgTopBg, themeInfo.page2Bg)
                        // Clears the current image before the theme start image loads into the
                        // same view.
                        it.lottieStart.setImageResource(0)
                        ImageLoader.display(it.lottieStart, themeInfo.startLiveBg)
                    }
                } else {
                    mBinding?.imgTopBg?.setImageResource(R.mipmap.bg_live_top)
                    mBinding?.lottieStart?.setAnimation(R.raw.lottie_live_start)
                    mBinding?.lottieStart?.playAnimation()
                    NavigatorUtils.getLiveNavigator(
                        requireActivity(),
                        mBinding?.tbIndicator!!,
                        title,
                        mBinding?.viewPager2!!
                    )
                }
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Unlike initTheme, it always rebuilds the titles and the game page. It records the current
     * page first and reselects it on the indicator afterwards.
     */
    fun initTheme2() {
        try {
            //获取当前tab索引
            val index = mBinding?.viewPager2?.currentItem ?: 0
            Log.d("TAG_112233","initTheme2: ======="+index)
            title.clear()
            // Only the game page is swapped. Hot and follow keep their instances, so the list
            // reads hot, follow, then a fresh game page if enabled.
            gameListFragment?.let {
                fragments.remove(it)
            }
            gameListFragment = null
            title.add(getString(R.string.hot))
            title.add(getString(R.string.follow))
            if (AppConfig.showGameEnter) {
                gameListFragment = GameListFragment.newInstance()
                fragments.add(gameListFragment!!)
                title.add(getString(R.string.game))
            }
            // Called after both lists change so the pager picks up the added or removed page.
            adapter?.notifyDataSetChanged()
            mBinding?.let {
                if (ThemeHelper.isShowTheme()) {
                    val themeInfo = ThemeHelper.getLocalThemeInfo()
                    if (themeInfo != null) {
                        if (themeInfo.isDarkModel) {
                            mBinding?.tvSearch?.setBackgroundResource(R.drawable.bg_white_r12_b2)
                            mBinding?.tvSearch?.setTextColor(Color.parseColor("#949494"))
                            mBinding?.tvSearch?.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_search_id, 0, 0, 0
                            )
                            NavigatorUtils.getLiveNavigator(
                                requireActivity(),
                                mBinding?.tbIndicator!!,
                                title,
                                mBinding?.viewPager2!!
                            )
                        } else {
                            it.tvSearch.setBackgroundResource(R.drawable.bg_white_r12_solid_66)
                            it.tvSearch.setTextColor(Color.WHITE)
                            it.tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.ic_search_id_white, 0, 0, 0
                            )
                            NavigatorUtils.getLiveNavigator2(
                                requireActivity(),
                                mBinding?.tbIndicator!!,
                                title,
                                mBinding?.viewPager2!!
                            )
                        }

                        ImageLoader.display(it.imgTopBg, themeInfo.page2Bg)
                        it.lottieStart.setImageResource(0)
                        ImageLoader.display(it.lottieStart, themeInfo.startLiveBg)
                        // The navigator was just rebuilt, so the indicator is told the page that
                        // was showing before.
                        mBinding?.tbIndicator!!.onPageSelected(index)
                    }
                } else {
                    mBinding?.imgTopBg?.setImageResource(R.mipmap.bg_live_top)
                    mBinding?.lottieStart?.setAnimation(R.raw.lottie_live_start)
                    mBinding?.lottieStart?.playAnimation()
                    NavigatorUtils.getLiveNavigator(
                        requireActivity(),
                        mBinding?.tbIndicator!!,
                        title,
                        mBinding?.viewPager2!!
                    )
                    mBinding?.tbIndicator!!.onPageSelected(index)
                }
            }
        } catch (e: Exception) {

        }
    }
    /**
     * With no thread mode given, EventBus runs this on the posting thread. A hideRank of 0 shows
     * the rank button and any other value hides it; then the tabs are rebuilt.
     */
    @Subscribe
    fun onEvent(it:UserConfBean){
        mBinding?.imgRank?.setVisibility(if (it.hideRank==0) View.VISIBLE else View.GONE)
        initTheme2()
    }
}
