/*
 * FrameLayout that logs every touch it handles, with the event's local coordinates, its own layout
 * bounds and its screen position, before passing the event to the default handling.
 */
package com.belvolix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;

public class TestView extends FrameLayout {
    public TestView(@NonNull Context context) {
        super(context);
    }

    public TestView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TestView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int[] location = new int[2];
        // The screen position is logged beside the layout bounds, which are relative to the
        // parent, so the two can be compared.
        getLocationOnScreen(location);
        LogUtils.d("TAG======", "touch: ="+ev.getX() + "=====" + ev.getY() + "===================" + getLeft()
                + "===================" + getTop() + "===================" + getRight() + "===================" + getBottom() + "===================" + location[0] + "===================" + location[1]
                + "==============");
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Delegates unchanged, so dispatch behaves as in FrameLayout.
        return super.dispatchTouchEvent(ev);
    }
}
