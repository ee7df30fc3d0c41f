/*
 * Hands the views of a layout to the fields of its parent binding; it has no variables and watches
 * no fields, so there is nothing to compute. The constructor maps the view tree into a 19-slot
 * array, passes the views on by slot, tags the root and marks the binding dirty. The dirty flag is
 * the only state: invalidateAll sets it and executeBindings clears it, both under the instance
 * lock.
 */
package com.example.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.dynamic.R;

@SuppressWarnings("unchecked")
public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One slot per view id; slot 0 is kept for the root, so 18 ids plus the root make the 19
        // slots passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.svga_avatar, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.iv_gender, 4);
        sViewsWithIds.put(R.id.img_coin, 5);
        sViewsWithIds.put(R.id.iv_nameplate, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.img_beauti_id, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.img_top, 10);
        sViewsWithIds.put(R.id.img_more, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.ll_star, 14);
        sViewsWithIds.put(R.id.iv_star, 15);
        sViewsWithIds.put(R.id.tv_star_number, 16);
        sViewsWithIds.put(R.id.ll_comment, 17);
        sViewsWithIds.put(R.id.tv_comment_number, 18);
    }
    // views

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the order of the parent constructor's parameters, not in slot order:
        // bindings[8] is second and bindings[1] is sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.example.common.widget.BeautiNumView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.example.common.widget.NameGradientTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // backLayout is the root in slot 0, and its tag is cleared once mapping has read it.
        this.backLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones flag drops to 0x1 and a first
        // pass is requested.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view gets a value, so clearing the flag is the whole pass, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
