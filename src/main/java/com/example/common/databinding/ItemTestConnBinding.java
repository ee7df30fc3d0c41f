/*
 * Abstract binding for the item_test_conn layout that exposes an ImageView, imgCbx, and a
 * TextView, tvContent, as final fields set by the constructor. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with the item_test_conn layout id.
 * DataBindingUtil.getDefaultComponent() is used where no component is given.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the item_test_conn layout.
 */
public abstract class ItemTestConnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCbx;

  @NonNull
  public final TextView tvContent;

  /**
   * Called by the subclass with the views it mapped; the order here, image then text, is the order
   * it must pass them.
   */
  protected ItemTestConnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCbx, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCbx = imgCbx;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemTestConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestConnBinding>inflateInternal(inflater, R.layout.item_test_conn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<ItemTestConnBinding>inflateInternal(inflater, R.layout.item_test_conn, null, false, component);
  }

  public static ItemTestConnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestConnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper yields this binding type for the layout id.
    return (ItemTestConnBinding)bind(component, view, R.layout.item_test_conn);
  }
}
