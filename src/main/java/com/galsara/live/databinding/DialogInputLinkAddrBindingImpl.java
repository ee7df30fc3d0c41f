/*
 * Concrete binding for dialog_input_link_addr. mapBindings fills a five-slot array with the root
 * FrameLayout in slot 0 and the four identified views after it. The constructor casts those views
 * and forwards them to the base class, then requests a first bind. The layout has no variables or
 * observed fields, so each bind only clears the single dirty bit.
 */
package com.galsara.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsara.live.R;

@SuppressWarnings("unchecked")
public class DialogInputLinkAddrBindingImpl extends DialogInputLinkAddrBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        // With the root in slot 0, these four ids make five entries, which is the 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogInputLinkAddrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputLinkAddrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 4 and 1 supply the edit text, close image, save text and outer view in the
        // base constructor's order. A slot holding another view type would make its cast fail at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
