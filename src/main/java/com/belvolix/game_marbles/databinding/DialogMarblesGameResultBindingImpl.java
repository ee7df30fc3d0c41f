/*
 * Binds the marbles game result dialog: one walk of the inflated view tree puts the 22 id-tagged
 * views into fixed slots of an array, and each slot, cast to its widget type, is handed to the
 * parent binding's constructor. No variables or observed fields exist, so the dirty flag only
 * records that a pass is pending, and executeBindings clears it without touching any view. The
 * constructor must end with setRootTag and invalidateAll so the root is linked to this binding and
 * a first pass is scheduled.
 */
package com.belvolix.game_marbles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;

public class DialogMarblesGameResultBindingImpl extends DialogMarblesGameResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the 22 ids use
        // slots 1 to 22. Moving an id to another slot means changing the matching cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.tv_timer, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_join_index, 5);
        sViewsWithIds.put(R.id.tv_all_join_num, 6);
        sViewsWithIds.put(R.id.tv_all_join_gold, 7);
        sViewsWithIds.put(R.id.tv_winner_num, 8);
        sViewsWithIds.put(R.id.tv_game_rate, 9);
        sViewsWithIds.put(R.id.tv_game_reward, 10);
        sViewsWithIds.put(R.id.tv_game_tips, 11);
        sViewsWithIds.put(R.id.ll_gold_win, 12);
        sViewsWithIds.put(R.id.num_gold, 13);
        sViewsWithIds.put(R.id.ll_my_info, 14);
        sViewsWithIds.put(R.id.img_head, 15);
        sViewsWithIds.put(R.id.tv_my_name, 16);
        sViewsWithIds.put(R.id.tv_all_gold, 17);
        sViewsWithIds.put(R.id.tv_my_join_index, 18);
        sViewsWithIds.put(R.id.tv_my_reward, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.ll_empty, 21);
        sViewsWithIds.put(R.id.img_empty, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMarblesGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the highest slot, 22, plus one; a smaller array would leave no room for
        // img_empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogMarblesGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout at that slot: slot 13 is cast to
        // NumberTimesView, so a num_gold view of another type makes construction throw
        // ClassCastException. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.common.widget.NumberTimesView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags; after it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
