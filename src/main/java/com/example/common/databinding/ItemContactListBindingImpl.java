/*
 * Connects an inflated item_contact_list tree to the twelve fields of ItemContactListBinding. The
 * static table gives each view id a slot from 1 to 12, and mapBindings fills a thirteen-slot array
 * with the root LinearLayout in slot 0. The private constructor casts every slot to its view class
 * and passes them up in the base constructor's order. Binding state is one dirty-flag word under
 * the instance lock: invalidateAll sets it to 0x1, hasPendingBindings tests it, and
 * executeBindings clears it without writing to any view.
 */
package com.example.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;

@SuppressWarnings("unchecked")
public class ItemContactListBindingImpl extends ItemContactListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number picks the array index read in the constructor below. For example,
        // iv_face in slot 1 becomes the ivFace ImageView, and tv_msg_num in slot 12 becomes the
        // tvMsgNum TextView.
        sViewsWithIds.put(R.id.iv_face, 1);
        sViewsWithIds.put(R.id.svga_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.img_sex, 4);
        sViewsWithIds.put(R.id.img_level, 5);
        sViewsWithIds.put(R.id.img_coin, 6);
        sViewsWithIds.put(R.id.iv_nameplate, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.img_beauti_id, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_msg_num, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the highest slot, 12, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base order: slot 9 comes first as the BeautiNumView, and slot
        // 3 is passed as the NameGradientTextView. If a layout change puts a view of a different
        // class in a slot, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.common.widget.BeautiNumView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.example.common.widget.NameGradientTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
