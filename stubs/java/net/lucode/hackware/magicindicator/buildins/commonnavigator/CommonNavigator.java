// Stand-in for MagicIndicator's CommonNavigator: a row of adapter titles (scrolling unless adjust mode) over an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Only adjust mode can be set here. MagicIndicator's CommonNavigator also offers settings such as
 * scroll pivot, smooth scroll, follow touch, skim over and indicator on top. This stub behaves as
 * if the pivot were fixed at the centre and the indicator always drawn beneath the titles.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    /** How far each title is selected (0..1) as last told to it; NaN before the first report. */
    private float[] amounts = new float[0];
    private float lastScroll;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only stores the adapter, so the titles are rebuilt at the next onAttachToMagicIndicator.
     * MagicIndicator's CommonNavigator instead registers a data set observer and rebuilds at once
     * when already attached.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** In adjust mode the titles share the width equally; otherwise they keep their own width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Builds the title row and indicator from the adapter; MagicIndicator calls it when this navigator is installed. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        scrollView = null;
        positions.clear();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int count = adapter == null ? 0 : adapter.getCount();
        indicator = adapter == null ? null : adapter.getIndicator(context);
        if (indicator instanceof View) {
            // Added first, so it is drawn beneath the titles.
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        amounts = new float[count];
        Arrays.fill(amounts, Float.NaN);
        if (selected >= count) selected = 0;
        dispatchScroll(selected, 0f);
        onPageSelected(selected);
        if (indicator != null) indicator.onPageScrolled(selected, 0f, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        dispatchScroll(position, positionOffset);
        follow(position, positionOffset);
    }

    /**
     * Here every other title gets onDeselected on each call. MagicIndicator's CommonNavigator
     * tells a title only once until it is selected again, and also passes the selection on to its
     * indicator.
     */
    public void onPageSelected(int position) {
        selected = position;
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }

    /** Tells each title whose share of the selection changed how far it now enters or leaves. */
    private void dispatchScroll(int position, float offset) {
        int count = titleContainer.getChildCount();
        float now = position + offset;
        boolean leftToRight = now >= lastScroll;
        lastScroll = now;
        for (int i = 0; i < count; i++) {
            float amount = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            if (amount == amounts[i]) continue;
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (amount < amounts[i]) title.onLeave(i, count, 1f - amount, leftToRight);
            else title.onEnter(i, count, amount, leftToRight);
            amounts[i] = amount;
        }
    }

    /** Keeps the selected title in the middle of a scrolling row. */
    private void follow(int position, float offset) {
        if (scrollView == null || position >= positions.size()) return;
        float center = positions.get(position).centerX();
        if (position + 1 < positions.size()) center += (positions.get(position + 1).centerX() - center) * offset;
        scrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            if (v instanceof TextView) {
                // The content of a text title is its text, centred in the title's padded area.
                TextView tv = (TextView) v;
                Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
                float textWidth = tv.getPaint().measureText(String.valueOf(tv.getText()));
                float cx = data.left + tv.getPaddingLeft() + (v.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight()) / 2f;
                float cy = data.top + v.getHeight() / 2f;
                data.contentLeft = (int) (cx - textWidth / 2);
                data.contentRight = (int) (cx + textWidth / 2);
                data.contentTop = (int) (cy - (fm.descent - fm.ascent) / 2);
                data.contentBottom = (int) (cy + (fm.descent - fm.ascent) / 2);
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        int position = (int) lastScroll;
        follow(position, lastScroll - position);
    }
}
