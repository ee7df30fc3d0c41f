/*
 * Maps the inflated view tree of the function-layer layout into the typed view fields of
 * LayoutFunctionLayerBinding and runs its single binding step. The static table gives each view id
 * a slot in the 50-element array that mapBindings fills, and the private constructor casts every
 * slot to its field type and hands them to the superclass. One dirty bit in mDirtyFlags, read and
 * written under synchronized(this), links invalidateAll, hasPendingBindings and executeBindings.
 * invalidateAll sets the bit and requests a rebind. executeBindings consumes the bit and applies
 * bindingStatusBarMargin to topLine.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.example.common.base.binding.BaseBindingAdapter;

public class LayoutFunctionLayerBindingImpl extends LayoutFunctionLayerBinding  {

    /**
     * A null value means no nested binding layouts are passed to mapBindings, so every slot holds
     * a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot for slots 2 through 49. For example, R.id.tv_time goes to
        // slot 19, which the constructor casts to TextView and passes as the last superclass
        // argument. Slots 0 and 1 have no entry here and are filled by mapBindings another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iv_face_place, 3);
        sViewsWithIds.put(R.id.img_mic_switch, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.iv_follow, 7);
        sViewsWithIds.put(R.id.iv_face, 8);
        sViewsWithIds.put(R.id.svga_avatar, 9);
        sViewsWithIds.put(R.id.rv_audience, 10);
        sViewsWithIds.put(R.id.tv_online_num, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.tv_rank_user, 13);
        sViewsWithIds.put(R.id.lottie_rank_user, 14);
        sViewsWithIds.put(R.id.tv_rank_host, 15);
        sViewsWithIds.put(R.id.lottie_rank_host, 16);
        sViewsWithIds.put(R.id.iv_1, 17);
        sViewsWithIds.put(R.id.gp_rank_host, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_notice, 20);
        sViewsWithIds.put(R.id.ll_latency, 21);
        sViewsWithIds.put(R.id.iv_latency, 22);
        sViewsWithIds.put(R.id.tv_latency, 23);
        sViewsWithIds.put(R.id.tv_host_more, 24);
        sViewsWithIds.put(R.id.ll_msg, 25);
        sViewsWithIds.put(R.id.rv_message_list, 26);
        sViewsWithIds.put(R.id.tv_new_msg, 27);
        sViewsWithIds.put(R.id.fl_gift_special, 28);
        sViewsWithIds.put(R.id.ll_line_apply_tips, 29);
        sViewsWithIds.put(R.id.giftclick_group, 30);
        sViewsWithIds.put(R.id.bg_click_gift, 31);
        sViewsWithIds.put(R.id.lottie_gift_click, 32);
        sViewsWithIds.put(R.id.img_gift, 33);
        sViewsWithIds.put(R.id.tv_gift_num, 34);
        sViewsWithIds.put(R.id.ll_gold, 35);
        sViewsWithIds.put(R.id.tv_gift_gold, 36);
        sViewsWithIds.put(R.id.gp_lucky_money, 37);
        sViewsWithIds.put(R.id.room_banner, 38);
        sViewsWithIds.put(R.id.circle_indicator, 39);
        sViewsWithIds.put(R.id.ll_sound_effects, 40);
        sViewsWithIds.put(R.id.img_sound_expand, 41);
        sViewsWithIds.put(R.id.rv_sound_effects, 42);
        sViewsWithIds.put(R.id.iv_room_lm, 43);
        sViewsWithIds.put(R.id.tv_lm_count, 44);
        sViewsWithIds.put(R.id.tv_lm_countdown, 45);
        sViewsWithIds.put(R.id.gift_fragment, 46);
        sViewsWithIds.put(R.id.fl_redpacket_door, 47);
        sViewsWithIds.put(R.id.live_bottom_view, 48);
        sViewsWithIds.put(R.id.tv_task_gold, 49);
    }

    public LayoutFunctionLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 50 is the length of the bindings array and must stay above the highest slot used
        // (49). A new view needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private LayoutFunctionLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly. A wrong type fails with
        // ClassCastException, and a wrong slot of the same type silently puts a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (com.youth.banner.indicator.CircleIndicator) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (com.belvolix.live.ui.widget.LiveBottomView) bindings[48]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (com.belvolix.live.ui.widget.MessageContainer) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.youth.banner.Banner) bindings[38]
            , (com.belvolix.live.ui.widget.RoomAudienceRecyclerView) bindings[10]
            , (com.belvolix.live.ui.widget.ChatRecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (com.example.common.widget.NameGradientTextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.example.common.widget.view.DrawableTextView) bindings[15]
            , (com.example.common.widget.view.DrawableTextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            );
        // ctlRoot (slot 0) and topLine (slot 1) are the two slots not found through the id table,
        // and their tags are cleared once they have been mapped.
        this.ctlRoot.setTag(null);
        this.topLine.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-bits-set initial value of mDirtyFlags with 0x1 and schedules the first
        // pass, so the status-bar margin is applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit under the same lock that executeBindings uses keeps a request
                // from being lost between that method's read and its reset.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running the binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After construction and before the first pass the
            // value is 0x1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, but nothing is stored, because this
        // binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it in one locked step means an invalidateAll that arrives
        // while the adapter runs sets the bit again for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested. With dirtyFlags = 0x1, the check gives 0x1 & 0x1 = 1 and the
        // adapter runs. A pass with no invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapter.bindingStatusBarMargin(this.topLine, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
