// Stand-in for MagicIndicator's WrapPagerIndicator: a filled rounded box behind the selected title's content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int fillColor;
    private int horizontalPadding;
    /** The box reaches this far above and below the content. */
    private final int verticalPadding;
    private float roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private List<PositionData> positions = Collections.emptyList();
    private int position;
    private float positionOffset;

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = Math.round(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        int last = positions.size() - 1;
        PositionData from = positions.get(Math.min(position, last));
        PositionData to = positions.get(Math.min(position + 1, last));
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
