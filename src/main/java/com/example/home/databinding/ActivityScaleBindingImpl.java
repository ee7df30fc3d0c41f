/*
 * Concrete activity_scale binding with no variables. It maps the view tree into three slots (the
 * root FrameLayout, the included title bar binding and the ViewPager), observes the title bar
 * binding as its one local field, and on rebinding forwards to that child.
 */
package com.example.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.home.BR;
import com.example.home.R;

@SuppressWarnings("unchecked")
public class ActivityScaleBindingImpl extends ActivityScaleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count: 0 is the root, 1 the included title bar and 2 vp_page.
        sIncludes = new IncludedLayouts(3);
        // Slot 0's layout includes view_title_bar, whose binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_page, 2);
    }
    // views

    public ActivityScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills the three slots from these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.example.common.databinding.ViewTitleBarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // The plain tag used for mapping is cleared before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        // Makes this binding the title bar binding's container, so the child's rebind requests go
        // through it.
        setContainedBinding(this.titleRoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag, mapped to null below; the child is
                // invalidated as well.
                mDirtyFlags = 0x2L;
        }
        titleRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or the title bar binding has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id reports as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRoot((com.example.common.databinding.ViewTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleRoot(com.example.common.databinding.ViewTitleBarBinding TitleRoot, int fieldId) {
        // Only a change to BR._all marks bit 0x1 and reports the change; other field ids are
        // ignored.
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
            // Flags are cleared under the lock; the only work is running the title bar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
