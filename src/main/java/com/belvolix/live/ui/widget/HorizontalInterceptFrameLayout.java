/*
 * FrameLayout that takes touch gestures away from its children in set regions and when a drag
 * turns sideways. initChatRect stores a view's bounds as the edges of one region.
 * onInterceptTouchEvent checks each ACTION_DOWN against that region and against a top and a bottom
 * strip, and checks each ACTION_MOVE against the drag direction. When notTouch is set, every event
 * is intercepted; without needDealIntercept, the default FrameLayout behaviour applies. topEdg is
 * static, so every instance shares the last measured top edge.
 */
package com.belvolix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 拦截水平滑动事件。
 */

public class HorizontalInterceptFrameLayout extends FrameLayout {
    public HorizontalInterceptFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HorizontalInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float leftEdg = SizeUtils.dp2px(10);
    private float rightEdg = SizeUtils.dp2px(270);

    /**
     * Computed once when the class loads as screen height less 56dp and a further 166dp, so the
     * default region is 166dp tall and ends at bottomEdg, 56dp above the screen bottom.
     */
    public static final int DEFAULT_TOP_EDG = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(56) - SizeUtils.dp2px(166);
    private static float topEdg = DEFAULT_TOP_EDG;
    private float bottomEdg = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(56);

    /**
     * 是否拦截
     */
    private boolean needDealIntercept;

    /**
     * 其他view的点击事件是否拦截
     */
    public boolean notTouch;

    /**
     * 用于获取view的可点击区域
     *
     * @param view
     */
    public void initChatRect(View view) {
        if (view == null) {
            return;
        }
        // The bounds are read 200 ms later on the UI thread, so until then the default edges stay
        // in effect.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                leftEdg = (float) location[0];
                rightEdg = leftEdg + view.getWidth();
                topEdg = (float) location[1];
                bottomEdg = topEdg + view.getHeight();
            }
        }, 200);
    }

    private static float topPadingEdg = SizeUtils.dp2px(100);

    /**
     * 横向和纵向拖拽距离计算
     */
    private float downX;

    private float downY;

    private boolean isInterface;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (notTouch) {
            return true;
        }
        if (!needDealIntercept) {
            return super.onInterceptTouchEvent(ev);
        }
        /*在聊天区域、顶部区域或底部区域，就直接拦截*/
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // Each new gesture clears the sideways flag left by the previous one.
            isInterface = false;
            if (downX >= leftEdg && downX <= rightEdg &&
                    downY >= topEdg && downY <= bottomEdg) {
                return true;
            } else if (downX >= 0 && downX <= ScreenUtils.getScreenWidth() &&
                    downY >= 0 && downY <= topPadingEdg) {
                return true;
            } else if (downX >= 0 && downX <= ScreenUtils.getScreenWidth() &&
                    downY >= ScreenUtils.getScreenHeight() - SizeUtils.dp2px(160) &&
                    downY <= ScreenUtils.getScreenHeight()) {
                return true;
            }
            return super.onInterceptTouchEvent(ev);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            /*判断左右滑动*/
            float curX = ev.getX();
            float curY = ev.getY();
            float diffX = Math.abs(downX - curX);
            float diffY = Math.abs(downY - curY);
            // Horizontal wins when it exceeds the vertical distance or 40 pixels. Down at
            // (100,500) and a move to (150,520) gives 50 against 20 and intercepts. A move to
            // (110,600) gives 10 against 100 and does not.
            if (diffX > diffY || diffX > 40) {
                isInterface = true;
            }
            if (isInterface){

                return true;
            }
        }
        // Once set, the flag keeps intercepting the rest of the gesture, including ACTION_UP,
        // until the next ACTION_DOWN.
        if (isInterface) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setNeedDealIntercept(boolean needDealIntercept) {
        this.needDealIntercept = needDealIntercept;
    }

    public void setNotTouch(boolean notTouch) {
        this.notTouch = notTouch;
    }
}
