/*
 * Gives typed access to the deactivate_dialog layout's four TextViews and one plain View. Static
 * methods return the binding either by inflating the layout or by wrapping a view tree that
 * already exists. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates, so only the component-taking versions call into ViewDataBinding.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the deactivate_dialog layout.
 */
public abstract class DeactivateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  /**
   * Parameters run alphabetically by name, from tvCancel to viewLine, not in layout order. Callers
   * must pass the views in this order.
   */
  protected DeactivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMessage, TextView tvSure, TextView tvTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to that parent. With
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<DeactivateDialogBinding>inflateInternal(inflater, R.layout.deactivate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeactivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeactivateDialogBinding>inflateInternal(inflater, R.layout.deactivate_dialog, null, false, component);
  }

  public static DeactivateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeactivateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the inherited ViewDataBinding helper. The cast narrows
    // its result to this type.
    return (DeactivateDialogBinding)bind(component, view, R.layout.deactivate_dialog);
  }
}
