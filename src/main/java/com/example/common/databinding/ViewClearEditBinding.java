/*
 * Base binding for view_clear_edit that exposes no named views, only what ViewDataBinding itself
 * provides, such as the root. Each overload ends in ViewDataBinding. inflate goes through
 * inflateInternal with this layout id, using DataBindingUtil's default component unless one is
 * given. bind wraps an already inflated view.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the view_clear_edit layout.
 */
public abstract class ViewClearEditBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected ViewClearEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewClearEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClearEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the inflated view is also added to
    // it.
    return ViewDataBinding.<ViewClearEditBinding>inflateInternal(inflater, R.layout.view_clear_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClearEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClearEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClearEditBinding>inflateInternal(inflater, R.layout.view_clear_edit, null, false, component);
  }

  public static ViewClearEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClearEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_clear_edit.
    return (ViewClearEditBinding)bind(component, view, R.layout.view_clear_edit);
  }
}
