/*
 * Concrete binding for activity_play that links the included beauty panel binding and the
 * animation ViewStub to this parent. mapBindings fills a six-slot array. The constructor then
 * hands the slots to the parent's fields and registers both children. invalidateAll marks this
 * binding and the included one dirty. A change reported by the included binding arrives through
 * onFieldChange as local field 0 and sets a dirty bit. executeBindings clears the flags, then
 * rebinds the included binding and, once the stub has inflated, the stub's binding.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.belvolix.live.BR;
import com.belvolix.live.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the six binding slots; setIncludes says the root in slot 0 contains
        // layout_beauty_view3, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_beauty_view3"},
            new int[] {1},
            new int[] {R.layout.layout_beauty_view3});
        // Views found by id take slots 2 to 5, after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_room_background, 2);
        sViewsWithIds.put(R.id.view_stub_anim_view, 3);
        sViewsWithIds.put(R.id.fl_video_layout, 4);
        sViewsWithIds.put(R.id.tv_play, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding, seen as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.belvolix.live.databinding.LayoutBeautyView3Binding) bindings[1]
            , (android.view.TextureView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes includeFair a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeFair);
        // Gives the binding created when the stub inflates this binding as its parent.
        this.viewStubAnimView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is the includeFair change bit set in
                // onChangeIncludeFair.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both take part in the next pass.
        includeFair.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includeFair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so includeFair's observers follow the same lifecycle.
        includeFair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFair((LayoutBeautyView3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFair(LayoutBeautyView3Binding IncludeFair, int fieldId) {
        // Only BR._all, meaning the whole included binding changed, sets the bit; any other field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // includeFair's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(includeFair);
        // The stub binding stays null until the stub inflates, so it is only rebound after that.
        if (viewStubAnimView.getBinding() != null) {
            executeBindingsOn(viewStubAnimView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
