/*
 * Wraps the item_more_host layout, exposing its ImageView imgHead and TextView tvName as final,
 * non-null fields set once by the protected constructor. The static inflate overloads create the
 * views from R.layout.item_more_host, and the bind overloads adopt an existing view inflated from
 * that layout. Both return the subclass that ViewDataBinding selects for the layout id. Overloads
 * without a component argument substitute DataBindingUtil's default component.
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
 * Binding for the item_more_host layout.
 */
public abstract class ItemMoreHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  protected ItemMoreHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent's layout params are applied to the new view, and
    // attachToRoot then decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreHostBinding>inflateInternal(inflater, R.layout.item_more_host, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreHostBinding>inflateInternal(inflater, R.layout.item_more_host, null, false, component);
  }

  public static ItemMoreHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreHostBinding)bind(component, view, R.layout.item_more_host);
  }
}
