/*
 * Shows one ranking list, chosen by the act and type values passed in its arguments, as a
 * pull-to-refresh list with a top-three header row placed before the main rows. Refresh and
 * load-more gestures set the shared page counter and then call getData. getData hands both
 * adapters, the empty view and the refresh layout to CommonRankData, then closes the loading
 * dialog and ends any refresh or load-more state. Both adapters send avatar taps to another user's
 * home and follow taps to followUser, which posts the follow request. The isResume flag, set in
 * onResume and cleared in onPause, lets onPageSelect tell whether this page is in the foreground
 * when it is selected.
 */
package com.belvolix.rank

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.belvolix.net.RetrofitHelper
import com.belvolix.rank.adapter.RankHeadAdapter
import com.belvolix.rank.adapter.RankListAdapter
import com.belvolix.rank.databinding.FragmentRankDataBinding
import com.example.common.base.BaseLazyFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.color
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.view.click
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.belvolix.net.bean.api.result.RankTop3Info
import kotlinx.coroutines.launch

class RankDataFragment : BaseLazyFragment<FragmentRankDataBinding>() {

    companion object {
        /**
         * Stores both values in the arguments bundle so they are kept when the fragment is
         * re-created; initView reads them back into act and type.
         */
        fun newInstance(act: Int, type: Int): RankDataFragment {
            val bundle = Bundle().apply {
                putInt("type", type)
                putInt("act", act)
            }
            val fragment = RankDataFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var type = 0
    var act = 0

    /**
     * Both adapters read act only when they are first used, so touching either one before initView
     * has copied the arguments would build it with act 0.
     */
    private val adapter by lazy { RankListAdapter(act) }
    private val headAdapter by lazy { RankHeadAdapter(act) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            this.type = it.getInt("type")
            this.act = it.getInt("act")
        }
    }

    /**
     * Page number sent with each request: a refresh resets it to 1 and each load-more adds one
     * before fetching, so the third load-more after a refresh asks for page 4.
     */
    var page = 1
    override fun initData() {
        super.initData()
        mBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }
        })
        mBinding?.empty?.run {
            loading()
            setBackgroundColor(color(R.color.translate))
            // Retrying from the empty view fetches the current page without resetting it.
            setOnEmptyRefreshListener {
                getData()
            }
        }

        // The header adapter is put before the list adapter, so the header row is position 0 of
        // the combined adapter that the recycler uses.
        val helper = QuickAdapterHelper.Builder(adapter).build()
        helper.addBeforeAdapter(headAdapter)
        headAdapter.setOnRankClickListener(object : RankHeadAdapter.OnRankClickListener {
            override fun onHeadClick(userId: String) = UserHeadUtil.jumpOtherHome(requireContext(), userId)
            override fun onFollowClick(view: View, userId: String, isFollow: Int) = followUser(userId, view)
        })
        mBinding?.recycler?.adapter = helper.adapter
        mBinding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Casts the layout manager, so the recycler must use a LinearLayoutManager.
                val firstItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                // Shows the guide only while scrolling down, and only when no item is fully
                // visible or the first fully visible item is past position 2; for example,
                // position 3 with dy 5 shows it, while position 2 does not.
                if (firstItem < 0 || firstItem > 2) {
                    if (dy > 0) {
                        showGuide ({}, 0)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        adapter.setOnRankClickListener(object : RankListAdapter.OnRankClickListener {
            override fun onHeadClick(userId: String) = UserHeadUtil.jumpOtherHome(requireContext(), userId)
            override fun onFollowClick(view: View, userId: String, isFollow: Int) = followUser(userId, view)
        })
        // Seeds the header with one all-null entry so the header row exists before the first
        // response arrives.
        headAdapter.submitList(mutableListOf(RankTop3Info(null, null, null)))

        setLoadingCanCancel()
        showDialog {
        }

        getData()
    }

    fun getData() {
        lifecycleScope.launch {
            // cancelLoading runs only after CommonRankData.getData returns, so the dialog and the
            // refresh or load-more indicators stay up until the fetch has finished.
            CommonRankData.getData(type, page, act, mBinding?.empty, adapter, headAdapter, mBinding?.refresh)
            cancelLoading()
        }
    }

    /**
     * 点击关注
     */
    fun setFollowClick(userId: String, view: View) {
        // Binds a click on the given view that runs followUser for this user.
        view.click {
            followUser(userId, view)
        }
    }

    /**
     * 跳转用户详情
     */
    fun setHeadClick(userId: String, view: View) {
        view.click {
            UserHeadUtil.jumpOtherHome(it.context, userId)
        }
    }


    /**
     * Shows the dialog, posts user_id and follow_user_id, and hides the dialog on both outcomes. A
     * reply code of 0 hides the passed view, any other code toasts the reply message, and a failed
     * call toasts the exception message.
     */
    fun followUser(follow_user_id: String, view: View) {
        showDialog {

        }
        lifecycleScope.launch {
            try {
                runCatching {
                    val map = mapOf(
                        "user_id" to AccountHelper.getUserId(),
                        "follow_user_id" to follow_user_id.toString()
                    )

                    RetrofitHelper.accountApi.followUser(map)
                }.onSuccess { result ->
                    hideDialog()
                    if(result.code==0){
                        view.visibility = View.GONE
                    }else{
                        shortToast(result.message)
                    }
                }.onFailure { e ->
                    hideDialog()
                    shortToast(e.message)
                }
            } catch (e: Throwable) {
                // errors raised while handling the result are ignored
            }
        }
    }

    /**
     * Ends every pending state a fetch may have started: the dialog, pull-to-refresh and
     * load-more.
     */
    fun cancelLoading() {
        hideDialog()
        mBinding?.refresh?.finishRefresh()
        mBinding?.refresh?.finishLoadMore()
    }

    /**
     * True between onResume and onPause; onPageSelect reads it.
     */
    var isResume = false
    override fun onResume() {
        super.onResume()
        isResume = true
        Log.d("TAG======", "onResume: ===========11111=====${act}=${type}====")
        mBinding?.run {
            // Refreshes header row 0 with payload 111, so the header adapter can apply a partial
            // update instead of a full rebind.
            headAdapter.notifyItemChanged(0, 111)
            CommonUtils.handlerRecyclerViewScroll(0, recycler)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("TAG======", "onStop: ===========11111==========")
    }

    fun onPageSelect(index: Int) {
        Log.d("TAG======", "onPageSelect: ===========${isResume}==========")
        // Matches when index is one less than type; for example, type 2 matches index 1. The
        // loading is then cleared only if this fragment is not resumed at that moment.
        if (index == type - 1) {
            if(!isResume){
                CommonUtils.clearSvgaLoading()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        Log.d("TAG======", "onPause: ===========11111=====${act}=${type}====")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
