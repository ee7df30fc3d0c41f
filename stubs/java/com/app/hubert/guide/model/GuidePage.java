// Stand-in for NewbieGuide's GuidePage: one page of a guide overlay.
package com.app.hubert.guide.model;

public class GuidePage {
    private int backgroundColor;

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
