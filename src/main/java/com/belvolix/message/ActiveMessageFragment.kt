/*
 * Lists activity banners for one tab of the active message pager, first from the list in its
 * arguments and later from the shared MessageViewModel on refresh, load more or an empty-state
 * retry. initView reads the tab type and list, wires the refresh, empty and item-click handlers
 * and shows the initial list. loadData requests banners and observes activeNews, where type 1
 * keeps only status 2 banners and an empty result shows the empty view.
 */
package com.belvolix.message

import android.os.Bundle
import com.belvolix.core.AppConfig
import com.belvolix.message.adapter.ActiveMessageListAdapter
import com.belvolix.message.databinding.FragmentActiveMessageBinding
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.WebBean
import com.example.common.utils.function.color
import com.example.common.utils.function.getPt
import com.example.common.viewmodel.MessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActiveMessageFragment : BaseLazyFragment<FragmentActiveMessageBinding>(){
    companion object {
        fun newInstance(type: Int, data: ArrayList<BannerInfo>): ActiveMessageFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putParcelableArrayList("data", data)
            val fragment = ActiveMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the "type" argument and 0 when that argument is absent.
     */
    var type = 0   // 1已开启
    private val adapter by lazy { ActiveMessageListAdapter() }
    /**
     * Reset to 1 on pull-to-refresh and raised by one on each load more, always before loadData
     * runs.
     */
    var page: Int = 1
    var data = arrayListOf<BannerInfo>()
    
    // 使用共享的ViewModel实例
    private val messageVM: MessageViewModel by lazy {
        MessageViewModel.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.let {
            type = it.getInt("type", 0)
            it.getParcelableArrayList<BannerInfo>("data")?.run { data.addAll(this) }
        }

        
        // 设置分页加载
        mBinding?.refresh?.run {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    loadData()
                }
            })
        }
        // 设置空状态
        mBinding?.empty?.run {
            // The empty view starts in its loading state, and its retry callback runs loadData.
            loading()
            setBackgroundColor(color(R.color.translate))
            setOnEmptyRefreshListener { loadData() }
        }
        // A null bean is ignored; contains("?") tells getH5Param whether the banner url already
        // carries a query string.
        adapter.setOnItemClickListener { bean, position ->
            bean?.run {
                // 跳转到活动详情页面
                navigation(
                    "/home/WebActivity",
                    "bundleBean" to WebBean(
                        "",
                        this.url + AppConfig.getH5Param(true, this.url.contains("?"))
                    )
                )
            }
        }
        mBinding?.recycler?.adapter = adapter
        adapter.refresh(data)
        // Only the argument list is checked here, and it is empty when the arguments had no list.
        if (data.isNullOrEmpty()) {
            mBinding?.empty?.run {
                empty(R.mipmap.bg_list_empty, R.string.accountDynamicEmpty,getPt(60),getPt(60))
            }
        }
    }
    /**
     * Results come back through the activeNews observer registered here, tied to this fragment's
     * lifecycle, not as a return value.
     */
    fun loadData() {
        // 调用API获取活动列表
        messageVM.getBannerList("5", true)
        
        // 观察活动数据变化
        messageVM.activeNews.observe(this) {

            // The refresh and load-more indicators are stopped on every emission, including empty
            // results.
            mBinding?.refresh?.run { finishRefresh(); finishLoadMore() }
            
            // 类型1只保留状态为2（已开启）的活动
            val list = arrayListOf<BannerInfo>()
            // For example statuses [2, 1, 2] give the type 1 tab two banners and any other type
            // all three.
            if (type == 1) {
                it.forEach { banner ->
                    if (banner.status == 2) {
                        list.add(banner)
                    }
                }
            } else {
                list.addAll(it)
            }
            // An empty list clears the old items so none stay behind the empty view.
            if (list.size > 0) {
                adapter.refresh(list)
            } else {
                adapter.refresh(arrayListOf())
                mBinding?.empty?.empty(R.mipmap.bg_list_empty, R.string.accountDynamicEmpty,getPt(60),getPt(60))
            }
            
        }
        
    }
}
