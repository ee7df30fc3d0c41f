package com.example.common.widget.xrecyclerview.manager

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list or grid, per item view type: props holds, for each view
 * type, the gaps between columns and rows and whether the outer edges get the gap too. Items of a
 * type with no props get none.
 */
class SCommonItemDecoration(private val props: SparseArray<ItemDecorationProps>) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val prop = props.get(parent.adapter?.getItemViewType(position) ?: 0) ?: return
        val manager = parent.layoutManager
        val spanCount = (manager as? GridLayoutManager)?.spanCount ?: 1
        val lookup = (manager as? GridLayoutManager)?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spanCount) ?: 0
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        val space = prop.horizontalSpace
        // Each item gives up the same share of the column gaps, so all columns keep one width.
        if (prop.hasVerticalEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + spanSize) * space / spanCount
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + spanSize) * space / spanCount
        }
        if (prop.hasHorizontalEdge) {
            if (row == 0) outRect.top = prop.verticalSpace
            outRect.bottom = prop.verticalSpace
        } else if (row > 0) {
            outRect.top = prop.verticalSpace
        }
    }

    /**
     * horizontalSpace between columns, verticalSpace between rows; hasVerticalEdge puts the column
     * gap on the left and right edges too, hasHorizontalEdge the row gap above and below.
     */
    class ItemDecorationProps(
        var horizontalSpace: Int,
        var verticalSpace: Int,
        var hasVerticalEdge: Boolean,
        var hasHorizontalEdge: Boolean
    )
}
