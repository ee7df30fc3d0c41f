/*
 * Binds the views of one party mic layout by giving each view id a slot in the array that
 * mapBindings fills from the root. The constructor hands slots 1 to 19 to the superclass as typed
 * fields and keeps slot 0 as the RelativeLayout root. The layout has no variables and no observed
 * fields, so the dirty flag only records whether the first pass has run. invalidateAll sets that
 * flag, executeBindings clears it and hasPendingBindings reads it, each under the lock on this
 * object.
 */
package com.belvolix.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolix.live.R;

public class LayoutRoomPartyMicBindingImpl extends LayoutRoomPartyMicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot; for example R.id.img_mic1 lands in slot 7, which
        // the constructor casts to ShapeableImageView. Slot 0 is left for the root, so 19 ids need
        // an array of 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_video, 2);
        sViewsWithIds.put(R.id.img_add_1, 3);
        sViewsWithIds.put(R.id.img_head_blur, 4);
        sViewsWithIds.put(R.id.img_voice_bg1, 5);
        sViewsWithIds.put(R.id.img_head_bg1, 6);
        sViewsWithIds.put(R.id.img_mic1, 7);
        sViewsWithIds.put(R.id.svga_avatar, 8);
        sViewsWithIds.put(R.id.img_bg_mic, 9);
        sViewsWithIds.put(R.id.ctl_user_info1, 10);
        sViewsWithIds.put(R.id.img_gold_1, 11);
        sViewsWithIds.put(R.id.tv_gold_1, 12);
        sViewsWithIds.put(R.id.tv_user_name_1, 13);
        sViewsWithIds.put(R.id.fl_gift, 14);
        sViewsWithIds.put(R.id.img_gift, 15);
        sViewsWithIds.put(R.id.gift_num, 16);
        sViewsWithIds.put(R.id.img_mic_switch_1, 17);
        sViewsWithIds.put(R.id.img_mic_switch_me, 18);
        sViewsWithIds.put(R.id.img_camera_switch_me, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRoomPartyMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout includes no other layout, and the 20 must cover
        // the root plus every slot named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutRoomPartyMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; two ImageView slots
        // swapped would still compile but wire the wrong widget. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (com.example.common.widget.NumberTimesView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.TextureView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain tag the inflated root carried; setRootTag then stores this binding on
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // the single bit before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class then schedules executeBindings, which
        // clears the flag again.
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
        // Any id and value are reported as set, though nothing is stored because the layout
        // declares no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (the count passed up is 0), so a change notice never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no expressions there is nothing to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
