/*
 * Exposes three views as public final fields assigned once by the protected constructor: a
 * LinearLayout container and two TextViews. The inflate overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms. Those inflate permission_dialog through
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view tree that was inflated
 * already.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Abstract binding for permission_dialog: the list of missing permissions and the cancel and
 * confirm buttons.
 */
@SuppressWarnings("unchecked")
public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The local field count is forwarded to ViewDataBinding, which sizes its observer storage from
   * it, and the subclass passes 0.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPermission, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPermission = llPermission;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so that callers need not pass one. It may be null when no default was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached, so the caller must add the root to a
    // container.
    return ViewDataBinding.<PermissionDialogBinding>inflateInternal(inflater, R.layout.permission_dialog, null, false, component);
  }

  public static PermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from permission_dialog.
    return (PermissionDialogBinding)bind(component, view, R.layout.permission_dialog);
  }
}
