/*
 * Binding type for the dialog_custom_layout layout that exposes no view fields, only the root that
 * ViewDataBinding keeps. Its static inflate overloads inflate the layout through inflateInternal,
 * and its bind overloads wrap a view tree that already exists. The overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Binding for the dialog_custom_layout layout.
 */
public abstract class DialogCustomLayoutBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count are forwarded. There are no view parameters, since
   * this class holds no view fields.
   */
  protected DialogCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated tree. With attachToRoot true, that tree is
    // also added to root.
    return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, null, false, component);
  }

  public static DialogCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomLayoutBinding)bind(component, view, R.layout.dialog_custom_layout);
  }
}
