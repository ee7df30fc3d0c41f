// Stand-in for YvesCheung's SlidableLayout (not served by any registry): the room pager view.
package com.yy.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The container that pages between live rooms by vertical swipes: a fling up shows the next page,
 * a fling down the previous one, when the adapter allows it. The page view is bound to the new
 * page and the adapter is told that the slide finished. Views laid over the page (its children in
 * the layout) keep their taps and side swipes; a vertical drag that the adapter allows is the
 * container's.
 */
public class SlidableLayout extends FrameLayout {
    private SlideViewAdapter adapter;
    private View pageView;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downX;
    private float downY;
    private final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) return false;
            return slideTo(velocityY < 0 ? SlideDirection.Next : SlideDirection.Prev);
        }
    });

    public SlidableLayout(Context context) {
        super(context);
    }

    public SlidableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(SlideViewAdapter adapter) {
        this.adapter = adapter;
        if (pageView != null) removeView(pageView);
        pageView = null;
        if (adapter == null) return;
        pageView = adapter.onCreateView(getContext(), this, LayoutInflater.from(getContext()));
        addView(pageView, 0);
        adapter.onBindView(pageView, SlideDirection.Origin);
    }

    /**
     * Shows the next or previous page, as a swipe does; false when the adapter refuses it.
     */
    public boolean slideTo(SlideDirection direction) {
        if (adapter == null || pageView == null || !adapter.canSlideTo(direction)) return false;
        adapter.onBindView(pageView, direction);
        adapter.finishSlide(direction);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        float dy = ev.getY() - downY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)
                && adapter != null && adapter.canSlideTo(dy < 0 ? SlideDirection.Next : SlideDirection.Prev);
    }

    /** Every touch goes past the swipe detector first; the views over the page get it until the container takes the drag. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
