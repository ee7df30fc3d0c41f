// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends SlidingIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float yOffset;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private int[] colors = new int[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PositionData from = title(false), to = title(true);
        if (from == null) return;
        float fromLeft, fromRight, toLeft, toRight;
        if (mode == MODE_EXACTLY) {
            fromLeft = from.centerX() - lineWidth / 2;
            toLeft = to.centerX() - lineWidth / 2;
            fromRight = fromLeft + lineWidth;
            toRight = toLeft + lineWidth;
        } else {
            fromLeft = from.left;
            toLeft = to.left;
            fromRight = from.right;
            toRight = to.right;
        }
        lineRect.set(fromLeft + (toLeft - fromLeft) * positionOffset, getHeight() - yOffset - lineHeight,
                fromRight + (toRight - fromRight) * positionOffset, getHeight() - yOffset);
        if (colors.length > 0) {
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, colors[position % colors.length],
                    colors[(position + 1) % colors.length]));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    /** One colour per page, repeating; the line blends between neighbours while scrolling. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Any value is taken, and every mode but MODE_EXACTLY draws as MODE_MATCH_EDGE.
     * MagicIndicator's LinePagerIndicator also has MODE_WRAP_CONTENT, which fits the line to the
     * title's content, and throws IllegalArgumentException for a mode it does not know.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    /** Distance of the line's bottom from the indicator's bottom. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }
}
