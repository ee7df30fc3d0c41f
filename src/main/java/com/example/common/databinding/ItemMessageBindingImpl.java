/*
 * Concrete item_message binding whose root is a LinearLayout. Construction walks the inflated
 * hierarchy once, placing the root in slot 0 and each of the fourteen id-tagged views in the slot
 * fixed by sViewsWithIds. It then passes the child views to the parent in field order, clears the
 * root's tag, registers the binding on the root and invalidates. With no variables or observed
 * fields, a binding pass only resets mDirtyFlags.
 */
package com.example.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

@SuppressWarnings("unchecked")
public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 14 are unique and contiguous, which is why the array size passed to
        // mapBindings is 15. Adding an id here means raising that size.
        sViewsWithIds.put(R.id.system_message, 1);
        sViewsWithIds.put(R.id.left_panel, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.sender, 4);
        sViewsWithIds.put(R.id.left_message, 5);
        sViewsWithIds.put(R.id.tv_msg_time, 6);
        sViewsWithIds.put(R.id.right_panel, 7);
        sViewsWithIds.put(R.id.sending, 8);
        sViewsWithIds.put(R.id.send_error, 9);
        sViewsWithIds.put(R.id.right_message, 10);
        sViewsWithIds.put(R.id.tv_msg_time_right, 11);
        sViewsWithIds.put(R.id.right_desc, 12);
        sViewsWithIds.put(R.id.right_avatar, 13);
        sViewsWithIds.put(R.id.tv_sensitive_words, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not the slots. For example, leftAvatar
        // is slot 3, leftMessage is slot 5, and systemMessage, in slot 1, is passed eleventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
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
        // Clearing the flags to zero under the lock is all a pass does. After it,
        // hasPendingBindings returns false until the next invalidateAll.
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
