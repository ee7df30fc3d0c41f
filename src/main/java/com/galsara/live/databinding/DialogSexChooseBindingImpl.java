/*
 * Concrete binding for dialog_sex_choose that resolves the layout's views and tracks whether a
 * rebind is pending. A static SparseIntArray maps each view id to an array slot. The public
 * constructor has mapBindings fill a thirteen-slot array from the root, and the private
 * constructor casts each slot into a superclass field. No view values are ever set here:
 * executeBindings only clears the dirty flag that invalidateAll raises.
 */
package com.galsara.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsara.live.R;

public class DialogSexChooseBindingImpl extends DialogSexChooseBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root and has no entry. Slots 1 to 12 follow this table; for
    // example, R.id.tv_confirm lands in bindings[12] and becomes tvConfirm.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.bg_nan, 2);
    sViewsWithIds.put(R.id.img_nan, 3);
    sViewsWithIds.put(R.id.nan_view, 4);
    sViewsWithIds.put(R.id.bg_nv, 5);
    sViewsWithIds.put(R.id.img_nv, 6);
    sViewsWithIds.put(R.id.svga_nan, 7);
    sViewsWithIds.put(R.id.svga_nv, 8);
    sViewsWithIds.put(R.id.tv_nan, 9);
    sViewsWithIds.put(R.id.nv_view, 10);
    sViewsWithIds.put(R.id.tv_nv, 11);
    sViewsWithIds.put(R.id.tv_confirm, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogSexChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus the twelve ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogSexChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order. For example, bgNv comes from slot 5 and imgNan from slot 3,
    // matching the ids in the table.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[10]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
        , (android.widget.Button) bindings[12]
        , (com.example.common.widget.view.DrawableTextView) bindings[9]
        , (com.example.common.widget.view.DrawableTextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root layout. setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and schedules a pass through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones starting value with the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays non-zero until executeBindings runs after the latest invalidation.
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
      // Clearing under the same lock as invalidateAll makes hasPendingBindings report false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
