/*
 * RecyclerView that keeps only its top fading edge: the top strength comes from the standard
 * RecyclerView calculation, while the bottom, left and right overrides return 0, so those edges
 * never draw a fade wherever fading edges are enabled.
 */
package com.belvolix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView {
    public ChatRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero strength means no fade is drawn along this edge, whatever fading edge length the
        // view has.
        return 0;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return 0;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return 0;
    }
}
