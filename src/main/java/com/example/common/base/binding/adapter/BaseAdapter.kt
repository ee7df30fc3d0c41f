/*
 * Adapter that owns a mutable item list and keeps RecyclerView notifications in step with each
 * edit. Every bind goes through the three-argument onBindViewHolder, which sets a debounced click
 * listener and passes the item and payloads to onConvert. refresh replaces the list, insert adds a
 * range, changed updates one row and removed drops one row, and out-of-range positions are ignored
 * by item, changed and removed.
 */
package com.example.common.base.binding.adapter

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView

/**
 * Package：com.example.common.base.binding.adapter
 * 持有数据列表的适配器：刷新、追加、修改、删除条目，以及防连点的条目点击
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewDataBindingHolder> {

    private val data = ArrayList<T>()
    private var onItemClick: ((T?, Int) -> Unit)? = null
    /**
     * One timestamp for the whole adapter, so the debounce spans rows: a quick tap on a second row
     * is dropped too.
     */
    private var lastClickTime = 0L

    /** 单个条目 */
    constructor(bean: T) {
        data.add(bean)
    }

    constructor(list: ArrayList<T>) {
        data.addAll(list)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewDataBindingHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BaseViewDataBindingHolder, position: Int, payloads: MutableList<Any>) {
        holder.itemView.setOnClickListener {
            // Clicks closer than itemClickDiff milliseconds to the last one are dropped.
            val now = SystemClock.elapsedRealtime()
            // Example with the default 500: clicks at 10000 and 10300 ms keep only the first; a
            // third at 10600 passes, since it is measured from 10000.
            if (lastClickTime != 0L && now - lastClickTime < itemClickDiff()) return@setOnClickListener
            lastClickTime = now
            // Read at click time, since inserts or removals may have moved the row after it was
            // bound.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(item(index), index)
        }
        onConvert(holder, item(position), payloads)
    }

    /**
     * 绑定条目
     */
    open fun onConvert(holder: BaseViewDataBindingHolder, item: T?, payloads: MutableList<Any>) {}

    /**
     * 两次条目点击的最小间隔（毫秒）
     */
    open fun itemClickDiff(): Long = 500L

    fun setOnItemClickListener(listener: (T?, Int) -> Unit) {
        onItemClick = listener
    }

    fun list(): ArrayList<T> = data

    fun size(): Int = data.size

    fun item(position: Int): T? = data.getOrNull(position)

    /** 替换全部数据 */
    fun refresh(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /** 追加到末尾 */
    fun insert(list: List<T>?) = insert(data.size, list)

    /** 从 position 起插入 */
    fun insert(position: Int, list: List<T>?) {
        if (list.isNullOrEmpty()) return
        // position must lie in 0..size or ArrayList.addAll throws.
        data.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    fun insert(position: Int, item: T) = insert(position, listOf(item))

    fun insert(item: T) = insert(data.size, listOf(item))

    /**
     * 刷新一个条目，bean 不为空时先替换该位置的数据
     */
    fun changed(position: Int, payloads: MutableList<Any> = mutableListOf(), bean: T? = null) {
        if (position !in data.indices) return
        bean?.let { data[position] = it }
        // A non-empty list reaches onConvert as a single payload object, the list itself.
        if (payloads.isEmpty()) notifyItemChanged(position) else notifyItemChanged(position, payloads)
    }

    fun removed(position: Int) {
        if (position !in data.indices) return
        data.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one are rebound with their new positions: size 5, remove at 1,
        // leaves 4 items and rebinds 4 - 1 = 3 rows.
        notifyItemRangeChanged(position, data.size - position)
    }
}
