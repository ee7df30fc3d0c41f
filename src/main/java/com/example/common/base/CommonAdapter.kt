/*
 * Base RecyclerView adapter whose holders are inner classes, so they can reach the adapter's
 * context, its attached RecyclerView and its click listener. onAttachedToRecyclerView records the
 * list and supplies a LinearLayoutManager when none is set, and onDetachedFromRecyclerView clears
 * it. Binding is delegated to each holder's onBindView, and every holder sends its own item clicks
 * to the adapter's listener with the position current at click time.
 */
package com.example.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *    desc   : RecyclerView 适配器基类：条目点击，以及绑定 RecyclerView 时设置默认的 LayoutManager
 */
abstract class CommonAdapter<VH : CommonAdapter<VH>.ViewHolder>(val context: Context) : RecyclerView.Adapter<VH>() {

    /** 绑定的 RecyclerView */
    var recyclerView: RecyclerView? = null
        /**
         * Non-null only between attach and detach; holders inflated by layout id use it as the
         * parent.
         */
        private set

    private var itemClickListener: OnItemClickListener? = null

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBindView(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = generateDefaultLayoutManager(context)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** 没有设置 LayoutManager 时使用的 */
    protected open fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context)

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        // With a null recyclerView the layout inflates without a parent, so its root's XML layout
        // params are not applied.
        constructor(@LayoutRes id: Int) : this(LayoutInflater.from(context).inflate(id, recyclerView, false))

        init {
            itemView.setOnClickListener(this)
        }

        abstract fun onBindView(position: Int)

        fun getItemView(): View = itemView

        fun <V : View?> findViewById(@IdRes id: Int): V = itemView.findViewById(id)

        override fun onClick(view: View) {
            val position = bindingAdapterPosition
            // Clicks while detached (no recorded RecyclerView) or on a row whose item is gone
            // (NO_POSITION) reach no listener.
            val recyclerView = recyclerView ?: return
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(recyclerView, view, position)
            }
        }
    }

    /**
     * 条目点击监听
     */
    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
    }
}
