/*
 * RecyclerView that fades only its right edge; the top, bottom and left overrides return 0, so
 * those edges draw no fade.
 */
package com.belvolix.live.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RoomAudienceRecyclerView extends RecyclerView {
    public RoomAudienceRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RoomAudienceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomAudienceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        // The right edge uses the strength RecyclerView computes for its top edge, not its own
        // right-edge value.
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return 0;
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Zero disables the fade on this edge even when vertical fading edges are enabled.
        return 0;
    }
}
