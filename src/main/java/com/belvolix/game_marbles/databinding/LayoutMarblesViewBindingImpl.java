/*
 * Concrete binding for the main marbles game layout: a single walk of the inflated tree fills a
 * 69-slot array, and the 68 id-tagged views, cast to their widget types, become the parent
 * binding's fields while the root ConstraintLayout stays in a private field. Eight button groups
 * repeat one five-slot pattern, which fixes where each group's views land. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear the dirty flag; no view is changed by a pass.
 */
package com.belvolix.game_marbles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;

public class LayoutMarblesViewBindingImpl extends LayoutMarblesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found by its id alone.
        sIncludes = null;
        // Slot 0 is the root; ids start at slot 1, and the highest, 68, fixes the array size of 69
        // used in the public constructor. An id absent from the layout leaves its slot null, and
        // so its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_marbles, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.ll_timer, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.img_question, 5);
        sViewsWithIds.put(R.id.img_record, 6);
        sViewsWithIds.put(R.id.img_rank, 7);
        sViewsWithIds.put(R.id.img_marbles, 8);
        sViewsWithIds.put(R.id.lottie_claw, 9);
        sViewsWithIds.put(R.id.img_time_down, 10);
        // The eight button groups take five consecutive slots each, in the order ll_btnN,
        // tv_gold_oddsN, tv_gold_allN, tv_goldN, lottie_goldN; group N starts at 11 + 5 × (N − 1),
        // so group 3 runs from 21 to 25 and group 8 from 46 to 50.
        sViewsWithIds.put(R.id.ll_btn1, 11);
        sViewsWithIds.put(R.id.tv_gold_odds1, 12);
        sViewsWithIds.put(R.id.tv_gold_all1, 13);
        sViewsWithIds.put(R.id.tv_gold1, 14);
        sViewsWithIds.put(R.id.lottie_gold1, 15);
        sViewsWithIds.put(R.id.ll_btn2, 16);
        sViewsWithIds.put(R.id.tv_gold_odds2, 17);
        sViewsWithIds.put(R.id.tv_gold_all2, 18);
        sViewsWithIds.put(R.id.tv_gold2, 19);
        sViewsWithIds.put(R.id.lottie_gold2, 20);
        sViewsWithIds.put(R.id.ll_btn3, 21);
        sViewsWithIds.put(R.id.tv_gold_odds3, 22);
        sViewsWithIds.put(R.id.tv_gold_all3, 23);
        sViewsWithIds.put(R.id.tv_gold3, 24);
        sViewsWithIds.put(R.id.lottie_gold3, 25);
        sViewsWithIds.put(R.id.ll_btn4, 26);
        sViewsWithIds.put(R.id.tv_gold_odds4, 27);
        sViewsWithIds.put(R.id.tv_gold_all4, 28);
        sViewsWithIds.put(R.id.tv_gold4, 29);
        sViewsWithIds.put(R.id.lottie_gold4, 30);
        sViewsWithIds.put(R.id.ll_btn5, 31);
        sViewsWithIds.put(R.id.tv_gold_odds5, 32);
        sViewsWithIds.put(R.id.tv_gold_all5, 33);
        sViewsWithIds.put(R.id.tv_gold5, 34);
        sViewsWithIds.put(R.id.lottie_gold5, 35);
        sViewsWithIds.put(R.id.ll_btn6, 36);
        sViewsWithIds.put(R.id.tv_gold_odds6, 37);
        sViewsWithIds.put(R.id.tv_gold_all6, 38);
        sViewsWithIds.put(R.id.tv_gold6, 39);
        sViewsWithIds.put(R.id.lottie_gold6, 40);
        sViewsWithIds.put(R.id.ll_btn7, 41);
        sViewsWithIds.put(R.id.tv_gold_odds7, 42);
        sViewsWithIds.put(R.id.tv_gold_all7, 43);
        sViewsWithIds.put(R.id.tv_gold7, 44);
        sViewsWithIds.put(R.id.lottie_gold7, 45);
        sViewsWithIds.put(R.id.ll_btn8, 46);
        sViewsWithIds.put(R.id.tv_gold_odds8, 47);
        sViewsWithIds.put(R.id.tv_gold_all8, 48);
        sViewsWithIds.put(R.id.tv_gold8, 49);
        sViewsWithIds.put(R.id.lottie_gold8, 50);
        // After group 8 ends at slot 50, the remaining ids take single slots 51 to 68.
        sViewsWithIds.put(R.id.line_bottom, 51);
        sViewsWithIds.put(R.id.ll_all_person, 52);
        sViewsWithIds.put(R.id.tv_all_person, 53);
        sViewsWithIds.put(R.id.ll_all_gold, 54);
        sViewsWithIds.put(R.id.tv_all_gold, 55);
        sViewsWithIds.put(R.id.ll_my_join, 56);
        sViewsWithIds.put(R.id.tv_my_join, 57);
        sViewsWithIds.put(R.id.ll_recharge, 58);
        sViewsWithIds.put(R.id.tv_has_money, 59);
        sViewsWithIds.put(R.id.img_add_gold, 60);
        sViewsWithIds.put(R.id.img_sub, 61);
        sViewsWithIds.put(R.id.tv_rate, 62);
        sViewsWithIds.put(R.id.img_add, 63);
        sViewsWithIds.put(R.id.tv_confirm_gold, 64);
        sViewsWithIds.put(R.id.img_sure, 65);
        sViewsWithIds.put(R.id.tv_confirm, 66);
        // view_out and game_loading take the last two slots, 67 and 68.
        sViewsWithIds.put(R.id.view_out, 67);
        sViewsWithIds.put(R.id.game_loading, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMarblesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the highest slot, 68, plus one; any smaller size would drop game_loading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private LayoutMarblesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and the group
        // views come in runs by kind: the eight tv_goldN slots 14, 19, …, 49 together, then
        // tv_gold_allN 13, 18, …, 48, then tv_gold_oddsN 12, 17, …, 47. Each run steps by 5, the
        // group size. Slot 68 must be a GameLoadingView and slots 9, 15, 20, …, 50
        // LottieAnimationViews, or the casts throw ClassCastException. The 0 is the number of
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.example.common.widget.GameLoadingView) bindings[68]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (com.airbnb.lottie.LottieAnimationView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[67]
            );
        // A root of any type other than ConstraintLayout makes this cast throw; its plain tag is
        // then cleared, since the mapping has already read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to the root before the first pass is requested, moving the flags from
        // their all-ones start value to 1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is no variable to give its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value, keeps neither and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; the pass only resets the flags, so no view is updated by it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
