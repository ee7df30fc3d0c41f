/*
 * Wires an inflated view tree into an ItemOnlineUserBinding. A static table gives each child view
 * id a slot, and mapBindings fills a 15-slot array from the tree. The private constructor hands
 * slots 1 to 14 to the superclass and keeps slot 0 as the root. It then tags the root and calls
 * invalidateAll, whose dirty flag keeps hasPendingBindings true until the scheduled
 * executeBindings clears it. There are no variables or observed fields, so executeBindings only
 * resets the flag.
 */
package com.example.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

@SuppressWarnings("unchecked")
public class ItemOnlineUserBindingImpl extends ItemOnlineUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the highest slot is 14, and with slot 0
        // for the root that gives the count 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctl_layout, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.svga_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.iv_user_level, 6);
        sViewsWithIds.put(R.id.iv_admin, 7);
        sViewsWithIds.put(R.id.ll_tags, 8);
        sViewsWithIds.put(R.id.iv_coin_sale, 9);
        sViewsWithIds.put(R.id.iv_nameplate, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.iv_beauti, 12);
        sViewsWithIds.put(R.id.img_vip, 13);
        sViewsWithIds.put(R.id.tv_del, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOnlineUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemOnlineUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 13
        // is passed third and slot 3 twelfth. Adding a view means changing the id table, the count
        // and this list together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.example.common.widget.NameGradientTextView) bindings[4]
            );
        // Slot 0 is the root FrameLayout; no id in the table maps to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules the rebind pass.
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

    /**
     * No variables exist for this binding; any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only clears the dirty flags, which makes
     * hasPendingBindings return false.
     */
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
