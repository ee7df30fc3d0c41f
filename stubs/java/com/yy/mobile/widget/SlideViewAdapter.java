// Stand-in for YvesCheung's SlidableLayout (not served by any registry): the pages of a SlidableLayout.
package com.yy.mobile.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the page view once and binds it to the page that a swipe brings in.
 */
public abstract class SlideViewAdapter {

    public abstract View onCreateView(Context context, ViewGroup parent, LayoutInflater inflater);

    public abstract void onBindView(View view, SlideDirection direction);

    public boolean canSlideTo(SlideDirection direction) {
        return true;
    }

    public void finishSlide(SlideDirection direction) {
    }
}
