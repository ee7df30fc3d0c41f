/*
 * Builds the PK matching binding: the root and seven id-bearing views are resolved into an
 * eight-slot array, then passed by slot to the base constructor. With no variables or observed
 * fields, each rebind only resets the dirty flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class LayoutPkStatus2BindingImpl extends LayoutPkStatus2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers for the id-bearing views; 0 is kept for the root, so seven ids need eight
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_vs, 1);
    sViewsWithIds.put(R.id.lottie_match, 2);
    sViewsWithIds.put(R.id.img_left, 3);
    sViewsWithIds.put(R.id.img_right, 4);
    sViewsWithIds.put(R.id.tv_name_left, 5);
    sViewsWithIds.put(R.id.tv_name_right, 6);
    sViewsWithIds.put(R.id.tv_match, 7);
  }

  public LayoutPkStatus2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutPkStatus2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot choices follow the map: img_left at 3 and img_right at 4 give the two avatars, and
    // tv_match at 7 becomes tvMatch.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the root tag after mapping; setRootTag then records this binding on root.
    this.ctlPkStatus2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks everything stale.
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
      // Accepts any variable id and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
