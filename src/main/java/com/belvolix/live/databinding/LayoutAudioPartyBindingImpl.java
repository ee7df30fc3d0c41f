/*
 * Concrete binding for layout_audio_party that owns ten nested mic-seat bindings and drives their
 * binding cycle. mapBindings fills a 20-slot array: slot 0 is the root, slots 1 to 10 are the
 * included seats, and slots 11 to 19 are the id-mapped views. The constructor passes these slots
 * to the parent and marks each seat as contained here. Each seat is an observable local field with
 * its own dirty bit, and bit 10 covers the whole layout. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to all ten seats, while this layout's own
 * views receive no values.
 */
package com.belvolix.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.BR;
import com.belvolix.live.R;

public class LayoutAudioPartyBindingImpl extends LayoutAudioPartyBinding {

    /**
     * Describes the ten includes under the root: each one's tag, its slot in the bindings array
     * and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 covers the root, the ten includes and the nine id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // All ten includes hang off view index 0 (the root) and share the layout_audio_party_mic
        // layout. The second array gives them the slots 1 to 10.
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic", "layout_audio_party_mic"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic, com.belvolix.live.R.layout.layout_audio_party_mic});
        // The ids are mapped to slots 11 to 19, just after the include slots. These numbers are
        // the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_main, 11);
        sViewsWithIds.put(R.id.img_host, 12);
        sViewsWithIds.put(R.id.svga_host, 13);
        sViewsWithIds.put(R.id.img_mic_switch, 14);
        sViewsWithIds.put(R.id.img_mic_switch_1, 15);
        sViewsWithIds.put(R.id.img_gift, 16);
        sViewsWithIds.put(R.id.tv_host_tag, 17);
        sViewsWithIds.put(R.id.tv_host_name, 18);
        sViewsWithIds.put(R.id.tv_host_gold, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAudioPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must match the IncludedLayouts size and exceed every index used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutAudioPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 gives each seat its own local field id. Those ids run 0 to 9 in the order
        // layout9, 8, 7, 6, 10, 1, 5, 4, 3, 2, which differs from the slot order. Example:
        // bindings[10] is the tenth include and becomes layout10, while bindings[16] is img_gift
        // and becomes imgGift.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[1]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[10]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[2]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[3]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[4]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[5]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[6]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[7]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[8]
            , (com.belvolix.live.databinding.LayoutAudioPartyMicBinding) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Marks this binding as the container of each seat, so the seats are bound through this
        // binding. This must run after super() has assigned the fields.
        setContainedBinding(this.layout1);
        setContainedBinding(this.layout10);
        setContainedBinding(this.layout2);
        setContainedBinding(this.layout3);
        setContainedBinding(this.layout4);
        setContainedBinding(this.layout5);
        setContainedBinding(this.layout6);
        setContainedBinding(this.layout7);
        setContainedBinding(this.layout8);
        setContainedBinding(this.layout9);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it calls invalidateAll on all ten seats and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 10 (0x400), the whole-layout flag, which replaces any seat bits that
                // were set. Each seat is then invalidated through its own binding.
                mDirtyFlags = 0x400L;
        }
        layout1.invalidateAll();
        layout2.invalidateAll();
        layout3.invalidateAll();
        layout4.invalidateAll();
        layout5.invalidateAll();
        layout6.invalidateAll();
        layout7.invalidateAll();
        layout8.invalidateAll();
        layout9.invalidateAll();
        layout10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit of this binding is set. Otherwise the seats are checked
        // from layout1 to layout10, stopping at the first one that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        if (layout3.hasPendingBindings()) {
            return true;
        }
        if (layout4.hasPendingBindings()) {
            return true;
        }
        if (layout5.hasPendingBindings()) {
            return true;
        }
        if (layout6.hasPendingBindings()) {
            return true;
        }
        if (layout7.hasPendingBindings()) {
            return true;
        }
        if (layout8.hasPendingBindings()) {
            return true;
        }
        if (layout9.hasPendingBindings()) {
            return true;
        }
        if (layout10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every seat so their lifecycle-aware observers use the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
        layout3.setLifecycleOwner(lifecycleOwner);
        layout4.setLifecycleOwner(lifecycleOwner);
        layout5.setLifecycleOwner(lifecycleOwner);
        layout6.setLifecycleOwner(lifecycleOwner);
        layout7.setLifecycleOwner(lifecycleOwner);
        layout8.setLifecycleOwner(lifecycleOwner);
        layout9.setLifecycleOwner(lifecycleOwner);
        layout10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a local field id to the seat that holds it. An id outside 0 to 9 falls
        // through to false, so no rebind is requested. Example: id 4 reaches onChangeLayout10,
        // which sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout9((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 1 :
                return onChangeLayout8((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 2 :
                return onChangeLayout7((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 3 :
                return onChangeLayout6((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 4 :
                return onChangeLayout10((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 5 :
                return onChangeLayout1((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 6 :
                return onChangeLayout5((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 7 :
                return onChangeLayout4((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 8 :
                return onChangeLayout3((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
            case 9 :
                return onChangeLayout2((com.belvolix.live.databinding.LayoutAudioPartyMicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout9(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout9, int fieldId) {
        // Only a change reported as BR._all marks the seat dirty. A change to a specific field
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR-ing keeps the bits that other seats set and that have not yet been bound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout8(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout7(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout6(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each seat's bit is 1 shifted left by its local field id. layout10 holds id 4, so its bit is
     * 0x10.
     */
    private boolean onChangeLayout10(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout1(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // layout1 holds local field id 5, giving 1 shifted left by 5, which is 0x20.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout5(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout4(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout3(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(com.belvolix.live.databinding.LayoutAudioPartyMicBinding Layout2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // layout2 holds the last id, 9, so its bit is 0x200, one below the
                    // whole-layout bit 0x400.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before the seats run. A change reported while they
        // execute therefore sets a fresh bit instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every seat is executed in order from 1 to 10, whichever flag bits were set. No view of
        // this layout itself is updated here.
        executeBindingsOn(layout1);
        executeBindingsOn(layout2);
        executeBindingsOn(layout3);
        executeBindingsOn(layout4);
        executeBindingsOn(layout5);
        executeBindingsOn(layout6);
        executeBindingsOn(layout7);
        executeBindingsOn(layout8);
        executeBindingsOn(layout9);
        executeBindingsOn(layout10);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout9
        flag 1 (0x2L): layout8
        flag 2 (0x4L): layout7
        flag 3 (0x8L): layout6
        flag 4 (0x10L): layout10
        flag 5 (0x20L): layout1
        flag 6 (0x40L): layout5
        flag 7 (0x80L): layout4
        flag 8 (0x100L): layout3
        flag 9 (0x200L): layout2
        flag 10 (0x400L): null
    flag mapping end*/
}
