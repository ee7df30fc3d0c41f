/*
 * A single-line text view that scrolls overflowing text as a marquee. Every constructor calls
 * init, which sets marquee ellipsizing and makes the view focusable and selected.
 */
package com.example.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine(true);
        setFocusableInTouchMode(true);
        setFocusable(true);
        // Marquee scrolling runs only while the view is selected or focused, so selecting it
        // starts scrolling without taking focus.
        setSelected(true);
    }
}
