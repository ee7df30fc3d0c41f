/*
 * Concrete binding for dialog_line_mic that locates each view in the inflated tree, wires in two
 * included sub-layout bindings and tracks when they need rebinding. Construction maps the tree
 * into a nine-slot array, hands the slots to the abstract parent, registers the included bindings
 * as children and requests a first bind. State lives in mDirtyFlags: bit 0x1 belongs to layout1,
 * 0x2 to layout2, and 0x4 is set by invalidateAll. Change notices from the children set their bit
 * through onFieldChange, and executeBindings clears all bits and then runs the children's pending
 * bindings.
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

public class DialogLineMicBindingImpl extends DialogLineMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the ConstraintLayout ctlLayout, contains both includes; their bindings land in
        // slots 2 and 3 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_line_mic_1", "layout_line_mic_2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_line_mic_1, R.layout.layout_line_mic_2});
        // Slots 4 to 8 are views found by id, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.img_switch, 6);
        sViewsWithIds.put(R.id.img_beauty2, 7);
        sViewsWithIds.put(R.id.ctl_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLineMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLineMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 for layout1 and 1
        // for layout2 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.belvolix.live.databinding.LayoutLineMic1Binding) bindings[2]
            , (com.belvolix.live.databinding.LayoutLineMic2Binding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that the root and ctlLayout carried for binding lookup.
        this.mboundView0.setTag(null);
        this.ctlLayout.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.layout1);
        setContainedBinding(this.layout2);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is gone after the
                // constructor's call.
                mDirtyFlags = 0x4L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        // Schedules the bind instead of running it here; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if either include has
            // work of its own. For example, after only layout2 changed, mDirtyFlags is 0x2 and the
            // first check returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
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
        // The includes get the same owner, so any observation inside them follows this dialog's
        // lifecycle.
        layout1.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 fall through to false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout1((LayoutLineMic1Binding) object, fieldId);
            case 1 :
                return onChangeLayout2((LayoutLineMic2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout1(LayoutLineMic1Binding Layout1, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(LayoutLineMic2Binding Layout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
