/*
 * Resolves the views of activity_main and the included drawer binding for ActivityMainBinding, and
 * drives both through one binding cycle. mapBindings fills thirteen slots: slot 0 is the
 * DrawerLayout root, slot 1 is the include's ViewSettingDrawerBinding, and slots 2 to 12 are the
 * views in sViewsWithIds. The drawer binding is the only observed local field, with id 0; its
 * changes set bit 0x1 of mDirtyFlags. invalidateAll sets 0x2, and executeBindings clears the flags
 * and then runs the drawer's pending bindings.
 */
package com.galsara.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsara.live.BR;
import com.galsara.live.R;

@SuppressWarnings("unchecked")
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at slot 0 contains one include, view_setting_drawer, whose binding goes into
        // slot 1.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_setting_drawer"},
            new int[] {1},
            new int[] {R.layout.view_setting_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.slide_view, 3);
        sViewsWithIds.put(R.id.rl_tab1, 4);
        sViewsWithIds.put(R.id.tab1, 5);
        sViewsWithIds.put(R.id.rl_tab2, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.rl_tab3, 8);
        sViewsWithIds.put(R.id.tab3, 9);
        sViewsWithIds.put(R.id.iv_dot, 10);
        sViewsWithIds.put(R.id.rl_tab4, 11);
        sViewsWithIds.put(R.id.tab4, 12);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field; for example R.id.tab3 maps to slot 9 and arrives as the
        // LottieAnimationView tab3.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.example.account.databinding.ViewSettingDrawerBinding) bindings[1]
            );
        this.drawer.setTag(null);
        // Marks viewDrawer as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.viewDrawer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the drawer.
        viewDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer counts as pending here, even when this binding's own flags
        // are 0.
        if (viewDrawer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the drawer's lifecycle-aware bindings follow the same owner as
        // this binding.
        viewDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDrawer((com.example.account.databinding.ViewSettingDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDrawer(com.example.account.databinding.ViewSettingDrawerBinding ViewDrawer, int fieldId) {
        // Only a change to all of the drawer's properties (BR._all) marks this binding dirty; any
        // other fieldId returns false and leaves mDirtyFlags unchanged.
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
        // Runs after this binding's flags are cleared; with both 0x1 and 0x2 set, the flags go
        // from 0x3 to 0 before the drawer executes.
        executeBindingsOn(viewDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDrawer
        flag 1 (0x2L): null
    flag mapping end*/
}
