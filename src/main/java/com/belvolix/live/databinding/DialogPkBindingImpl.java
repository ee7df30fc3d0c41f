/*
 * Concrete binding for dialog_pk. At construction, mapBindings walks the inflated tree into a
 * 9-slot array: slot 0 is the root, slot 1 is the container that holds the three included status
 * layouts (slots 2 to 4), and slots 5 to 8 are views located by id. The layout declares no
 * variables, so a rebind only clears the dirty flags and runs the three child bindings. Each child
 * is observed under local field ids 0 to 2. A change in a child sets bit 0x1, 0x2 or 0x4,
 * invalidateAll sets 0x8, and any nonzero mDirtyFlags means a rebind is pending.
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

public class DialogPkBindingImpl extends DialogPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 9 must match the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes live inside the view at index 1; the tags map in order to slots 2, 3 and 4
        // with their matching layout ids, and mapBindings builds a child binding for each.
        sIncludes.setIncludes(1, 
            new String[] {"layout_pk_status_1", "layout_pk_status_2", "layout_pk_status_3"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_pk_status_1, R.layout.layout_pk_status_2, R.layout.layout_pk_status_3});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads from the bindings
        // array, so changing one here means changing the matching cast there.
        sViewsWithIds.put(R.id.view_out, 5);
        sViewsWithIds.put(R.id.fl_bottom, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.img_triangle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot used (8); a slot at or beyond it would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per contained binding, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.belvolix.live.databinding.LayoutPkStatus1Binding) bindings[2]
            , (com.belvolix.live.databinding.LayoutPkStatus2Binding) bindings[3]
            , (com.belvolix.live.databinding.LayoutPkStatus3Binding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the tag cannot be
        // read as a binding marker again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child to this binding, so a child's rebind requests are routed through this
        // one.
        setContainedBinding(this.llStatus1);
        setContainedBinding(this.llStatus2);
        setContainedBinding(this.llStatus3);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; the children are invalidated as
        // part of this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit above the three child-change bits; plain
                // assignment drops any pending child bits because each child is invalidated
                // directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        llStatus1.invalidateAll();
        llStatus2.invalidateAll();
        llStatus3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the children are then asked
        // separately, and any one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llStatus1.hasPendingBindings()) {
            return true;
        }
        if (llStatus2.hasPendingBindings()) {
            return true;
        }
        if (llStatus3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every included binding, so all of them observe with
        // the dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llStatus1.setLifecycleOwner(lifecycleOwner);
        llStatus2.setLifecycleOwner(lifecycleOwner);
        llStatus3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which a child is registered (0 to 2); any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlStatus1((LayoutPkStatus1Binding) object, fieldId);
            case 1 :
                return onChangeLlStatus2((LayoutPkStatus2Binding) object, fieldId);
            case 2 :
                return onChangeLlStatus3((LayoutPkStatus3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlStatus1(LayoutPkStatus1Binding LlStatus1, int fieldId) {
        // Only BR._all, a whole-child invalidation, marks this binding dirty; a change to a single
        // property returns false. Example: _all from the second child sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStatus2(LayoutPkStatus2Binding LlStatus2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlStatus3(LayoutPkStatus3Binding LlStatus3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order status 1, 2, 3.
        executeBindingsOn(llStatus1);
        executeBindingsOn(llStatus2);
        executeBindingsOn(llStatus3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
