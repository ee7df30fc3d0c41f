/*
 * Concrete binding for the special effect layout: it maps the layout's twelve id-bearing views
 * plus the root into a thirteen-slot array, hands them to the parent constructor, and links the
 * two ViewStub proxies back to this binding. Binding passes carry no variables. executeBindings
 * therefore only clears the dirty bit, then forwards a pass to any stub whose layout has already
 * been inflated into a binding.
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

import com.belvolix.live.R;

public class FragmentSpecialEffectBindingImpl extends FragmentSpecialEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is reserved for the
        // root, so the ids use slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_danmu, 1);
        sViewsWithIds.put(R.id.rgv_gift1, 2);
        sViewsWithIds.put(R.id.rgv_gift2, 3);
        sViewsWithIds.put(R.id.rgv_gift3, 4);
        sViewsWithIds.put(R.id.svga, 5);
        sViewsWithIds.put(R.id.anim_view, 6);
        sViewsWithIds.put(R.id.alpha_video, 7);
        sViewsWithIds.put(R.id.svga_mount, 8);
        sViewsWithIds.put(R.id.anim_view_mount, 9);
        sViewsWithIds.put(R.id.car_alpha_video, 10);
        sViewsWithIds.put(R.id.vs_luxury_send, 11);
        sViewsWithIds.put(R.id.vs_enter_room_vip, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSpecialEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve ids registered above; a smaller size would
        // leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, while argument order follows the parent's alphabetical
        // parameters. For example, alphaVideo comes from slot 7 and vsEnterRoomVip wraps the
        // ViewStub from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.tencent.qgame.animplayer.AnimView) bindings[6]
            , (com.tencent.qgame.animplayer.AnimView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // When its stub inflates, each proxy uses the containing binding's component to create the
        // stub's own binding.
        this.vsEnterRoomVip.setContainingBinding(this);
        this.vsLuxurySend.setContainingBinding(this);
        setRootTag(root);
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
        // A stub that has not been inflated, or whose layout produced no binding, is skipped;
        // otherwise its pending bindings run now, in step with this pass.
        if (vsEnterRoomVip.getBinding() != null) {
            executeBindingsOn(vsEnterRoomVip.getBinding());
        }
        if (vsLuxurySend.getBinding() != null) {
            executeBindingsOn(vsLuxurySend.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
