/*
 * Holds ivDel and ivPic of item_selector and offers static inflate and bind calls for it.
 * Overloads without a component use DataBindingUtil's default one and forward to the component
 * versions. The component versions hand the layout id to ViewDataBinding and cast what comes back.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.R;

/**
 * Binding for the item_selector layout.
 */
public abstract class ItemSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPic;

  /**
   * Fields are set in parameter order, so a subclass must pass ivDel before ivPic.
   */
  protected ItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<ItemSelectorBinding>inflateInternal(inflater, R.layout.item_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ItemSelectorBinding>inflateInternal(inflater, R.layout.item_selector, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ItemSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_selector.
    return (ItemSelectorBinding)bind(component, view, R.layout.item_selector);
  }
}
