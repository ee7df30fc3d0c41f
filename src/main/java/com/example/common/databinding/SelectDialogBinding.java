/*
 * Base binding for select_dialog, with a RecyclerView list, a cancel TextView and a plain View
 * named viewOut as public final fields. Overloads that take no component use DataBindingUtil's
 * default one and forward to the deprecated forms. Those inflate select_dialog through
 * ViewDataBinding. bind maps an existing view tree to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

/**
 * Binding for the select_dialog layout.
 */
public abstract class SelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvUiCancel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOut;

  /**
   * Parameter order is rvList, tvUiCancel, viewOut, and subclasses must follow it when passing
   * mapped views.
   */
  protected SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvUiCancel, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvUiCancel = tvUiCancel;
    this.viewOut = viewOut;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<SelectDialogBinding>inflateInternal(inflater, R.layout.select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectDialogBinding>inflateInternal(inflater, R.layout.select_dialog, null, false, component);
  }

  public static SelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from select_dialog.
    return (SelectDialogBinding)bind(component, view, R.layout.select_dialog);
  }
}
