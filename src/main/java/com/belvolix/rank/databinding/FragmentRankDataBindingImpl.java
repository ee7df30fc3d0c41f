/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView and an EmptyLayout, and
 * which has no data variables. The constructor fills a three-slot view array through mapBindings,
 * passes the views to FragmentRankDataBinding, then marks itself dirty. requestRebind later leads
 * to executeBindings, which only clears the dirty flag. mDirtyFlags is the one piece of state
 * these methods share, and every method touches it under the object's lock.
 */
package com.belvolix.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.rank.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRankDataBindingImpl extends FragmentRankDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is taken by the root view, so child ids start at 1. That is why the constructor
        // asks mapBindings for three slots, numbered 0 to 2.
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }

    public FragmentRankDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRankDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on the same root
        // view, so later lookups on that view return this object.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only invalidation bit. This call in the constructor replaces the
                // all-ones initializer, so after construction hasPendingBindings returns true
                // until executeBindings sets the flags to 0.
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
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
