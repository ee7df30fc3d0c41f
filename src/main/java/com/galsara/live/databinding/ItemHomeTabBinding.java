/*
 * Abstract data-binding holder for the item_home_tab layout, exposing the root ConstraintLayout
 * plus icon and dot image views as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_home_tab. The bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ItemHomeTabBindingImpl provides the views through the
 * protected constructor.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Stores each view in the field with the same name. clRoot is the layout root itself, so it is a
   * field here instead of being held privately.
   */
  protected ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ShapeableImageView ivDot, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root. Otherwise the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, R.layout.item_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, R.layout.item_home_tab, null, false, component);
  }

  public static ItemHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from R.layout.item_home_tab and casts it to this
    // type.
    return (ItemHomeTabBinding)bind(component, view, R.layout.item_home_tab);
  }
}
