/*
 * Builds the binding for the party plus layout, where each of eight RelativeLayout mic containers
 * holds its own included copy of the party mic layout. mapBindings fills a 29-slot array from the
 * root: slot 0 is the root ConstraintLayout, slots 1 to 8 the containers, 9 to 16 the included
 * bindings and 17 to 28 the other views with ids. The eight child bindings are registered as
 * contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each handle this binding first and then reach all eight children. The layout has no variables of
 * its own, so its own pass only clears the flag.
 */
package com.belvolix.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolix.live.R;

public class LayoutRoomPartyPlusBindingImpl extends LayoutRoomPartyPlusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots are needed: the root, eight containers, eight included bindings and twelve
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // setIncludes(1, ...) records that the view in slot 1 (flMic1) holds one include of the
        // mic layout, whose binding goes to slot 9. The blocks below repeat this pattern, so
        // container slot n holds the include at slot n + 8; for example, slot 8 pairs with slot
        // 16.
        sIncludes.setIncludes(1, 
            new String[] {"layout_room_party_mic"},
            new int[] {9},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(2, 
            new String[] {"layout_room_party_mic"},
            new int[] {10},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(3, 
            new String[] {"layout_room_party_mic"},
            new int[] {11},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(4, 
            new String[] {"layout_room_party_mic"},
            new int[] {12},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(5, 
            new String[] {"layout_room_party_mic"},
            new int[] {13},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(6, 
            new String[] {"layout_room_party_mic"},
            new int[] {14},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(7, 
            new String[] {"layout_room_party_mic"},
            new int[] {15},
            new int[] {R.layout.layout_room_party_mic});
        sIncludes.setIncludes(8, 
            new String[] {"layout_room_party_mic"},
            new int[] {16},
            new int[] {R.layout.layout_room_party_mic});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 17 to 28, after the include slots, so no index is shared; R.id.fl_gift,
        // for example, lands in slot 24 and becomes flGift.
        sViewsWithIds.put(R.id.fl_main, 17);
        sViewsWithIds.put(R.id.img_bg_mic, 18);
        sViewsWithIds.put(R.id.img_cover_main, 19);
        sViewsWithIds.put(R.id.img_gold_main, 20);
        sViewsWithIds.put(R.id.tv_gold_main, 21);
        sViewsWithIds.put(R.id.tv_user_name_main, 22);
        sViewsWithIds.put(R.id.tv_host_tag, 23);
        sViewsWithIds.put(R.id.fl_gift, 24);
        sViewsWithIds.put(R.id.img_gift, 25);
        sViewsWithIds.put(R.id.gift_num, 26);
        sViewsWithIds.put(R.id.img_mic_switch_1, 27);
        sViewsWithIds.put(R.id.img_mic_switch_me, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Named after its container slot rather than its own slot: it holds bindings[9], the include
     * inside flMic1. mboundView10 to mboundView16 hold slots 10 to 16, the includes inside flMic2
     * to flMic8.
     */
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView1;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView10;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView11;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView12;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView13;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView14;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView15;
    @NonNull
    private final LayoutRoomPartyMicBinding mboundView16;

    public LayoutRoomPartyPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns the 29-slot array, with slots 9 to 16
        // holding the included mic bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutRoomPartyPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot plan above. flMain is slot 17 and flGift is slot 24, so
        // swapping these two FrameLayout casts would compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.common.widget.NumberTimesView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that identified each container while its slot was being filled.
        this.flMic1.setTag(null);
        this.flMic2.setTag(null);
        this.flMic3.setTag(null);
        this.flMic4.setTag(null);
        this.flMic5.setTag(null);
        this.flMic6.setTag(null);
        this.flMic7.setTag(null);
        this.flMic8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutRoomPartyMicBinding) bindings[9];
        // Links the child to this binding, so the child's rebind requests are routed here and its
        // pending work runs in this binding's pass.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (LayoutRoomPartyMicBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (LayoutRoomPartyMicBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutRoomPartyMicBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LayoutRoomPartyMicBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (LayoutRoomPartyMicBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (LayoutRoomPartyMicBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (LayoutRoomPartyMicBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        // Stores this binding on root so a later lookup from that view finds it; invalidateAll
        // then marks this binding and all eight children for their first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Each child sets its own flag before this binding asks for a rebind. Because the children
        // are contained, their own rebind requests also come to this binding.
        mboundView1.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after the lock is released, and the first one with work
        // returns true. A false result means this binding and all eight children are clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // As in the mic binding, any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child, so all nine bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields here either, so a change notice never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flag is cleared before the child passes, an invalidateAll during them
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending pass inside this one, in container order
        // from flMic1 to flMic8.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
