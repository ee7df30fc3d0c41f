/*
 * An image span that sizes its line and draws its drawable vertically centered in the text line.
 * getSize widens the line metrics to the drawable's height, and draw shifts the canvas so the
 * drawable sits midway between the line's top and bottom.
 */
package com.example.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
    public CenterImageSpan(Context context, Bitmap bitmap,int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();

        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // The line spans the drawable height, shifted up by a quarter font height, e.g.
            // drawable 40 and font 20 give ascent -25 and bottom 15.
            fm.ascent = -(drHeight / 2 + fontHeight /4);
            fm.top = fm.ascent;
            fm.bottom = drHeight / 2 - fontHeight /4;
            fm.descent = fm.bottom;
        }
        // Advance width is the bounds' right edge.
        return rect.right;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();

        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();

        // Centers within the line box, e.g. top 0, bottom 60 and a drawable 40 tall give transY
        // 10.
        int transY = (bottom - top - rect.bottom) / 2  +( top);
        canvas.translate(x, transY);

        drawable.draw(canvas);
        canvas.restore();
    }
}
