/*
 * Gives static entry points that produce a view_popup_select_label binding, by inflating the
 * layout or by wrapping an already inflated view. The binding carries no view fields. Calls that
 * omit the component use DataBindingUtil's default and pass through to the component-taking
 * overloads, which alone call the base class.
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
 * Binding for the view_popup_select_label layout.
 */
public abstract class ViewPopupSelectLabelBinding extends ViewDataBinding {
  /**
   * A subclass that watches no observable fields passes 0 for _localFieldCount.
   */
  protected ViewPopupSelectLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPopupSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this path and the deprecated one share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopupSelectLabelBinding>inflateInternal(inflater, R.layout.view_popup_select_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPopupSelectLabelBinding>inflateInternal(inflater, R.layout.view_popup_select_label, null, false, component);
  }

  public static ViewPopupSelectLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupSelectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, and narrows the base class's general binding
    // by cast.
    return (ViewPopupSelectLabelBinding)bind(component, view, R.layout.view_popup_select_label);
  }
}
