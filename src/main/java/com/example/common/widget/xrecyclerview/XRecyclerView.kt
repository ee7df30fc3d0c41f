package com.example.common.widget.xrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.common.widget.EmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A pull-to-refresh list with its empty layout on top. The empty layout shows loading until the
 * adapter holds items; empty() and the page state (setState) bring it back. A change of the
 * adapter's data ends a running refresh or load of the next page.
 */
class XRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    private val refresh: RefreshLayout = SmartRefreshLayout(context)
    val empty = EmptyLayout(context).apply { onInflate() }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = loaded()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = loaded()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = loaded()
    }

    init {
        refresh.layout.addView(recycler, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refresh.layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(empty, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recycler.adapter?.unregisterAdapterDataObserver(dataObserver)
        recycler.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        showList()
    }

    private fun showList() {
        if ((recycler.adapter?.itemCount ?: 0) > 0) empty.visibility = View.GONE
    }

    private fun loaded() {
        finishRefreshing()
        showList()
    }

    fun setOnRefreshListener(listener: OnRefreshLoadMoreListener) {
        refresh.setOnRefreshLoadMoreListener(listener)
    }

    /**
     * Ends a pull to refresh or a load of the next page.
     */
    fun finishRefreshing() {
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }

    fun empty() {
        finishRefreshing()
        empty.empty()
    }

    fun setOnEmptyRefreshListener(listener: () -> Unit) {
        empty.setOnEmptyRefreshListener(listener)
    }

    fun setEmptyBackgroundColor(color: Int) {
        empty.setBackgroundColor(color)
    }
}
