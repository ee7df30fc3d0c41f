/*
 * Binds the view_setting_drawer layout: the constructor maps the view tree into an eleven-slot
 * array and hands every slot to the parent binding. The root ConstraintLayout is included, so no
 * separate root field is kept. With no bound values, mDirtyFlags is the only state: invalidateAll
 * sets 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each
 * under the instance lock.
 */
package com.example.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.account.R;

@SuppressWarnings("unchecked")
public class ViewSettingDrawerBindingImpl extends ViewSettingDrawerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids map to slots 1 to 10, and slot 0 is the root, which gives the count of 11 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_password, 1);
        sViewsWithIds.put(R.id.fl_language, 2);
        sViewsWithIds.put(R.id.fl_vip_manager, 3);
        sViewsWithIds.put(R.id.fl_check_update, 4);
        sViewsWithIds.put(R.id.tv_new_version, 5);
        sViewsWithIds.put(R.id.tv_new, 6);
        sViewsWithIds.put(R.id.fl_about_us, 7);
        sViewsWithIds.put(R.id.fl_log_out, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_sign_out, 10);
    }
    public ViewSettingDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSettingDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to clRoot, and the other arguments follow the parent's field order; for
        // example, flAboutUs gets slot 7 because fl_about_us maps to 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root is reached through the parent's clRoot field, since it is also slot 0.
        this.clRoot.setTag(null);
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
            // After construction the flag is 0x1, so this returns true until the scheduled
            // executeBindings clears it.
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
