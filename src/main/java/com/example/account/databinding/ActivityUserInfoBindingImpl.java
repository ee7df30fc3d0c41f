/*
 * Connects the activity_user_info layout to its binding and applies its one binding step.
 * mapBindings walks the tree into a 43-slot array: slot 0 is the root, slots 2 to 42 come from the
 * id table, and slot 1 is filled without an id entry. The private constructor casts every slot
 * into the superclass fields, clears the tags on slots 0 and 1, and schedules a rebind.
 * executeBindings takes the dirty flag and, when bit 0x1 is set, calls
 * BaseBindingAdapter.bindingStatusBarMargin on rlBar.
 */
package com.example.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.account.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must agree with the indices in the constructor casts. For example, img_back is
     * slot 3 and is passed as imgBack, the eighth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 has no entry here; it becomes rlBar, which the constructor takes from bindings[1]
        // and whose tag it clears.
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.ctl_top, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_avatar_frame, 8);
        sViewsWithIds.put(R.id.svga_vip_top, 9);
        sViewsWithIds.put(R.id.img_card, 10);
        sViewsWithIds.put(R.id.anim_bg, 11);
        sViewsWithIds.put(R.id.img_vip_tag, 12);
        sViewsWithIds.put(R.id.ll_enter_room, 13);
        sViewsWithIds.put(R.id.lottie_live, 14);
        sViewsWithIds.put(R.id.tv_nick, 15);
        sViewsWithIds.put(R.id.iv_gender, 16);
        sViewsWithIds.put(R.id.iv_ulevel, 17);
        sViewsWithIds.put(R.id.iv_vlevel, 18);
        sViewsWithIds.put(R.id.iv_nameplate, 19);
        sViewsWithIds.put(R.id.iv_vip, 20);
        sViewsWithIds.put(R.id.fl_uid, 21);
        sViewsWithIds.put(R.id.img_id, 22);
        sViewsWithIds.put(R.id.img_beauti_id, 23);
        sViewsWithIds.put(R.id.tv_uid, 24);
        sViewsWithIds.put(R.id.ll_union_tag, 25);
        sViewsWithIds.put(R.id.img_union_manager, 26);
        sViewsWithIds.put(R.id.tv_union_name, 27);
        sViewsWithIds.put(R.id.iv_coin_sale, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.tv_fans, 30);
        sViewsWithIds.put(R.id.ctl_bottom, 31);
        sViewsWithIds.put(R.id.fl_menu, 32);
        sViewsWithIds.put(R.id.img_star, 33);
        sViewsWithIds.put(R.id.tv_dynamic_num, 34);
        sViewsWithIds.put(R.id.view_line2, 35);
        sViewsWithIds.put(R.id.xrv_list, 36);
        sViewsWithIds.put(R.id.empty, 37);
        sViewsWithIds.put(R.id.ll_bottom, 38);
        sViewsWithIds.put(R.id.iv_send_msg, 39);
        sViewsWithIds.put(R.id.card_follow, 40);
        sViewsWithIds.put(R.id.tv_follow, 41);
        sViewsWithIds.put(R.id.iv_line, 42);
    }

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots cover indices 0 to 42: the root, slot 1 without an id entry, and the 41 table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field, so the
        // slot numbers jump around; layoutRoot receives bindings[0] and rlBar receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[11]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.example.common.widget.EmptyLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.example.common.widget.BeautiNumView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.tencent.qgame.animplayer.AnimView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (com.example.common.widget.NameGradientTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.example.common.widget.MarqueeTextView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            );
        // Tags are cleared only on the two views missing from the id table, and only after
        // mapBindings has placed them.
        this.layoutRoot.setTag(null);
        this.rlBar.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first executeBindings applies the status bar
        // margin call.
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the superclass was given a count of 0, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy so that the bit test below runs outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and cleared together under the lock. An invalidateAll that lands
            // before the copy is handled in this pass; one that lands after the clear sets the bit
            // again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Receives rlBar and true. Bit 0x1 is set only by invalidateAll or by the all-bits-set
            // starting value, so this call runs on the first bind and after each full
            // invalidation, not on every pass.
            com.example.common.base.binding.BaseBindingAdapter.bindingStatusBarMargin(this.rlBar, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
