/*
 * Gives typed access to a CheckBox and a TextView in the activity_log_out layout. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_log_out, and each bind overload
 * ends in the inherited bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the activity_log_out layout.
 */
public abstract class ActivityLogOutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxLogout;

  @NonNull
  public final TextView tvLogout;

  /**
   * The views come in already located; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbxLogout, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxLogout = cbxLogout;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityLogOutBinding>inflateInternal(inflater, R.layout.activity_log_out, null, false, component);
  }

  public static ActivityLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.activity_log_out and casts the result to this binding
    // type.
    return (ActivityLogOutBinding)bind(component, view, R.layout.activity_log_out);
  }
}
