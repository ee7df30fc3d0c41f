/*
 * Holds typed handles for the dialog_opeart_user2 layout, four TextViews and two plain Views, plus
 * static factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_opeart_user2. bind wraps an existing view of that layout. The returned object is
 * the concrete subclass that assigns the final fields.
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
 * Binding for the dialog_opeart_user2 layout.
 */
public abstract class DialogOpeartUser2Binding extends ViewDataBinding {
  @NonNull
  public final View lineManager;

  @NonNull
  public final TextView tvAddManager;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKickRoom;

  @NonNull
  public final View viewOut;

  /**
   * Parameters are ordered alphabetically by field name, not by the slot numbers the subclass
   * uses; the subclass reorders its slots to fit.
   */
  protected DialogOpeartUser2Binding(Object _bindingComponent, View _root, int _localFieldCount, View lineManager, TextView tvAddManager, TextView tvBan, TextView tvCancel, TextView tvKickRoom, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineManager = lineManager;
    this.tvAddManager = tvAddManager;
    this.tvBan = tvBan;
    this.tvCancel = tvCancel;
    this.tvKickRoom = tvKickRoom;
    this.viewOut = viewOut;
  }

  /**
   * Default component; root supplies layout parameters and receives the view only if attachToRoot
   * is true.
   */
  @NonNull
  public static DialogOpeartUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; hands the component to inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static DialogOpeartUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpeartUser2Binding>inflateInternal(inflater, R.layout.dialog_opeart_user2, root, attachToRoot, component);
  }

  /**
   * Standalone inflation: null root, attachToRoot false.
   */
  @NonNull
  public static DialogOpeartUser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpeartUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpeartUser2Binding>inflateInternal(inflater, R.layout.dialog_opeart_user2, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_opeart_user2; the cast depends on it.
   */
  public static DialogOpeartUser2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpeartUser2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpeartUser2Binding)bind(component, view, R.layout.dialog_opeart_user2);
  }
}
