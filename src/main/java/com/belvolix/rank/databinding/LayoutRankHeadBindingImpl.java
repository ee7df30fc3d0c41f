/*
 * Builds the concrete binding for layout_rank_head. A static table maps 19 child view ids to slots
 * 1 to 19, and slot 0 is the root ConstraintLayout. The public constructor has mapBindings fill a
 * 20-slot array from that table, and the private constructor casts each slot to the field type its
 * parent expects. The layout declares no variables or observable fields, so the binding cycle only
 * moves mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, always under synchronized(this).
 */
package com.belvolix.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolix.rank.R;

public class LayoutRankHeadBindingImpl extends LayoutRankHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a child view's id its slot in the bindings array, for example
        // R.id.svga_avatar1 maps to 4, so bindings[4] later becomes svgaAvatar1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_rank, 1);
        sViewsWithIds.put(R.id.img_rank_no_1, 2);
        sViewsWithIds.put(R.id.img_head_no_1, 3);
        sViewsWithIds.put(R.id.svga_avatar1, 4);
        sViewsWithIds.put(R.id.img_follow_1, 5);
        sViewsWithIds.put(R.id.tv_name_no_1, 6);
        sViewsWithIds.put(R.id.img_level_no_1, 7);
        sViewsWithIds.put(R.id.img_rank_no_2, 8);
        sViewsWithIds.put(R.id.img_head_no_2, 9);
        sViewsWithIds.put(R.id.svga_avatar2, 10);
        sViewsWithIds.put(R.id.img_follow_2, 11);
        sViewsWithIds.put(R.id.tv_name_no_2, 12);
        sViewsWithIds.put(R.id.img_level_no_2, 13);
        sViewsWithIds.put(R.id.img_rank_no_3, 14);
        sViewsWithIds.put(R.id.img_head_no_3, 15);
        sViewsWithIds.put(R.id.svga_avatar3, 16);
        sViewsWithIds.put(R.id.img_follow_3, 17);
        sViewsWithIds.put(R.id.tv_name_no_3, 18);
        sViewsWithIds.put(R.id.img_level_no_3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRankHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is the root slot 0 plus the 19 ids in sViewsWithIds, so any view added to
        // the table needs this number raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutRankHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reacts. The casts follow the
        // parent constructor's parameter order, not slot order, for example bindings[5] becomes
        // imgFollow1 and bindings[1] becomes imgRank.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root now that mapBindings has read it. setRootTag then ties
        // this binding to root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This one bit stands for a full rebind, and
                // requestRebind schedules executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags, so a
            // rebind in progress cannot be missed.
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
        // Returning false means no change to an observed field ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags,
            // and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
