/*
 * A touch listener, not a MovementMethod, that finds the ClickableSpan under the finger and fires
 * it on release only if the same span was hit at touch-down. Returning false when no span is hit
 * lets the touch fall through to the row's own handling.
 */
package com.belvolix.live.ui.widget;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 让 TextView 里的可点击文字（ClickableSpan）响应点击，点在其他文字上时不拦截，由列表行自己处理点击
 */
public class ClickMovementMethod implements View.OnTouchListener {

    private ClickableSpan pressedSpan;

    public static ClickMovementMethod newInstance() {
        return new ClickMovementMethod();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) return false;
        TextView widget = (TextView) v;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, event);
            return pressedSpan != null;
        }
        if (action == MotionEvent.ACTION_UP) {
            ClickableSpan span = findSpan(widget, event);
            // Example: press on one link, slide onto another and lift. The spans differ, so
            // nothing fires and the release is not consumed.
            boolean handled = span != null && span == pressedSpan;
            pressedSpan = null;
            if (handled) span.onClick(widget);
            return handled;
        }
        if (action == MotionEvent.ACTION_CANCEL) pressedSpan = null;
        return pressedSpan != null;
    }

    private ClickableSpan findSpan(TextView widget, MotionEvent event) {
        CharSequence text = widget.getText();
        Layout layout = widget.getLayout();
        if (!(text instanceof Spanned) || layout == null) return null;
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this bounds check, a tap in the empty space past a line's end would map to the
        // nearest character and could trigger a span there.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
