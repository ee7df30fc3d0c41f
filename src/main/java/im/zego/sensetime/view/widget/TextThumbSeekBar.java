/*
 * Draws the bar as usual, then writes the current progress in white 11sp text centred above the
 * thumb. The text is placed from the thumb's bounds on each draw, so it moves with drags and with
 * progress set from code. Nothing is drawn when the bar has no thumb.
 */
package im.zego.sensetime.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The strength bar of the beauty panel: a seek bar that writes its value above the thumb.
 */
public class TextThumbSeekBar extends AppCompatSeekBar {

    /**
     * Centre alignment makes the x passed to drawText the middle of the number.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 11sp is turned into pixels for this display, so the text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable thumb = getThumb();
        if (thumb == null) {
            return;
        }
        Rect bounds = thumb.getBounds();
        // The thumb's bounds are relative to the track, which the seek bar draws shifted by the
        // left padding minus the thumb offset, so the same shift is added here to get canvas x.
        float x = getPaddingLeft() - getThumbOffset() + bounds.exactCenterX();
        // The text sits in the top padding, just above the thumb.
        float y = getPaddingTop() + bounds.top - textPaint.descent();
        // The number is the raw progress, on the same scale as the bar's max.
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }
}
