// Stand-in for MagicIndicator's IPagerIndicator: the view drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The titles' places, in title order; the list is refreshed on every layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
