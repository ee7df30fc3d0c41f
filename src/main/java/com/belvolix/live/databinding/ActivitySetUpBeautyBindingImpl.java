/*
 * Concrete binding for activity_set_up_beauty that treats the included beauty panel as a child
 * binding. mapBindings fills a three-slot array: root, include and the TextureView. The
 * constructor hands slots 1 and 2 to the parent and registers the child. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover the child as well as this binding. A
 * whole-object change in the child arrives as local field 0 and sets bit 0x1. executeBindings
 * clears the flags and runs the child's pending bindings.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvolix.live.BR;
import com.belvolix.live.R;

public class ActivitySetUpBeautyBindingImpl extends ActivitySetUpBeautyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three slots; setIncludes says the root in slot 0 holds layout_beauty_view,
        // whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_beauty_view"},
            new int[] {1},
            new int[] {R.layout.layout_beauty_view});
        // tv_play takes slot 2, after the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_play, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetUpBeautyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, which is includeFair, observed as id 0.
        super(bindingComponent, root, 1
            , (com.belvolix.live.databinding.LayoutBeautyViewBinding) bindings[1]
            , (android.view.TextureView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeFair as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeFair);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is reserved for includeFair changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds both.
        includeFair.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child makes this binding report pending, even with its own flags
        // at 0.
        if (includeFair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        includeFair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFair((LayoutBeautyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFair(LayoutBeautyViewBinding IncludeFair, int fieldId) {
        // Only BR._all, a change to the whole included binding, sets the bit and returns true;
        // other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(includeFair);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
