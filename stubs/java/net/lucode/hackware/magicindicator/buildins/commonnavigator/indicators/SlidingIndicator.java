// Part of the MagicIndicator stand-in: what its indicators share, the pager's scroll and the titles' positions.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

abstract class SlidingIndicator extends View implements IPagerIndicator {
    private List<PositionData> positions = Collections.emptyList();
    protected int position;
    protected float positionOffset;

    SlidingIndicator(Context context) {
        super(context);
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

    /** The title the pager scrolls from (next = false) or towards (next = true); null before the titles are laid out. */
    protected PositionData title(boolean next) {
        if (positions.isEmpty()) return null;
        return positions.get(Math.min(position + (next ? 1 : 0), positions.size() - 1));
    }
}
