/*
 * Concrete binding for a layout whose ConstraintLayout root holds the eight views
 * ItemRankListBinding exposes. mapBindings collects the root and the eight id-tagged views into a
 * nine-slot array. The constructor routes each slot to its matching base-class parameter, keeps
 * the root privately, and marks the binding dirty. There are no variables, so executeBindings has
 * nothing to set and only clears mDirtyFlags.
 */
package com.belvolix.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.rank.R;
import com.example.common.widget.view.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemRankListBindingImpl extends ItemRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from tv_rank_num at 1 to img_follow at 8, with slot 0 left for the root, which
        // is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.tv_rank_num, 1);
        sViewsWithIds.put(R.id.iv_face, 2);
        sViewsWithIds.put(R.id.svga_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_rank_tip, 5);
        sViewsWithIds.put(R.id.img_gold, 6);
        sViewsWithIds.put(R.id.iv_lv, 7);
        sViewsWithIds.put(R.id.img_follow, 8);
    }
    @NonNull
    private final ConstraintLayout rootContainer;

    public ItemRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. imgFollow comes from
        // bindings[8], imgGold from 6, ivFace from 2, ivLv from 7, svgaAvatar from 3, tvName from
        // 4, tvRankNum from 1 and tvRankTip from 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[7]
            , (SVGAImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (DrawableTextView) bindings[5]
            );
        // The root is not one of the base class's fields, so it is kept here. Its tag is cleared
        // before setRootTag stores this binding on the root.
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 makes hasPendingBindings true until requestRebind leads
                // to executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
