/*
 * Concrete binding for dialog_speacial_effect. A static table assigns slots 1 to 6 to the effect
 * switches and view_out, mapBindings collects those views from the root into seven slots, and the
 * constructor casts each slot into the matching field of the parent type. There are no variables
 * or observable fields, so the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class DialogSpeacialEffectBindingImpl extends DialogSpeacialEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 1);
        sViewsWithIds.put(R.id.switch_gift, 2);
        sViewsWithIds.put(R.id.switch_cars, 3);
        sViewsWithIds.put(R.id.switch_animal, 4);
        sViewsWithIds.put(R.id.switch_sound, 5);
        sViewsWithIds.put(R.id.switch_viration, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSpeacialEffectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the LinearLayout kept as mboundView0, and 1 to 6 from the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSpeacialEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: switch_animal is slot 4, so bindings[4] is passed first and becomes switchAnimal;
        // view_out is slot 1 and arrives last as viewOut.
        super(bindingComponent, root, 0
            , (com.example.common.widget.SwitchView) bindings[4]
            , (com.example.common.widget.SwitchView) bindings[3]
            , (com.example.common.widget.SwitchView) bindings[2]
            , (com.example.common.widget.SwitchView) bindings[5]
            , (com.example.common.widget.SwitchView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are bound from variables, so executing bindings only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
