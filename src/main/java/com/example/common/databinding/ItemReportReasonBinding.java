/*
 * Abstract binding for the item_report_reason layout that exposes its one TextView, tvContent, as
 * a final field set by the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the item_report_reason layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_report_reason layout.
 */
public abstract class ItemReportReasonBinding extends ViewDataBinding {
  /**
   * Set once from the view array the subclass builds.
   */
  @NonNull
  public final TextView tvContent;

  protected ItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemReportReasonBinding>inflateInternal(inflater, R.layout.item_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportReasonBinding>inflateInternal(inflater, R.layout.item_report_reason, null, false, component);
  }

  public static ItemReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the mapper creates; the cast assumes the view came from
    // item_report_reason.
    return (ItemReportReasonBinding)bind(component, view, R.layout.item_report_reason);
  }
}
