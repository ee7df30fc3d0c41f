/*
 * Holds four LinearLayouts and the view_out View of the dialog_share layout as final fields, along
 * with static helpers for getting a binding. The inflate overloads without a component supply
 * DataBindingUtil's default one and then reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_share. bind wraps a view that is already inflated. Only the constructor assigns
 * the fields, so a binding's views stay the same after it is created.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the dialog_share layout.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llInstagram;

  @NonNull
  public final LinearLayout llWa;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final View viewOut;

  /**
   * Views arrive sorted by field name. A subclass that swaps two of the LinearLayouts would still
   * compile but would bind the wrong views.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCopy, LinearLayout llInstagram, LinearLayout llWa, LinearLayout llX,
      View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopy = llCopy;
    this.llInstagram = llInstagram;
    this.llWa = llWa;
    this.llX = llX;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root as the parent for layout parameters, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
