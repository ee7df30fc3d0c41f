/*
 * Shows a two-column grid of live rooms that loads page by page, with a full-width banner row
 * between the first four rooms and the rest, above a rotating task banner that can show a
 * countdown. initData wires the adapters, the refresh and empty-view listeners and the observers,
 * then sends the first list, banner and task-status requests. List results fill top4Adapter and
 * normalAdapter depending on mPage, and banner results become the middle row. Task-status results
 * are stored in curTaskRewardInfo and start a per-second countdown coroutine held in
 * taskGoldGetJob. The countdown, the banner clicks and the page listener all read or change that
 * shared status.
 */
package com.belvolix.live.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvolix.core.AppConfig
import com.belvolix.live.R
import com.belvolix.live.databinding.FragmentHotLiveBinding
import com.belvolix.live.ui.adapter.LiveBannerAdapter
import com.belvolix.live.ui.adapter.LiveListAdapter
import com.belvolix.live.ui.adapter.TaskBannerAdapter
import com.belvolix.live.ui.bean.TaskBannerInfo
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.AnchorTaskReveiceInfo
import com.belvolix.net.bean.api.result.BannerInfo
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.WebBean
import com.example.common.config.ARouterPath
import com.example.common.dialog.ActiveWebDialog
import com.example.common.utils.CommonUtils
import com.example.common.utils.getAdapterByItemPosition
import com.example.common.utils.function.getPt
import com.example.common.utils.helper.AccountHelper
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ticker

class HotFragment : BaseLazyFragment<FragmentHotLiveBinding>() {
    private val mViewModel: LiveViewModel? by lazy { create(LiveViewModel()) }
    private val globalViewModel: GlobalViewModel? by lazy { create(GlobalViewModel()) }
    /**
     * One-based page number. Refresh sets it to 1, load-more raises it, and a failed load-more
     * lowers it again. The result observer reads it to choose between replacing the list and
     * appending to it.
     */
    private var mPage = 1
    /**
     * Passed unchanged to every live-room navigation. Nothing in this class reassigns it.
     */
    private var type = "1"
    /**
     * The running countdown, if any. Each startTaskGoldTime call replaces it, and onDestroy
     * cancels it.
     */
    var taskGoldGetJob: Job? = null // 任务倒计时
    /**
     * The latest task status. The countdown sets status to 0 when it reaches zero, and the banner
     * click and page listener check status == 1.
     */
    var curTaskRewardInfo: AnchorTaskReveiceInfo? = null
    private var hotAdapter: ConcatAdapter? = null
    private val bannerAdapter by lazy { LiveBannerAdapter(this) }
    private val top4Adapter by lazy { LiveListAdapter() }
    private val normalAdapter by lazy { LiveListAdapter() }
    private val TAG: String = this.javaClass.name

    override fun initData() {
        super.initData()
        // The room screen gets the combined list plus the item's index in it, so items from
        // normalAdapter are offset by the top rows. For example, the third normal item with four
        // top items gets index 6.
        top4Adapter.setOnItemClickListener { item, _ ->
            val list = allLiveInfoList
            val index = list.indexOf(item)
            ARouterPath.toLiveRoom(requireContext(), item, list, index, type)
        }
        normalAdapter.setOnItemClickListener { item, _ ->
            val list = allLiveInfoList
            val index = list.indexOf(item)
            ARouterPath.toLiveRoom(requireContext(), item, list, index, type)
        }

        mBinding?.empty?.loading()
        mBinding?.empty?.setBackgroundColor(Color.TRANSPARENT)

        mBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel?.liveList(mPage)
                mViewModel?.getBannerList("1")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                mViewModel?.liveList(mPage)
            }
        })

        mBinding?.empty?.setOnEmptyRefreshListener {
            mPage = 1
            mViewModel?.liveList(mPage)
            mViewModel?.getBannerList("1")
        }

        // This order sets the layout: up to four rooms, then the banner row, then every other
        // room.
        hotAdapter = ConcatAdapter(top4Adapter, bannerAdapter, normalAdapter)
        mBinding?.rvList?.adapter = hotAdapter
        val manager = GridLayoutManager(requireContext(), 2)
        // Banner items span both columns and rooms take one, so the top four rooms fill two rows
        // of two.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                hotAdapter?.let {
                    val adapter = hotAdapter!!.getAdapterByItemPosition(position)
                    return if (adapter is LiveBannerAdapter) 2 else 1
                }
                return 1
            }
        }
        mBinding?.rvList?.layoutManager = manager

        globalViewModel?.anchorTaskReceiveStatusResult?.observe(this) { result ->
            curTaskRewardInfo = result
            // currentItem is read right after this call, so the countdown row shows only if the
            // banner is on item 1 at that moment.
            mBinding?.banner?.setCurrentItem(1)
            if (result?.status == 1) {
                if (mBinding?.banner?.currentItem == 1) {
                    mBinding?.llTaskTime?.visibility = View.VISIBLE
                    mBinding?.imgTaskGold?.visibility = View.VISIBLE
                } else {
                    mBinding?.llTaskTime?.visibility = View.GONE
                    mBinding?.imgTaskGold?.visibility = View.GONE
                }
                // formatted_time feeds both the label and the countdown, which subtracts one from
                // it per one-second tick.
                val timeStr = CommonUtils.formatHHMMss(result.formatted_time)
                mBinding?.tvTaskTime?.text = timeStr
                mBinding?.imgTaskGold?.setImageResource(
                    if (result.is_gold) R.drawable.ic_task_gold else R.drawable.ic_task_bean
                )
                startTaskGoldTime(result.formatted_time)
            } else {
                mBinding?.llTaskTime?.visibility = View.GONE
                mBinding?.imgTaskGold?.visibility = View.GONE
            }
        }

        mViewModel?.liveListResult?.observe(this) {
            // Both indicators are finished on every result, success or failure, so neither spinner
            // is left running.
            mBinding?.refresh?.finishLoadMore()
            mBinding?.refresh?.finishRefresh()
            if (it != null) {
                // Page 1 replaces both lists: the first four rooms go to the top rows and the rest
                // go below the banner. For example, 10 rooms split into 4 and 6. Later pages are
                // filtered against the current rooms by CommonUtils.filterData and then appended
                // below.
                if (mPage == 1) {
                    top4Adapter.refresh(it.data.take(4))
                    normalAdapter.refresh(it.data.drop(4))
                } else {
                    normalAdapter.insert(CommonUtils.filterData(allLiveInfoList, it.data))
                }
                // Emptiness is checked on the combined list after the update, so an empty later
                // page does not show the empty view while earlier rooms remain.
                val isError = allLiveInfoList.isEmpty()
                if (isError) {
                    mBinding?.empty?.visibility = View.VISIBLE
                    mBinding?.empty?.empty(
                        com.example.common.R.mipmap.bg_list_empty,
                        R.string.accountDynamicEmpty,
                        getPt(60),
                        getPt(60)
                    )
                } else {
                    mBinding?.empty?.visibility = View.GONE
                }
            } else {
                // A failed load-more gives its page back so the next attempt asks for it again.
                if (mPage > 1) mPage--
                if (allLiveInfoList.isEmpty()) {
                    // The error view appears only when nothing is listed. Otherwise the existing
                    // rooms stay on screen.
                    mBinding?.empty?.error()
                }
            }
        }

        mViewModel?.bannerResult?.observe(this) {
            setupBanner(it!!)
        }

        setupTaskBanner()
        setupActive()

        mViewModel?.liveList(mPage)
        mViewModel?.getBannerList("1")
        globalViewModel?.anchorTaskReceiveStatus()
    }


    /**
     * The mini image shows only when both the mini image and the big image config values are
     * non-empty. The click handler is attached either way and opens a dialog with the big image
     * and the pop URL.
     */
    fun setupActive() {
        val minImg = AppConfig.config?.index_pop_mini_img
        val imgBigUrl = AppConfig.config?.index_pop_img ?: ""
        if (!minImg.isNullOrEmpty() && imgBigUrl.isNotEmpty()) {
            ImageLoader.display(mBinding?.imgActive, minImg)
            mBinding?.imgActive?.visibility = View.VISIBLE
        } else {
            mBinding?.imgActive?.visibility = View.GONE
        }
        val url = AppConfig.config?.index_pop_url ?: ""
        mBinding?.imgActive.click {
            val dialog = ActiveWebDialog.newInstance(imgBigUrl, url) // 活动图片
            dialog.show(childFragmentManager)
        }
    }


    /**
     * The whole banner list is wrapped as a single item, so the banner adapter gives one
     * full-width row. An empty list removes that row.
     */
    fun setupBanner(bannerData: List<BannerInfo>) {
        if (bannerData.isEmpty()) {
            bannerAdapter.refresh(mutableListOf())
        } else {
            val dataList = mutableListOf<List<BannerInfo>>()
            dataList.add(bannerData)
            bannerAdapter.refresh(dataList)
        }
    }

    /**
     * Rebuilt from both adapters on every access, top rooms first, so indexes follow the grid
     * order with the banner row left out.
     */
    val allLiveInfoList: ArrayList<LiveInfo>
        get() {
            val liveInfoList = mutableListOf<LiveInfo>()
            liveInfoList.addAll(top4Adapter.list())
            liveInfoList.addAll(normalAdapter.list())
            return liveInfoList.toArrayList()
        }

    fun setupTaskBanner() {
        val taskList = mutableListOf<TaskBannerInfo>()
        // The anchor task page (type 1) is added first, and only for anchors with task display
        // enabled. The hot-task page (type 0) is always added.
        if (AccountHelper.getAnchorRole() != 0 && AccountHelper.showAnchorTask()) {
            taskList.add(TaskBannerInfo(R.mipmap.ic_live_anchor_task, 1))
        }
        taskList.add(TaskBannerInfo(R.mipmap.ic_task_hot, 0))
        val bannerAdapter = TaskBannerAdapter(taskList)
        mBinding?.banner?.run {
            setAdapter(bannerAdapter, true)
            setLoopTime(4000)
            addBannerLifecycleObserver(this@HotFragment)
            // Type 0 opens the task center with the H5 top margin appended. Any other type opens
            // the anchor task center, adding role and task type only while the stored status is 1.
            setOnBannerListener(OnBannerListener<TaskBannerInfo> { item, _ ->
                if (item.type == 0) {
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", AppConfig.taskcenter + "&dyHeight=" + CommonUtils.getH5TopMargin(), viewType = 1))
                } else {
                    val reviceInfo = curTaskRewardInfo
                    var param = ""
                    if (reviceInfo != null && reviceInfo.status == 1) {
                        param = "&role_type=${reviceInfo.role_type}&task_type=${reviceInfo.task_type}"
                    }
                    navigation("/home/WebActivity", "bundleBean" to WebBean("", AppConfig.anchorTaskcenter + param, viewType = 3))
                }
            } as OnBannerListener<BannerInfo>)
            val listener = object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Page 0 shows the countdown row only while status is 1. Every other page
                    // hides it.
                    if (position == 0) {
                        if (curTaskRewardInfo != null && curTaskRewardInfo?.status == 1) {
                            mBinding?.llTaskTime?.visibility = View.VISIBLE
                            mBinding?.imgTaskGold?.visibility = View.VISIBLE
                        }
                    } else {
                        mBinding?.llTaskTime?.visibility = View.GONE
                        mBinding?.imgTaskGold?.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
            addOnPageChangeListener(listener)
            setIndicator(mBinding?.circleIndicator, false)
            setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
            setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
            setIndicatorSpace(getPt(4))
            setIndicatorWidth(getPt(4), getPt(4))
            start()
        }
    }

    // 开启获取奖励定时器
    fun startTaskGoldTime(serverTime: Long) {
        // 主循环
        val mainLoop = ticker(delayMillis = 1_000, initialDelayMillis = 0)

        // Counts the ticks that have passed. The first tick fires at once, so the first text shown
        // is serverTime - 1. For example, with serverTime 5 it shows 4, 3, 2 and 1, then hides the
        // row on the fifth tick.
        var counter = 0L
        // The previous countdown is cancelled first, so only one loop writes to the label.
        taskGoldGetJob?.cancel()

        // Tick handling runs off the main thread. Each view change switches to Dispatchers.Main.
        taskGoldGetJob = CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.IO) {
                for (tick in mainLoop) {
                    counter++ //每秒减1
                    if (serverTime - counter > 0) {
                        val time = serverTime - counter
                        val sysTimeStr = CommonUtils.formatHHMMss(time)
                        withContext(Dispatchers.Main) {
                            mBinding?.tvTaskTime?.text = sysTimeStr
                        }
                    } else { // 更新任务状态
                        // Setting status to 0 stops the page listener from showing the row again
                        // and drops the task parameters from banner clicks. The job then cancels
                        // itself.
                        curTaskRewardInfo?.status = 0
                        withContext(Dispatchers.Main) {
                            mBinding?.llTaskTime?.visibility = View.GONE // 隐藏领取时间
                            mBinding?.imgTaskGold?.visibility = View.GONE // 隐藏领取图标
                        }
                        taskGoldGetJob?.cancel()
                    }
                }
            }
        }
        // The ticker channel is closed whenever the job ends, whether it finishes or is cancelled.
        taskGoldGetJob?.invokeOnCompletion { mainLoop.cancel() }
    }

    /** 刷新任务领取状态 */
    fun refreshData() {
        // The result goes through the status observer, which updates the row and restarts the
        // countdown when status is 1.
        globalViewModel?.anchorTaskReceiveStatus()
    }

    /** 点击按钮 */
    fun clickBtn() {
        // The grid manager is a LinearLayoutManager subclass, so this cast succeeds for the grid
        // set in initData. If the first row is already visible, it triggers a refresh; otherwise
        // it jumps to the top.
        val manager = (mBinding?.rvList?.layoutManager as? LinearLayoutManager)
        if (manager != null) {
            if (manager.findFirstVisibleItemPosition() == 0) {
                mBinding?.refresh?.autoRefresh()
            } else {
                manager.scrollToPosition(0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates this fragment's views after destruction.
        taskGoldGetJob?.cancel()
        taskGoldGetJob = null
    }
}
