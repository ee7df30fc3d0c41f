/*
 * Shows a list of games and opens a tapped game as a web page. initData asks the view model for
 * the list once, and both pull-to-refresh and the empty view's retry ask again. Each gameResult
 * emission replaces the adapter's contents and either shows the empty view or hides it. A tap
 * first fetches a game token and only navigates once that token arrives.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.View
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.FragmentFollowListBinding
import com.belvolix.live.ui.adapter.GameListAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.live.ui.widget.SpacedItemDecoration
import com.example.common.base.BaseLazyFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * desc   : 游戏列表
 */
class GameListFragment : BaseLazyFragment<FragmentFollowListBinding>() {

    /**
     * Built on first access, so initData and initEvent share the same view model instance.
     */
    private val mViewModel by lazy { create(LiveViewModel()) }

    var adapter: GameListAdapter? = null

    private val TAG = javaClass.name

    companion object {
        fun newInstance(): GameListFragment {
            val args = Bundle()
            val fragment = GameListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()

        mViewModel?.getRoomGameOut()
    }

    override fun initEvent() {
        super.initEvent()


        adapter = GameListAdapter().apply {
            // The item can be null, and in that case the tap does nothing.
            setOnItemClickListener { data, position ->
                data?.apply {
                    // The callback gets a null token when the lookup fails, and then a toast
                    // replaces navigation.
                    mViewModel?.getGameCode(id.toString()) { token ->
                        if (token == null) {
                            shortToast(R.string.txt_get_game_info_fail)
                            return@getGameCode
                        }
                        // getSafeStr normalises the third-party id before it is handed over with
                        // the URL, token, id and orientation flag.
                        ARouterPath.toWebGame(h5_url, third_game_id.getSafeStr(), token, id.toString(), vertical_or_horizontal)
                    }
                }
            }
        }

        // Loading state stays up until the first gameResult arrives.
        mBinding?.empty?.loading()
        // Load-more is disabled, so only onRefresh fires in practice, and both handlers reload the
        // whole list.
        mBinding?.refresh?.setEnableLoadMore(false)
        mBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel?.getRoomGameOut()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.getRoomGameOut()
            }
        })
        mBinding?.empty?.setOnEmptyRefreshListener { mViewModel?.getRoomGameOut() }
        mBinding?.rvList?.adapter = adapter
        mBinding?.rvList?.addItemDecoration(SpacedItemDecoration(getPt(80)))

        mViewModel?.gameResult?.observe(this) {
            mBinding?.refresh?.finishRefresh()
            adapter?.refresh(it)
            // Emptiness is read from the adapter after refresh, so an empty result swaps the list
            // for the empty illustration.
            if (adapter?.list()?.isEmpty() == true) {
                mBinding?.empty?.visibility = View.VISIBLE
                mBinding?.empty?.empty(com.example.common.R.mipmap.bg_list_empty, R.string.accountDynamicEmpty, getPt(60), getPt(60))
            } else {
                mBinding?.empty?.visibility = View.GONE
            }
        }
    }


}
