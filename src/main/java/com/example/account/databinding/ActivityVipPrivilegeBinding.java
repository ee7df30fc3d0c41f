/*
 * Gives typed access to the single SwitchView in the activity_vip_privilege layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_vip_privilege, and bind
 * overloads end in the inherited bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;
import com.example.common.widget.SwitchView;

/**
 * Binding for the activity_vip_privilege layout.
 */
public abstract class ActivityVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchPrivilege1;

  /**
   * The switch arrives already located and is stored once; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected ActivityVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchPrivilege1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPrivilege1 = switchPrivilege1;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment leave the returned root detached until the caller places it.
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, null, false, component);
  }

  public static ActivityVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.activity_vip_privilege and casts the result to this type.
    return (ActivityVipPrivilegeBinding)bind(component, view, R.layout.activity_vip_privilege);
  }
}
