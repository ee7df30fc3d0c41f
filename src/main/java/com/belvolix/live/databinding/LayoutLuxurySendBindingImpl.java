/*
 * Concrete binding for the luxury-gift send layout. On construction it resolves the root and eight
 * id-bearing views into a nine-slot array, fills the base class's fields from chosen slots, then
 * marks itself dirty. The layout has no variables or observed fields, so the rebind cycle only
 * clears the dirty flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public class LayoutLuxurySendBindingImpl extends LayoutLuxurySendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
    // eight ids need nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_luxury_head, 1);
    sViewsWithIds.put(R.id.tv_luxury_name_send, 2);
    sViewsWithIds.put(R.id.tv_luxury_name_send_tips, 3);
    sViewsWithIds.put(R.id.fl_user, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_luxury_name_get, 6);
    sViewsWithIds.put(R.id.tv_luxury_gift_name, 7);
    sViewsWithIds.put(R.id.img_luxury_gift_send, 8);
  }

  public LayoutLuxurySendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutLuxurySendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot choices follow the id map: fl_user was put at 4, so bindings[4] becomes flUser; 0 local
    // fields are passed because nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag once mapping has used it; setRootTag then ties this binding to root
    // for later lookups.
    this.ctlLuxyrySend.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks everything stale, since no variable has a bit of its own.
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
      // Accepts any variable id without storing it, so callers get true even though nothing
      // changes.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag and writes no view property, so hasPendingBindings turns false after
      // the first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
