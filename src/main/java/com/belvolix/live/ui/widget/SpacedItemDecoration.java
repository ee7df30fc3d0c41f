/*
 * Grid item decoration that adds a bottom gap only to items in the last row.
 */
package com.belvolix.live.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacedItemDecoration extends RecyclerView.ItemDecoration {


    private final int space;



    public SpacedItemDecoration(int space) {
        this.space = space;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int itemPosition = parent.getChildAdapterPosition(view);
        // Casts the layout manager, so the RecyclerView must use a GridLayoutManager.
        final int columnCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        final int column = itemPosition % columnCount;

        // With 3 columns and 7 items, position 6 gives (2+1)*3 = 9 ≥ 7, so it is in the last row;
        // position 3 gives 6 < 7, so it is not.
        final boolean lastRow = (itemPosition / columnCount + 1) * columnCount >= state.getItemCount();

        outRect.bottom = lastRow ? space : 0;

        if (column > 0) {
            outRect.left = 0;
        }
    }
}
