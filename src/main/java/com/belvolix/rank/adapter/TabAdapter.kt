/*
 * Drives a row of selectable text tabs backed by a list of strings, tracking one selected position
 * and redrawing the title and underline of the old and new selection. A click either selects
 * directly or asks an OnTabListener, which may refuse it. In fixed mode the tabs sit in a
 * single-row grid whose span count equals the tab count. An internal data observer therefore
 * rebuilds the layout manager when items change, are inserted or are removed, and it shifts the
 * selection after removals. The tabMode passed in is the view type of every row and chooses
 * between the host and user tab layouts.
 */
package com.belvolix.rank.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.rank.R
import com.example.common.base.AppAdapter
import com.example.common.base.CommonAdapter

/**
 *    desc   : 标签列表适配器
 */
class TabAdapter @JvmOverloads constructor(
    context: Context,
    private val tabMode: Int = TAB_MODE_ROOM_USER,
    private val fixed: Boolean = true
) :
    AppAdapter<String>(
        context
    ), CommonAdapter.OnItemClickListener {

    /**
     * Only the first two modes have a holder in onCreateViewHolder; any other tabMode reaches the
     * else branch there and throws IllegalArgumentException.
     */
    companion object {
        const val TAB_MODE_ROOM_HOST = 1
        const val TAB_MODE_ROOM_USER = 2
        const val TAB_MODE_RANK_TAB = 3
        const val TAB_MODE_STANDINGS_TAB = 4
    }

    /**
     * Optional; while it is null, a click on another tab selects it without asking anyone.
     */
    private var listener: OnTabListener? = null

    /**
     * The adapter acts as its own click listener. The observer keeps the grid span count and the
     * selection in step with the data.
     */
    init {
        setOnItemClickListener(this)

        registerAdapterDataObserver(TabAdapterDataObserver())
    }

    /** 当前选中的位置  */
    var selectedPosition: Int = 0
        /**
         * 设置当前选中的位置
         */
        set(position) {
            // Setting the same value does nothing; otherwise the old and new items are both
            // redrawn, so only those two rebind.
            if (field == position) {
                return
            }
            notifyItemChanged(field)
            field = position
            notifyItemChanged(position)
        }

    fun setOnTabListener(listener: OnTabListener?) {
        this.listener = listener
    }

    /**
     * Every position gets the same type, so one adapter only ever shows one tab style.
     */
    override fun getItemViewType(position: Int): Int {
        return tabMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return when (viewType) {
            TAB_MODE_ROOM_HOST -> RoomRankTabHost()
            TAB_MODE_ROOM_USER -> RoomRankTabUser()
            else -> throw IllegalArgumentException("")

        }
    }

    override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Fixed mode uses a vertical grid with one column per tab, so three tabs each get a third
        // of the width. max(count, 1) keeps the span count at least 1 while the list is empty,
        // which GridLayoutManager requires.
        return if (fixed) {
            GridLayoutManager(
                context,
                Math.max(count, 1),
                GridLayoutManager.VERTICAL,
                false
            )
        } else {
            // Scrollable mode: tabs keep their own width in a horizontal row.
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // With no item animator, selection redraws from notifyItemChanged appear at once, without
        // the default change animation.
        recyclerView.itemAnimator = null
    }

    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        // Clicking the tab that is already selected does nothing and does not call the listener.
        if (selectedPosition == position) {
            return
        }

        // With a listener, the selection moves only if onTabSelected returns true.
        // notifyDataSetChanged then rebinds every tab and, through the observer's onChanged,
        // rebuilds the grid in fixed mode.
        listener?.apply {
            // 界面上需要选中当前点击的 Item
            if (onTabSelected(recyclerView, position)) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        } ?: run {
            // Without a listener, every click on another tab selects it.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * ViewHolder
     */
    inner class RankTabViewHolder(@LayoutRes id: Int) : AppViewHolder(id) {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }

        init {
            if (fixed) {
                // 固定长度
                val itemView = getItemView()
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
            }
        }

        override fun onBindView(position: Int) {

            titleView?.apply {
                text = getItem(position)
                isSelected = selectedPosition == position
            }

            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * ViewHolder
     */
    inner class RoomRankTabHost : AppViewHolder(R.layout.tab_item_rank_room_host) {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }

        /**
         * In fixed mode the item fills its grid cell rather than keeping its layout width.
         */
        init {
            if (fixed) {
                // 固定长度
                val itemView = getItemView()
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
            }
        }

        /**
         * The title's selected state and the underline's visibility both follow selectedPosition,
         * so the setter's notifyItemChanged calls are what move the highlight.
         */
        override fun onBindView(position: Int) {

            titleView?.apply {
                text = getItem(position)
                isSelected = selectedPosition == position
            }

            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * ViewHolder
     */
    inner class RoomRankTabUser : AppViewHolder(R.layout.tab_item_rank_room_user) {

        private val titleView: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }
        private val lineView: View? by lazy { findViewById(R.id.v_tab_design_line) }

        /**
         * Same fixed-mode width step as the host holder, so user tabs also fill their grid cells.
         */
        init {
            if (fixed) {
                // 固定长度
                val itemView = getItemView()
                val layoutParams = itemView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = layoutParams
            }
        }

        override fun onBindView(position: Int) {

            titleView?.apply {
                text = getItem(position)
                isSelected = selectedPosition == position
            }

            lineView?.run { visibility = if (selectedPosition == position) View.VISIBLE else View.INVISIBLE }
        }
    }

    /**
     * The adapter changes selectedPosition only when onTabSelected returns true, so returning
     * false leaves the current tab highlighted.
     */
    interface OnTabListener {
        /**
         * 选中标签条目
         *
         * @param recyclerView      RecyclerView对象
         * @param position          需要选中的position
         *
         * @return                  是否选中该条目
         */
        fun onTabSelected(recyclerView: RecyclerView, position: Int): Boolean
    }

    /**
     * Keeps the fixed grid's span count and the selection in step with inserts and removals. Range
     * changes and moves are ignored because they leave the count unchanged.
     */
    private inner class TabAdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            refreshLayoutManager()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshLayoutManager()
            // A selection after the removed range shifts down by the removed count: with 5
            // selected and 2 items removed from position 1, it becomes 3.
            if (selectedPosition >= positionStart + itemCount) {
                this@TabAdapter.selectedPosition = selectedPosition - itemCount
            } else if (selectedPosition >= positionStart) {
                // A selection inside the removed range moves to positionStart, clamped to the last
                // remaining item, or to 0 when none remain. With 2 selected and positions 1 and 2
                // removed from five tabs, it becomes 1.
                this@TabAdapter.selectedPosition = Math.max(Math.min(positionStart, count - 1), 0)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {}
        private fun refreshLayoutManager() {
            // The horizontal linear layout does not depend on the item count, so only fixed mode
            // needs a new grid.
            if (!fixed) {
                return
            }
            // Nothing is rebuilt while no RecyclerView is held.
            val recyclerView = recyclerView
            recyclerView?.setLayoutManager(generateDefaultLayoutManager(context))
        }
    }
}
