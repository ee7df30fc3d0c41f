/*
 * Shows a dialog that slides in from the right and lists recommended hosts for userId. The list is
 * fetched through LiveViewModel.getRecommendRooms and delivered through recommendListResult.
 * newInstance packs userId, the online-mic flag and an initial anchor list into arguments, and
 * initView reads them back before it wires the adapter, refresh layout and empty view. initView
 * registers the observer before the first getHostList call. Clicking a host opens its live room
 * with the whole anchor list, unless the dialog was opened in online-mic mode.
 */
package com.belvolix.live.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belvolix.live.R
import com.belvolix.live.databinding.DialogMoreHostBinding
import com.belvolix.live.ui.adapter.MoreHostAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MoreHostDialog : BaseDialogFragment<DialogMoreHostBinding>() {

    var adapter: MoreHostAdapter? = null
    var isOnlineMic: Boolean = false
    private val mViewModel: LiveViewModel by lazy {
        create(LiveViewModel())
    }
    /**
     * These defaults are replaced from arguments in initView.
     */
    var userId: String = ""
    var anchorList: ArrayList<LiveInfo> = arrayListOf()

    companion object {

        // The keys written here must match the ones read in initView, and isOnLine defaults to
        // false so that clicks open a room.
        fun newInstance(
            userId: String,
            data: ArrayList<LiveInfo>,
            isOnLine: Boolean = false
        ): MoreHostDialog {
            val args = Bundle()
            args.putString("userId", userId)
            args.putBoolean("isOnLine", isOnLine)
            args.putParcelableArrayList("anchorList", data)
            val fragment = MoreHostDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        setCancelable(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            userId = it.getString("userId", "")
            isOnlineMic = it.getBoolean("isOnLine", false)
            // A missing list leaves anchorList empty, and a clicked item then becomes its only
            // entry.
            it.getParcelableArrayList<LiveInfo>("anchorList")?.let { it1 -> anchorList.addAll(it1) }
        }
        adapter = MoreHostAdapter()

        mBinding?.apply {
            viewOut.click { dismiss() }

            recyclerView.adapter = adapter
            empty.setBackgroundColor(Color.TRANSPARENT)
            empty.setOnEmptyRefreshListener {
                getHostList()
            }
        }

        adapter?.setOnItemClickListener { data, position ->
            data?.let {
                // A click appends the item only if it is not already in the list, even when
                // no room is opened.
                if (!this.anchorList.contains(it)) this.anchorList.add(it)
                // This is the clicked host's position, passed on so the room opens at that host.
                // For example, with three anchors and a new host clicked, the host is appended and
                // the index is 3.
                val index = this.anchorList.indexOf(data)
                if (!isOnlineMic) {
                    ARouterPath.toLiveRoom(requireContext(), it, anchorList.toArrayList(), index, "1")
                }
            }
        }

        mBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getHostList()
            }

            // Only pull-to-refresh and the empty view's retry fetch data, and a load-more gesture
            // requests nothing.
            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        mViewModel?.apply {
            recommendListResult?.observe(this@MoreHostDialog) { result ->
                mBinding?.refresh?.finishRefresh()
                mBinding?.refresh?.finishLoadMore()
                mBinding?.loading?.visibility = View.GONE
                result?.apply {
                    // A null or empty result leaves the previous items in place.
                    if (!this.isNullOrEmpty()) {
                        adapter?.refresh(result)
                    }
                }
                // The check reads the adapter's list rather than the result, so the empty view
                // appears only when nothing was ever loaded.
                if (adapter?.list().isNullOrEmpty()) {
                    mBinding?.empty?.visibility = View.VISIBLE
                    mBinding?.empty?.empty(
                        resId = R.mipmap.bg_list_empty,
                        resText = R.string.accountDynamicEmpty,
                        width = getPt(60),
                        height = getPt(60)
                    )
                } else {
                    mBinding?.empty?.visibility = View.GONE
                }
            }
        }
        getHostList()
    }

    fun getHostList() {
        // The answer arrives through the recommendListResult observer registered in initView.
        mViewModel?.getRecommendRooms(userId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sets the window animation style on the dialog's window before the dialog is shown.
        dialog.window?.setWindowAnimations(R.style.dialog_right_style)
        return dialog
    }

}
