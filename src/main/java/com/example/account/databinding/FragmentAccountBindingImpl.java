/*
 * Concrete binding for fragment_account. It finds 26 identified views, plus the view kept as
 * mboundView0, in a single walk of the tree and passes them to the base constructor. A static
 * table maps each view id to a slot in the array that mapBindings returns, and the private
 * constructor reads the slots back by the same numbers. The table and the casts must therefore
 * change together. No variables or observed fields are bound, so the dirty flag only records that
 * a pass is pending: the constructor marks it, and executeBindings clears it without touching any
 * view.
 */
package com.example.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.account.R;

@SuppressWarnings("unchecked")
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null tells mapBindings there are no included sub-bindings to place into the array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, using slots 1 to 26. For example,
     * R.id.tv_uid goes to 14, and the constructor passes bindings[14] as the tvUid argument. Slot
     * 0 is not in the table and holds mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.fl_avatar_box, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.svga_avatar, 5);
        sViewsWithIds.put(R.id.img_mystery_switch, 6);
        sViewsWithIds.put(R.id.tv_nick, 7);
        sViewsWithIds.put(R.id.iv_gender, 8);
        sViewsWithIds.put(R.id.iv_ulevel, 9);
        sViewsWithIds.put(R.id.iv_vlevel, 10);
        sViewsWithIds.put(R.id.iv_nameplate, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.fl_uid, 13);
        sViewsWithIds.put(R.id.tv_uid, 14);
        sViewsWithIds.put(R.id.beauti_num_view, 15);
        sViewsWithIds.put(R.id.iv_coin_sale, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.fl_vip, 18);
        sViewsWithIds.put(R.id.img_vip_gold_tag, 19);
        sViewsWithIds.put(R.id.fl_dress_mail, 20);
        sViewsWithIds.put(R.id.fl_my_dress, 21);
        sViewsWithIds.put(R.id.rl_balance, 22);
        sViewsWithIds.put(R.id.tv_balance, 23);
        sViewsWithIds.put(R.id.rl_access, 24);
        sViewsWithIds.put(R.id.tv_access, 25);
        sViewsWithIds.put(R.id.recycler_view_op, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The public entry point for an already inflated root. The size 27 is the 26 table slots plus
     * slot 0, and it must be larger than the highest slot number.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has to be built inside the this(...) call, because Java allows no
        // statement before it. This way the views exist when the superclass fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. beautiNumView
        // comes first and reads slot 15, and flAvatarBox reads slot 3. A slot of the wrong type
        // fails the cast, while a wrong slot of the same type silently binds the wrong view.
        super(bindingComponent, root, 0
            , (com.example.common.widget.BeautiNumView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.example.common.widget.NameGradientTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is cast to FrameLayout, so the view in that slot must be one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that marked this view while the tree was being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the root's binding returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Marks a pass as pending and schedules it, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this class defines, then asks the base class to schedule a
     * binding pass. The flag is written under the lock before the request, so the scheduled pass
     * sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The result depends only on the dirty bits, because there are no included bindings to check.
     * Before the constructor's invalidateAll, the all-ones initial value also reads as pending.
     */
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

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags under the lock is the whole pass, since nothing is bound to the views.
     * Afterwards hasPendingBindings returns false.
     */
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
