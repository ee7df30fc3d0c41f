/*
 * Finds the seven views of dialog_game_room_pan2 in one pass and passes six of them to
 * DialogGameRoomPan2Binding. It keeps the root LinearLayout privately. mapBindings fills slot 0
 * with the root and slots 1 to 6 from sViewsWithIds. The private constructor casts each slot to
 * the parent's expected type. There are no variables or observed fields, so invalidateAll
 * schedules a rebind that only resets the dirty flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class DialogGameRoomPan2BindingImpl extends DialogGameRoomPan2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 1);
        sViewsWithIds.put(R.id.fl_parent, 2);
        sViewsWithIds.put(R.id.web_layout, 3);
        // The id WebView gets slot 4, so the first cast below reads bindings[4].
        sViewsWithIds.put(R.id.WebView, 4);
        sViewsWithIds.put(R.id.load_layout, 5);
        // image_rote takes the last slot, 6, which makes seven slots in all with the root.
        sViewsWithIds.put(R.id.image_rote, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGameRoomPan2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGameRoomPan2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters, not the slot numbers. bindings[2] becomes
        // flParent and bindings[3] becomes webLayout, the final argument.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has found it, and setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock, then asks the base class to run
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view property is bound to an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
