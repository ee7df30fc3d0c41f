/*
 * Loads one page of a rank list and pushes it into a rank screen's views: the head adapter, the
 * list adapter, the empty layout and the refresh layout's load-more switch. Page 1 replaces both
 * adapters' contents, and later pages only append to the list.
 */
package com.belvolix.rank

import android.view.View
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.bean.api.result.RankTop3Info
import com.belvolix.rank.adapter.RankHeadAdapter
import com.belvolix.rank.adapter.RankListAdapter
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object CommonRankData {
    /**
     * 排行榜第page页：act 1 收入榜、2 财富榜，type 1 日榜、2 周榜、4 月榜。
     * 第1页的前三名进头部，其余进列表；之后的页接在列表后面。
     */
    suspend fun getData(
        type: Int, page: Int, act: Int, empty: EmptyLayout?,
        adapter: RankListAdapter, headAdapter: RankHeadAdapter, refresh: SmartRefreshLayout?
    ) {
        // A thrown request turns into null here, so a network error takes the same path as a
        // non-zero code below.
        val result = runCatching {
            RetrofitHelper.liveApi.getRankList(
                mapOf("user_id" to AccountHelper.getUserId(), "act" to "$act", "type" to "$type", "page" to "$page")
            )
        }.getOrNull()
        // A null result also fails this check, which shows a toast with a null message and puts
        // page 1 into the error state.
        if (result?.code != 0) {
            shortToast(result?.message)
            if (page == 1) empty?.error()
            return
        }
        val rank = result.data
        val list = rank?.data.orEmpty()
        if (page == 1) {
            // The head always gets one item, padded with nulls: with two ranked users, third is
            // null and drop(3) leaves the list empty.
            headAdapter.submitList(listOf(RankTop3Info(list.getOrNull(0), list.getOrNull(1), list.getOrNull(2))))
            adapter.submitList(list.drop(3))
            if (list.isEmpty()) empty?.empty() else empty?.visibility = View.GONE
        } else {
            adapter.addAll(list)
        }
        // Load-more stays on only while more pages exist: page 2 with last_page 2 turns it off,
        // and missing data counts as last_page 0.
        refresh?.setEnableLoadMore(page < (rank?.last_page ?: 0))
    }
}
