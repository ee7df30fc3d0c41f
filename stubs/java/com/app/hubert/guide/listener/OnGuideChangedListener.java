// Stand-in for NewbieGuide's OnGuideChangedListener: told when the guide overlay appears and when it goes.
package com.app.hubert.guide.listener;

public interface OnGuideChangedListener {
    void onShowed();

    void onRemoved();
}
