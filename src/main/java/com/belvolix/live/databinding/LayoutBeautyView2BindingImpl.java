/*
 * Connects the layout_beauty_view2 tree to LayoutBeautyView2Binding. mapBindings collects the root
 * and two id-tagged views into a three-slot array, the private constructor hands them to the
 * parent, and one dirty flag tracks pending rebinds. With no variables or observables, a rebind
 * only clears that flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

import im.zego.sensetime.view.widget.BeautyMenuView;

public class LayoutBeautyView2BindingImpl extends LayoutBeautyView2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root FrameLayout, so these two ids fill slots 1 and 2 and the array size is 3.
    sViewsWithIds.put(R.id.iv_close_beauty, 1);
    sViewsWithIds.put(R.id.bottom_menu_view, 2);
  }

  public LayoutBeautyView2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutBeautyView2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 becomes rlFairContainer, so no separate root field is kept in this class.
    super(bindingComponent, root, 0
        , (BeautyMenuView) bindings[2]
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    // Clears the lookup tag on the root; setRootTag then stores this binding on it.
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
        // No views are updated; clearing the flags ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
