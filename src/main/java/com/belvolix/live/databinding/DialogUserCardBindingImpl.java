/*
 * Connects the views of the user card layout to typed superclass fields through AndroidX data
 * binding, and binds no variables or expressions. A static table gives each view ID an index in
 * the array that mapBindings fills. The private constructor casts those slots into the superclass
 * fields, tags the root and marks the binding dirty. invalidateAll sets one dirty bit and
 * schedules a rebind, and executeBindings only clears the flags. The dirty flags are read and
 * written only inside synchronized(this) blocks.
 */
package com.belvolix.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class DialogUserCardBindingImpl extends DialogUserCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a resource ID with its index in the bindings array. Index 0 is the root
        // ConstraintLayout, so the entries run from 1 to 38 and fill the 39 slots that mapBindings
        // is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_out, 1);
        sViewsWithIds.put(R.id.ctl_content, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.img_default, 4);
        sViewsWithIds.put(R.id.img_card, 5);
        sViewsWithIds.put(R.id.anim_bg, 6);
        sViewsWithIds.put(R.id.img_vip_tag, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.iv_more2, 9);
        sViewsWithIds.put(R.id.iv_face, 10);
        sViewsWithIds.put(R.id.ll_union_tag, 11);
        sViewsWithIds.put(R.id.img_union_manager, 12);
        sViewsWithIds.put(R.id.tv_union_name, 13);
        sViewsWithIds.put(R.id.svga_avatar, 14);
        sViewsWithIds.put(R.id.img_beauti_id, 15);
        sViewsWithIds.put(R.id.tv_id, 16);
        sViewsWithIds.put(R.id.img_mystery_tag, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.ll_tags, 19);
        sViewsWithIds.put(R.id.iv_gender, 20);
        sViewsWithIds.put(R.id.iv_user_level, 21);
        sViewsWithIds.put(R.id.iv_wealth_level, 22);
        sViewsWithIds.put(R.id.iv_coin_sale, 23);
        sViewsWithIds.put(R.id.iv_manager, 24);
        sViewsWithIds.put(R.id.iv_nameplate, 25);
        sViewsWithIds.put(R.id.iv_vip, 26);
        sViewsWithIds.put(R.id.tv_follow_num, 27);
        sViewsWithIds.put(R.id.tv_fan_num, 28);
        sViewsWithIds.put(R.id.tv_follow_desc, 29);
        sViewsWithIds.put(R.id.tv_fans_desc, 30);
        sViewsWithIds.put(R.id.layout_pading, 31);
        sViewsWithIds.put(R.id.ll_follow, 32);
        sViewsWithIds.put(R.id.card_follow, 33);
        sViewsWithIds.put(R.id.tv_follow, 34);
        sViewsWithIds.put(R.id.iv_line, 35);
        sViewsWithIds.put(R.id.iv_at, 36);
        sViewsWithIds.put(R.id.iv_send_msg, 37);
        sViewsWithIds.put(R.id.tv_send_gift, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and puts each view listed in sViewsWithIds at its
        // index in a new 39-element array. The size must be greater than the highest index, 38, or
        // that view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogUserCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, and this layout observes none. The casts
        // follow the order of the superclass constructor's parameters, not index order, which is
        // why bindings[6] comes first. Changing one order without the other puts views in the
        // wrong fields or makes a cast fail.
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.example.common.widget.BeautiNumView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[38]
            , (com.example.common.widget.MarqueeTextView) bindings[13]
            , (com.example.common.widget.NameGradientTextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root view, which has no public field in the superclass and is kept here
        // instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done, and setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class ever sets, because there are no variables whose
                // changes it would need to track apart.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because both the field's
            // initial value and invalidateAll leave the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and stores nothing, since this binding has no variables to
     * set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views need updating, so clearing the flags is the whole binding pass;
            // hasPendingBindings then returns false until invalidateAll is called.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
