// Stand-in for YvesCheung's SlidableLayout (not served by any registry): the room pager view.
package com.yy.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container that pages between live rooms by vertical swipes. Only its place in the room
 * layout is used so far.
 */
public class SlidableLayout extends FrameLayout {
    public SlidableLayout(Context context) {
        super(context);
    }

    public SlidableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
