// Stand-in for MagicIndicator's WrapPagerIndicator: a filled rounded box behind the selected title's content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends SlidingIndicator {
    private int fillColor;
    private int horizontalPadding;
    /** The box reaches this far above and below the content. */
    private final int verticalPadding;
    /**
     * Starts at 0, giving square corners until set. MagicIndicator's WrapPagerIndicator instead
     * rounds to half the box's height while no radius is set, and starts with 10dp of horizontal
     * padding, where this stub has none.
     */
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PositionData from = title(false), to = title(true);
        if (from == null) return;
        float f = positionOffset;
        box.set(from.contentLeft + (to.contentLeft - from.contentLeft) * f - horizontalPadding,
                from.contentTop + (to.contentTop - from.contentTop) * f - verticalPadding,
                from.contentRight + (to.contentRight - from.contentRight) * f + horizontalPadding,
                from.contentBottom + (to.contentBottom - from.contentBottom) * f + verticalPadding);
        paint.setColor(fillColor);
        canvas.drawRoundRect(box, roundRadius, roundRadius, paint);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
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
