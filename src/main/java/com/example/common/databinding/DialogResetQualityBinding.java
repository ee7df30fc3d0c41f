/*
 * Holds typed references to the three quality TextViews and the view_out View of the
 * dialog_reset_quality layout, and offers static ways to get a binding for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_reset_quality, and
 * the short forms fill in DataBindingUtil's default component. bind attaches to a view that
 * already exists. Only the constructor sets the final fields, using views that a concrete subclass
 * has located.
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
 * Binding for the dialog_reset_quality layout.
 */
public abstract class DialogResetQualityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuality1;

  @NonNull
  public final TextView tvQuality2;

  @NonNull
  public final TextView tvQuality3;

  @NonNull
  public final View viewOut;

  protected DialogResetQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuality1, TextView tvQuality2, TextView tvQuality3, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuality1 = tvQuality1;
    this.tvQuality2 = tvQuality2;
    this.tvQuality3 = tvQuality3;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogResetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetQualityBinding>inflateInternal(inflater, R.layout.dialog_reset_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is not attached to any ViewGroup and attachToRoot is
    // fixed at false.
    return ViewDataBinding.<DialogResetQualityBinding>inflateInternal(inflater, R.layout.dialog_reset_quality, null, false, component);
  }

  public static DialogResetQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (DialogResetQualityBinding)bind(component, view, R.layout.dialog_reset_quality);
  }
}
