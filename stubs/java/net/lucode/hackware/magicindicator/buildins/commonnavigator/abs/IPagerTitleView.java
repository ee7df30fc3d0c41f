// Stand-in for MagicIndicator's IPagerTitleView: a title told how far it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0 is fully selected, 1 fully left. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 1 is fully selected, 0 not at all. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
