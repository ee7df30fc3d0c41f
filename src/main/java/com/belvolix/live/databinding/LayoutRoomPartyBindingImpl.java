/*
 * Concrete binding for layout_room_party. It maps 23 views and included bindings into one array,
 * passes the seventeen public views up to the parent, and keeps the root ConstraintLayout plus
 * five nested LayoutRoomPartyMicBinding instances in private fields. The host has no variables or
 * observed fields of its own, so its work is to keep the five nested bindings in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on mboundView1 through mboundView5 in order.
 */
package com.belvolix.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolix.live.R;

public class LayoutRoomPartyBindingImpl extends LayoutRoomPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 23 slots: 0 is the root, 1 to 5 are the mic containers, 6 to 10 hold the
        // included bindings, and 11 to 22 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Declares that the view in slot 1 includes one layout_room_party_mic, whose binding goes
        // to slot 6. Each later call shifts both by one, so slot 3 (flMic3) pairs with slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_room_party_mic"},
            new int[] {6},
            new int[] {com.belvolix.live.R.layout.layout_room_party_mic});
        sIncludes.setIncludes(2, 
            new String[] {"layout_room_party_mic"},
            new int[] {7},
            new int[] {com.belvolix.live.R.layout.layout_room_party_mic});
        sIncludes.setIncludes(3, 
            new String[] {"layout_room_party_mic"},
            new int[] {8},
            new int[] {com.belvolix.live.R.layout.layout_room_party_mic});
        sIncludes.setIncludes(4, 
            new String[] {"layout_room_party_mic"},
            new int[] {9},
            new int[] {com.belvolix.live.R.layout.layout_room_party_mic});
        sIncludes.setIncludes(5, 
            new String[] {"layout_room_party_mic"},
            new int[] {10},
            new int[] {com.belvolix.live.R.layout.layout_room_party_mic});
        // Numbering continues after the included bindings, so the first view found by id, fl_main,
        // takes slot 11 and the last, img_mic_switch_me, takes slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 11);
        sViewsWithIds.put(R.id.img_bg_mic, 12);
        sViewsWithIds.put(R.id.img_cover_main, 13);
        sViewsWithIds.put(R.id.fl_gift, 14);
        sViewsWithIds.put(R.id.img_gift, 15);
        sViewsWithIds.put(R.id.gift_num, 16);
        sViewsWithIds.put(R.id.img_gold_main, 17);
        sViewsWithIds.put(R.id.tv_gold_main, 18);
        sViewsWithIds.put(R.id.tv_user_name_main, 19);
        sViewsWithIds.put(R.id.tv_host_tag, 20);
        sViewsWithIds.put(R.id.img_mic_switch_1, 21);
        sViewsWithIds.put(R.id.img_mic_switch_me, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.belvolix.live.databinding.LayoutRoomPartyMicBinding mboundView1;
    @NonNull
    private final com.belvolix.live.databinding.LayoutRoomPartyMicBinding mboundView2;
    @NonNull
    private final com.belvolix.live.databinding.LayoutRoomPartyMicBinding mboundView3;
    @NonNull
    private final com.belvolix.live.databinding.LayoutRoomPartyMicBinding mboundView4;
    @NonNull
    private final com.belvolix.live.databinding.LayoutRoomPartyMicBinding mboundView5;

    public LayoutRoomPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutRoomPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the parent constructor declares, e.g.
        // flGift from bindings[14] and tvUserNameMain from bindings[19]; a mismatched slot shows
        // up as a ClassCastException or as two swapped views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.example.common.widget.NumberTimesView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // The mic containers and the root are located by tags, which are cleared once the views
        // are captured.
        this.flMic1.setTag(null);
        this.flMic2.setTag(null);
        this.flMic3.setTag(null);
        this.flMic4.setTag(null);
        this.flMic5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 to 10 hold the bindings of the layouts included in the five mic containers;
        // setContainedBinding registers each as a child of this binding.
        this.mboundView1 = (com.belvolix.live.databinding.LayoutRoomPartyMicBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.belvolix.live.databinding.LayoutRoomPartyMicBinding) bindings[7];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.belvolix.live.databinding.LayoutRoomPartyMicBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.belvolix.live.databinding.LayoutRoomPartyMicBinding) bindings[9];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.belvolix.live.databinding.LayoutRoomPartyMicBinding) bindings[10];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only this binding dirty; the calls below mark each child separately, and a
                // single rebind is then requested.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first child with pending work, checking mboundView1 before
        // mboundView5; the result is false only when this binding and all five children are clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so the argument is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding is given the same owner as the host.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The host flags are cleared before the children run; executeBindingsOn then runs each
            // child's pending work in slot order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
