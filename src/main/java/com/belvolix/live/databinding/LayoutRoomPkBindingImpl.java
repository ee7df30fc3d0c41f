/*
 * Concrete binding for the room PK layout, whose views include three AnimViews, two side frames, a
 * TextureView, progress bars and their labels, and three avatars per side. It holds no variables
 * or expressions, so its work is done at construction. The view tree is mapped into a 29-slot
 * array and the 28 id views are handed to the superclass. The root is tagged and one rebind is
 * scheduled. After construction, the only state is the dirty flag. invalidateAll sets that flag,
 * and executeBindings clears it without touching any view.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class LayoutRoomPkBindingImpl extends LayoutRoomPkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root ConstraintLayout, so the ids take 1 to 28. The
        // constructor depends on these exact numbers; renumbering one here without changing its
        // cast below wires the wrong view into a field.
        sViewsWithIds.put(R.id.ll_video, 1);
        sViewsWithIds.put(R.id.fl_left, 2);
        sViewsWithIds.put(R.id.img_left_cover, 3);
        sViewsWithIds.put(R.id.fl_right, 4);
        sViewsWithIds.put(R.id.video_right, 5);
        sViewsWithIds.put(R.id.img_cover_right, 6);
        sViewsWithIds.put(R.id.tv_pk_time, 7);
        sViewsWithIds.put(R.id.ll_other_info, 8);
        sViewsWithIds.put(R.id.tv_other_user_name, 9);
        sViewsWithIds.put(R.id.img_other_follow, 10);
        sViewsWithIds.put(R.id.img_win1, 11);
        sViewsWithIds.put(R.id.img_win2, 12);
        sViewsWithIds.put(R.id.v_progress_left, 13);
        sViewsWithIds.put(R.id.v_progress_right, 14);
        sViewsWithIds.put(R.id.bg_pk_progress, 15);
        sViewsWithIds.put(R.id.light_progress_left, 16);
        sViewsWithIds.put(R.id.light_progress_right, 17);
        sViewsWithIds.put(R.id.tv_progress_left, 18);
        sViewsWithIds.put(R.id.tv_progress_right, 19);
        sViewsWithIds.put(R.id.img_left1, 20);
        sViewsWithIds.put(R.id.img_left2, 21);
        sViewsWithIds.put(R.id.img_left3, 22);
        sViewsWithIds.put(R.id.img_right1, 23);
        sViewsWithIds.put(R.id.img_right2, 24);
        sViewsWithIds.put(R.id.img_right3, 25);
        sViewsWithIds.put(R.id.anim_view_start, 26);
        sViewsWithIds.put(R.id.anim_view10s, 27);
        sViewsWithIds.put(R.id.anim_view_win, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoomPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the root plus the 28 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutRoomPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's field-name order, not the index order. For
        // example, anim_view10s is mapped to 27 yet comes first, ll_video at 1 is the 21st
        // argument, and video_right at 5, the TextureView, is last.
        super(bindingComponent, root, 0
            , (com.tencent.qgame.animplayer.AnimView) bindings[27]
            , (com.tencent.qgame.animplayer.AnimView) bindings[26]
            , (com.tencent.qgame.animplayer.AnimView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.TextureView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before this binding is stored on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // that pass runs.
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
        // There are no layout variables, so any id counts as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed above is 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; every view keeps whatever state the
            // code using this binding gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
