/*
 * Concrete binding for activity_base. It resolves the layout's views, wires the included title bar
 * as a child binding and tracks rebind state in one dirty-flag word. The public constructor uses
 * mapBindings to collect the views into a three-slot array, and the private constructor casts
 * them: slot 0 is the root LinearLayout, slot 1 the included title bar binding and slot 2 the
 * frame. The layout declares no variables, so a rebind only clears flags and hands execution on to
 * the title bar.
 */
package com.example.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.BR;
import com.example.common.R;

@SuppressWarnings("unchecked")
public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The view_title_bar include sits inside the root (index 0) and is
        // stored at slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_bar"},
            new int[] {1},
            new int[] {R.layout.view_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The frame has an id but no binding expressions, so it is mapped by id alone to slot 2.
        sViewsWithIds.put(R.id.fl_base_root, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.common.databinding.ViewTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleRoot);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full refresh. The plain assignment also wipes the titleRoot
                // flag, so the title bar is invalidated separately right after.
                mDirtyFlags = 0x2L;
        }
        titleRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work includes the child, so this binding reports itself dirty whenever the title
        // bar does.
        if (titleRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable ids, yet this returns true for any id.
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
        // Only a whole-binding change (BR._all) of the title bar sets flag 0. Any other field id
        // is ignored and returns false.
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
        // Resets all flags first, then runs the child's bindings.
        executeBindingsOn(titleRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRoot
        flag 1 (0x2L): null
    flag mapping end*/
}
