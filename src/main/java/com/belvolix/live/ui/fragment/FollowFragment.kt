/*
 * Shows a paged, pull-to-refresh list of live rooms for one type string, taken from the arguments
 * and defaulting to "7". initData builds the adapter and wires three triggers to
 * mViewModel.liveList(mPage, type): pull-to-refresh, load-more and the empty view's retry. A
 * single liveListResult observer handles every response. mPage is the state they share: the
 * observer reads it to choose between replacing and appending rows, and it lowers it again when a
 * request fails.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.belvolix.live.databinding.FragmentFollowListBinding
import com.belvolix.live.ui.adapter.LiveListAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.example.common.base.BaseLazyFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.value.toArrayList
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowFragment : BaseLazyFragment<FragmentFollowListBinding>() {


    companion object {

        /**
         * The type is stored under the "Type" key, which initData reads back, so it survives
         * fragment recreation.
         */
        fun newInstance(type: String): FollowFragment {

            val bundle = Bundle()
            bundle.putString("Type", type)

            val fragment = FollowFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    private val mViewModel by lazy {
        create(LiveViewModel()) }

    /**
     * Used when there are no arguments or the "Type" value is null.
     */
    private var type = "7"

    var adapter:LiveListAdapter? = null

    /**
     * Set by refresh, load-more and retry before each request, and read by the observer when the
     * response arrives.
     */
    private var mPage: Int = 1


    override fun initData() {
        super.initData()


        arguments?.let {
            type = it.getString("Type") ?: "7"
        }

       adapter =  LiveListAdapter(type).apply {

            // Passes the whole current list, the clicked position and this fragment's type to the
            // room navigation.
            setOnItemClickListener { t, position ->

                ARouterPath.toLiveRoom(requireContext(), t, this@FollowFragment.adapter?.list()?.toArrayList(), position, this@FollowFragment.type)
            }

        }

        mBinding?.empty?.loading()

        mBinding?.refresh?.run {

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    mViewModel?.liveList(mPage, type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the request. The observer lowers it again if the result is
                    // null.
                    mPage++
                    mViewModel?.liveList(mPage,type)
                }
            })


        }


        mBinding?.empty?.run {

            setOnEmptyRefreshListener {

                mPage = 1
                mViewModel?.liveList(mPage,type)
            }
        }



        mBinding?.rvList?.run {
            adapter = this@FollowFragment.adapter
        }


        mViewModel?.run {

            this@FollowFragment.showDialog {}

            liveList(mPage,type)

            liveListResult.observe(this@FollowFragment, Observer {

                // Both indicators are finished on every response, because the observer cannot tell
                // which gesture started the request.
                mBinding?.refresh?.finishLoadMore()
                mBinding?.refresh?.finishRefresh()

                if (it != null) {


                    // Page 1 replaces the rows. Later pages append only what
                    // CommonUtils.filterData returns when it compares the new data with the
                    // current list.
                    if (mPage == 1) {

                        adapter?.refresh(it.data)
                    } else {

                        adapter?.insert(CommonUtils.filterData(adapter!!.list(), it.data))
                    }


                    // The emptiness check runs after the insert, so a later page that adds nothing
                    // leaves earlier rows visible.
                    if (adapter?.list()?.isEmpty() == true) {

                        mBinding?.empty?.visibility = View.VISIBLE
                        mBinding?.empty?.empty(com.example.common.R.mipmap.bg_list_empty,
                                com.belvolix.live.R.string.accountDynamicEmpty,
                                getPt(60), getPt(60))
                    } else mBinding?.empty?.visibility = View.GONE



                } else {

                    // This undoes a failed load-more. For example, if page 3 returns null, mPage
                    // goes back to 2, and the next load-more asks for page 3 again.
                    if (mPage > 1) mPage--

                    if (adapter?.list()?.isEmpty() == true) {

                        // The error view appears only when no rows are shown, so rows already
                        // loaded stay on screen after a failure.
                        mBinding?.empty?.error()
                    }
                }
            })
        }
    }
}
