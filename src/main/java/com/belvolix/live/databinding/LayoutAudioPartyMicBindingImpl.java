/*
 * Wires the layout_audio_party_mic view tree into LayoutAudioPartyMicBinding. A static id table
 * tells mapBindings which views to collect, the private constructor casts the collected array into
 * the parent's fields, and a single dirty flag tracks whether a rebind is pending. The layout
 * binds no variables or observables, so a rebind only clears that flag.
 */
package com.belvolix.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public class LayoutAudioPartyMicBindingImpl extends LayoutAudioPartyMicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
    // eleven ids plus the root give the array size of 12 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_mic, 1);
    sViewsWithIds.put(R.id.img_head, 2);
    sViewsWithIds.put(R.id.svga, 3);
    sViewsWithIds.put(R.id.img_gift, 4);
    sViewsWithIds.put(R.id.tv_no, 5);
    sViewsWithIds.put(R.id.img_mic_switch, 6);
    sViewsWithIds.put(R.id.img_mic_switch_1, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_gold, 9);
    sViewsWithIds.put(R.id.tv_index, 10);
    sViewsWithIds.put(R.id.group_mic, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutAudioPartyMicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and stores each view whose id is listed in
    // sViewsWithIds at that id's slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutAudioPartyMicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read by id, not by argument order: group_mic maps to 11, so bindings[11] becomes
    // groupMic, the first view argument.
    super(bindingComponent, root, 0
        , (Group) bindings[11]
        , (ImageFilterView) bindings[4]
        , (ImageFilterView) bindings[2]
        , (ImageFilterView) bindings[1]
        , (ImageView) bindings[6]
        , (LottieAnimationView) bindings[7]
        , (SVGAImageView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for binding lookup, before setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs on the next scheduled rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists for this layout, so every invalidation sets the same value.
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
        // Nothing is written to the views; resetting the flags makes hasPendingBindings return
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
