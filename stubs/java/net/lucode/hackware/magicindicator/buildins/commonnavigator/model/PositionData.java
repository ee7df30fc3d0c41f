// Stand-in for MagicIndicator's PositionData: where one title sits in the navigator, and where its content sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int centerX() {
        return (left + right) / 2;
    }
}
