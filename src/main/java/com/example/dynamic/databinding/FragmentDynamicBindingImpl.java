/*
 * Concrete binding for fragment_dynamic, which has a single binding expression: on a pass where
 * bit 0 is set, it calls BaseBindingAdapter.bindingStatusBarMargin on flTop with true. The
 * constructor collects the views with mapBindings and marks the binding dirty. requestRebind later
 * runs executeBindings, which reads and clears the flags under the lock and then applies the
 * adapter only if bit 0 was set.
 */
package com.example.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map because flTop carries the binding expression. mapBindings
        // finds flTop by its binding tag instead of by id. With slots 0 to 5 in use, the array
        // size is 6.
        sViewsWithIds.put(R.id.img_top_bg, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.fl_send, 4);
        sViewsWithIds.put(R.id.xrv_list, 5);
    }
    /**
     * The root view from slot 0. The cast requires the layout's root element to be a
     * RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.example.common.widget.xrecyclerview.XRecyclerView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to locate flTop, so the view's tag is null
        // once construction finishes.
        this.flTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the one expression on flTop. Calling invalidateAll therefore
                // causes the margin to be applied again on the next pass.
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
        // The flags are copied into a local and cleared inside the lock. A concurrent
        // invalidateAll then sets the bit again for a later pass instead of having it lost
        // mid-pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // In this class only invalidateAll sets bit 0. The margin is therefore applied on the
        // first pass and after each invalidateAll, and not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            com.example.common.base.binding.BaseBindingAdapter.bindingStatusBarMargin(this.flTop, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
