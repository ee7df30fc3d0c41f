// Stand-in for TitleBar's TitleBar: a bar with a back button on the left that reports its clicks.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView left = new TextView(context);
        // The back button is just the text "<" in this stub; the TitleBar library shows a
        // back-arrow icon and also has title and right views.
        left.setText("<");
        left.setGravity(Gravity.CENTER);
        int padding = Math.round(15 * context.getResources().getDisplayMetrics().density);
        left.setPadding(padding, 0, padding, 0);
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }
}
