/*
 * A LinearLayoutManager that reports neither axis as scrollable, so a RecyclerView using it does
 * not scroll its items itself. Layout is otherwise the inherited linear layout, and each
 * constructor only forwards to the parent.
 */
package com.example.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        //禁止上下滑动
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        //禁止左右滑动
        return false;
    }

}
