/*
 * Concrete binding for activity_dynamic_detail. It assigns each view id a fixed slot, lets
 * ViewDataBinding.mapBindings walk the inflated tree once to fill those slots, and hands the
 * filled slots to the parent constructor so the public view fields are set. The layout declares no
 * variables or expressions, so the dirty-flag cycle only clears state. The constructor marks the
 * binding dirty, requestRebind schedules executeBindings, and executeBindings resets the flag
 * without touching any view. hasPendingBindings reports true only between those two steps.
 */
package com.example.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root view,
     * so the 23 ids take slots 1 to 23. The size of 24 passed to mapBindings must therefore stay
     * one larger than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.svga_avatar, 3);
        sViewsWithIds.put(R.id.tv_nick, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.img_coin, 6);
        sViewsWithIds.put(R.id.iv_nameplate, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.img_beauti_id, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.ll_star, 11);
        sViewsWithIds.put(R.id.iv_star, 12);
        sViewsWithIds.put(R.id.tv_star_number, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.img_top, 16);
        sViewsWithIds.put(R.id.fl_menu, 17);
        sViewsWithIds.put(R.id.tv_comment_number, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.xrv_list, 20);
        sViewsWithIds.put(R.id.empty, 21);
        sViewsWithIds.put(R.id.tv_input, 22);
        sViewsWithIds.put(R.id.tv_send, 23);
    }
    /**
     * The root view, taken from slot 0. The cast requires the layout's root element to be a
     * FrameLayout; any other root fails construction with a ClassCastException.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Walks the view tree once through mapBindings before delegating. Java requires the this(...)
     * call to come first, and the private constructor needs the finished array to build its super
     * arguments.
     */
    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a field using the numbers registered above. For example,
     * R.id.empty was put at 21, so bindings[21] becomes the empty field, and R.id.refresh at 1
     * becomes refresh.
     */
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.common.widget.EmptyLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (com.example.common.widget.BeautiNumView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.example.common.widget.NameGradientTextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the tag the layout placed on the root, so it is cleared
        // here. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. This assignment replaces
                // the field's all-ones initial value during construction, because field
                // initializers run after super() returns but before the constructor body.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings, normally before the next frame is drawn.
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
        // The local field count is 0, so no observable fields are registered. A field change
        // therefore never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so the pass only clears the flags under the lock.
        // After that, hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
