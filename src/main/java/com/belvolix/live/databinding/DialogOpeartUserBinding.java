/*
 * Typed handles for dialog_opeart_user, four TextViews and an outer view, with static factories to
 * inflate the layout or wrap an existing one. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_opeart_user. The short overloads fill in
 * the default component, and the one-argument form also fills in a null parent. bind casts the
 * binding found for the view to this type.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the dialog_opeart_user layout.
 */
public abstract class DialogOpeartUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeMic;

  @NonNull
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvShowUserInfo;

  @NonNull
  public final View viewOut;

  /**
   * Parameters follow field-name order; the subclass maps its slots onto them, so tvCancel, slot
   * 5, comes first.
   */
  protected DialogOpeartUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvChangeMic, TextView tvCloseMic, TextView tvShowUserInfo, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChangeMic = tvChangeMic;
    this.tvCloseMic = tvCloseMic;
    this.tvShowUserInfo = tvShowUserInfo;
    this.viewOut = viewOut;
  }

  /**
   * Default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static DialogOpeartUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogOpeartUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpeartUserBinding>inflateInternal(inflater, R.layout.dialog_opeart_user, root, attachToRoot, component);
  }

  /**
   * Standalone inflation, equal to a null root and attachToRoot false.
   */
  @NonNull
  public static DialogOpeartUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpeartUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpeartUserBinding>inflateInternal(inflater, R.layout.dialog_opeart_user, null, false, component);
  }

  /**
   * The cast holds only for views inflated from dialog_opeart_user.
   */
  public static DialogOpeartUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpeartUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpeartUserBinding)bind(component, view, R.layout.dialog_opeart_user);
  }
}
