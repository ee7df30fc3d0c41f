/*
 * Callbacks from PagerLayoutManager for page selection, page release and layout completion;
 * onInitComplete is optional.
 */
package com.belvolix.live.ui.widget;

import android.view.View;

public interface OnViewPagerListener {

    void onPageSelected(View view, int position, boolean isBottom);

    void onPageRelease(boolean isNext, int position);

    void onLayoutComplete();

    default void onInitComplete(View view) {

    }
}
