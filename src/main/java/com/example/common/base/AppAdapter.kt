/*
 * Adapter that owns its items in a private list. getItemCount and getItem read that list, and
 * addItem appends and notifies only the new last position, for example position 3 when three items
 * existed.
 */
package com.example.common.base

import android.content.Context
import androidx.annotation.LayoutRes

/**
 *    desc   : 持有数据列表的 RecyclerView 适配器
 */
abstract class AppAdapter<T>(context: Context) : CommonAdapter<AppAdapter<T>.AppViewHolder>(context) {

    private val data = ArrayList<T>()

    /** 条目数量 */
    val count: Int
        get() = data.size

    override fun getItemCount(): Int = count

    fun getItem(position: Int): T = data[position]

    fun addItem(item: T) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    abstract inner class AppViewHolder(@LayoutRes id: Int) : ViewHolder(id)
}
