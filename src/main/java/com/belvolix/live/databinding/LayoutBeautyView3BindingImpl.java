/*
 * Connects the layout_beauty_view3 tree to LayoutBeautyView3Binding. mapBindings fills a two-slot
 * array with the root and the one id-tagged view, the private constructor passes them to the
 * parent, and one dirty flag tracks pending rebinds. No variables or observables are bound, so a
 * rebind only clears that flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

import im.zego.sensetime.view.widget.BeautyMenuView;

public class LayoutBeautyView3BindingImpl extends LayoutBeautyView3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the menu view is looked up by id; slot 0 holds the root, which gives the array size of
    // 2.
    sViewsWithIds.put(R.id.bottom_menu_view, 1);
  }

  public LayoutBeautyView3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutBeautyView3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0], the root RelativeLayout, becomes rlFairContainer.
    super(bindingComponent, root, 0
        , (BeautyMenuView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the lookup tag on the root; setRootTag then attaches this binding to it.
    this.rlFairContainer.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind.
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to the views; clearing the flags ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
