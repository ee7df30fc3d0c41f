/*
 * Concrete binding for item_comment. It gives each of the thirteen view ids a slot, fills the
 * slots with a single mapBindings walk, and passes them to the parent constructor so the public
 * fields are set. The layout has no variables or expressions, so the dirty-flag cycle does no view
 * work. The constructor marks the binding dirty, requestRebind schedules executeBindings, and
 * executeBindings only resets the flag to zero. hasPendingBindings is true only in between.
 */
package com.example.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts in item_comment need their own bindings.
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the thirteen ids take slots 1 to 13. The size
        // passed to mapBindings is therefore 14.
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
        sViewsWithIds.put(R.id.img_del, 10);
        sViewsWithIds.put(R.id.iv_star, 11);
        sViewsWithIds.put(R.id.tv_star_number, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
    }
    /**
     * The root view from slot 0. The cast requires item_comment's root element to be a
     * ConstraintLayout, or construction throws a ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The tree walk happens here because Java requires the this(...) call to come first, and the
     * private constructor needs the filled array.
     */
    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot number comes from the map above. For example, R.id.img_beauti_id is at 8, so
     * bindings[8] becomes imgBeautiId, and R.id.img_del at 10 becomes imgDel.
     */
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.common.widget.BeautiNumView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.example.common.widget.NameGradientTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which keeps hasPendingBindings true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the field's all-ones initial value, because field
                // initializers run after super() returns and before this constructor calls
                // invalidateAll.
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
        // No observable fields are registered, so a change report never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags so that hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
