/*
 * Shows one page of a room user list whose rows come in from outside through setupData; the
 * fragment only tracks the page number and asks the listener for data. Pull-to-refresh resets the
 * page to 1 and load-more raises it, and each then calls onRefresh with the list type. setupData
 * replaces the rows for page 1 and appends later pages. Rows handed over before the view exists
 * wait in pending and are applied in initView.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvolix.live.databinding.FragmentOnlineUserListBinding
import com.belvolix.live.ui.adapter.OnlineUserAdapter
import com.belvolix.net.bean.socket.UserListResult
import com.example.common.base.BaseFragment

/**
 * 在线用户 / 贵族 / 管理员 列表的一页，数据由房间 socket 按页返回
 */
class OnlineUserListFragment : BaseFragment<FragmentOnlineUserListBinding>() {

    companion object {
        /**
         * Only type goes into the arguments; the initial rows wait in pending until initView.
         */
        fun newInstance(data: ArrayList<UserListResult.DukuArrBean>?, type: Int): OnlineUserListFragment {
            val fragment = OnlineUserListFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            data?.let { fragment.pending = it }
            return fragment
        }
    }

    interface OnlineUserListener {
        fun onRefresh(type: Int, page: Int)
        fun onClick(userid: String)
        fun delManager(userid: String)
    }

    private var listener: OnlineUserListener? = null
    private var type = 1
    private var page = 1
    private var pending: ArrayList<UserListResult.DukuArrBean>? = null
    private var adapter: OnlineUserAdapter? = null

    fun setListener(listener: OnlineUserListener) {
        this.listener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        type = arguments?.getInt("type", 1) ?: 1
        adapter = OnlineUserAdapter(type).apply {
            setOnItemClickListener { item, _ ->
                item?.let { listener?.onClick(it.userId.toString()) }
            }
            callback = object : OnlineUserAdapter.Callback {
                override fun delManager(userId: String, position: Int) {
                    listener?.delManager(userId)
                }
            }
        }
        mBinding?.rvList?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.rvList?.adapter = adapter
        mBinding?.refresh?.setOnRefreshListener {
            page = 1
            listener?.onRefresh(type, page)
        }
        mBinding?.refresh?.setOnLoadMoreListener {
            page++
            listener?.onRefresh(type, page)
        }
        pending?.let { setupData(it) }
    }

    /**
     * 第一页替换列表，之后的页追加到末尾
     */
    fun setupData(list: ArrayList<UserListResult.DukuArrBean>) {
        // Before initView builds the adapter, the list is stored and applied later, and a second
        // early call replaces the first.
        val adapter = adapter
        if (adapter == null) {
            pending = list
            return
        }
        mBinding?.refresh?.finishRefresh()
        mBinding?.refresh?.finishLoadMore()
        // Example: after two load-mores the page is 3, so the reply is appended. A pull-to-refresh
        // sets the page back to 1 before the request, so its reply replaces the rows.
        if (page <= 1) adapter.refresh(list) else adapter.insert(list)
    }

    fun removeUser(userId: Int) {
        // Only the first row with an equal userId is removed; no match gives -1 and nothing
        // changes.
        val index = adapter?.list()?.indexOfFirst { it.userId == userId } ?: -1
        if (index >= 0) adapter?.removed(index)
    }
}
