/*
 * Concrete data binding for the audience layout. It maps the inflated view tree into eleven slots
 * and forwards invalidation and lifecycle to the included beauty-layout binding. Pending bindings
 * run on that child, and on the view stub's binding once the stub has inflated. mDirtyFlags
 * records outstanding work: 0x2 for a full invalidation and 0x1 when the included binding reports
 * a change. executeBindings clears the flags.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.belvolix.live.BR;
import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.widget.SlidableLayout;

public class ActivityLiveAudienceBindingImpl extends ActivityLiveAudienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_beauty_view2, whose binding lands in slot 1; the size
        // 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_beauty_view2"},
            new int[] {1},
            new int[] {R.layout.layout_beauty_view2});
        // Views with ids take slots 2 to 10, and the constructor casts each slot to its field's
        // type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_room_background, 2);
        sViewsWithIds.put(R.id.view_stub_anim_view, 3);
        sViewsWithIds.put(R.id.fl_video_layout, 4);
        sViewsWithIds.put(R.id.tv_play, 5);
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.ll_away, 7);
        sViewsWithIds.put(R.id.tv_user_away, 8);
        sViewsWithIds.put(R.id.main_container, 9);
        sViewsWithIds.put(R.id.slide_layout, 10);
    }

    public ActivityLiveAudienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included binding, tracked as local field
        // id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (SVGAImageView) bindings[2]
            , (LayoutBeautyView2Binding) bindings[1]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (SlidableLayout) bindings[10]
            , (TextureView) bindings[5]
            , (TextView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // Clears the root view's tag before setRootTag associates this binding with the root.
        this.ctlLayout.setTag(null);
        // Registers the included binding so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.includeFair);
        // Lets the binding created when the stub inflates find this binding as its container.
        this.viewStubAnimView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the included binding is invalidated as well, so both
                // execute on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeFair.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's flags or the included binding's pending state is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFair.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFair.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFair((LayoutBeautyView2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) sets bit 0x1 and counts as handled; other field ids are
     * ignored.
     */
    private boolean onChangeIncludeFair(LayoutBeautyView2Binding IncludeFair, int fieldId) {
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
            // Flags are cleared under the lock before the child bindings run, so a change made
            // during execution marks a fresh pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFair);
        // The stub's binding is null until the stub inflates, so it is executed only after that.
        if (viewStubAnimView.getBinding() != null) {
            executeBindingsOn(viewStubAnimView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
