/*
 * ReplacementSpan that draws its text range with a linear gradient shader. getSize reports the
 * measured width and the paint's font metrics, and draw builds the colour array and the shader
 * before drawing the text.
 */
package com.belvolix.live.ui.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 用线性渐变绘制文字
 */
public class LinearGradientFontSpan extends ReplacementSpan {
    private int mSize;
    private int[] colors;
    private int startColor;
    private int endColor;

    public LinearGradientFontSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public LinearGradientFontSpan(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The span's width is the plain measured width of its characters, so the gradient text
        // takes the same space as unstyled text.
        mSize = (int) paint.measureText(text.subSequence(start, end).toString());
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // fm can be null when only the width is wanted; when it is given, copying the paint's
        // metrics keeps the line height unchanged.
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float textWidth = paint.measureText(text, start, end);
        // With the two-colour constructor, the array is built on the first draw and reused
        // afterwards.
        if (colors == null) {
            colors = new int[]{startColor, endColor};
        }
        // The gradient runs diagonally across the drawn text, from its top-left to its bottom-right. Null positions
        // spread the colours evenly. MIRROR reflects the colours beyond that range.
        paint.setShader(new LinearGradient(x, y + paint.ascent(), x + textWidth, y + paint.descent(), colors, null, Shader.TileMode.MIRROR));
        canvas.drawText(text, start, end, x, y, paint);
    }
}
