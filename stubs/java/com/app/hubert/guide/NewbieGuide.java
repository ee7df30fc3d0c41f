// Stand-in for NewbieGuide's NewbieGuide: shows guide pages as a tap-through overlay, once per label unless alwaysShow.
package com.app.hubert.guide;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

public class NewbieGuide {
    /** Remembers the labels already shown. */
    private static final String PREFS = "NewbieGuide";

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        private String label;
        private boolean alwaysShow;
        private OnGuideChangedListener guideListener;
        private OnPageChangedListener pageListener;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            guideListener = listener;
            return this;
        }

        public Builder setOnPageChangedListener(OnPageChangedListener listener) {
            pageListener = listener;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Covers the fragment's window with the first page; each tap moves on, the last one removes the overlay. */
        public void show() {
            Context context = fragment.getContext();
            if (context == null || pages.isEmpty()) return;
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!alwaysShow && prefs.getBoolean(label, false)) return;
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            final ViewGroup root = (ViewGroup) (dialog != null && dialog.getWindow() != null
                    ? dialog.getWindow().getDecorView()
                    : fragment.requireActivity().getWindow().getDecorView());
            prefs.edit().putBoolean(label, true).apply();
            final FrameLayout overlay = new FrameLayout(context);
            final int[] page = {0};
            // Each page shows only as a plain background colour; NewbieGuide also draws a page's
            // highlighted views and its layout, which this stub's GuidePage cannot hold.
            overlay.setBackgroundColor(pages.get(0).getBackgroundColor());
            overlay.setOnClickListener(v -> {
                if (++page[0] < pages.size()) {
                    overlay.setBackgroundColor(pages.get(page[0]).getBackgroundColor());
                    if (pageListener != null) pageListener.onPageChanged(page[0]);
                } else {
                    root.removeView(overlay);
                    if (guideListener != null) guideListener.onRemoved();
                }
            });
            root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (guideListener != null) guideListener.onShowed();
            if (pageListener != null) pageListener.onPageChanged(0);
        }
    }
}
