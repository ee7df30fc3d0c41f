/*
 * LinearLayoutManager paired with a PagerSnapHelper, so its list snaps to one item at a time and
 * reports page events to an OnViewPagerListener. onAttachedToWindow hooks the snap helper and a
 * child attach listener to the first RecyclerView only. After that, an idle scroll reports the
 * snapped view as selected, and a child attaching as the sole child reports initial completion.
 * Each detaching child reports a release, and each finished layout reports completion. Every
 * callback is skipped while no listener is set.
 */
package com.belvolix.live.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "ViewPagerLayoutManager";
    private PagerSnapHelper mPagerSnapHelper;
    private RecyclerView mRecyclerView;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
        init();
    }

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    /**
     * Set on the first attach; later attaches, even to another RecyclerView, skip the hook-up.
     */
    private boolean isAttachRecycle = false;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (!isAttachRecycle) {
            isAttachRecycle = true;
            mPagerSnapHelper.attachToRecyclerView(view);
            mRecyclerView = view;
            mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // 展示居中的View
                View view = mPagerSnapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                    // Selection is reported only when exactly one child is laid out, so a partly
                    // scrolled pair of pages sends nothing. isBottom is true for the last item,
                    // for example position 4 of 5.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onPageSelected(view, position, position == getItemCount()-1);
                    }
                }
                break;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mOnViewPagerListener != null) {
            mOnViewPagerListener.onLayoutComplete();
        }
    }

    /**
     * 方便RecycleView的的子View的监听，实现对应的 OnChildAttachStateChangeListener 接口
     */
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (null != mOnViewPagerListener && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (null != mOnViewPagerListener) {
                // The first argument is always true, whichever way the list scrolled.
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
            }
        }
    };

    private OnViewPagerListener mOnViewPagerListener;

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.mOnViewPagerListener = onViewPagerListener;
    }
}
