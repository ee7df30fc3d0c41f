/*
 * Abstract data-binding base for dialog_reset_mic_setting. It exposes two text views and a
 * view_out view. Its static factories inflate the layout or bind an existing view. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass R.layout.dialog_reset_mic_setting to ViewDataBinding so it can build the
 * concrete binding.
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
 * Binding for the dialog_reset_mic_setting layout.
 */
public abstract class DialogResetMicSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMicSeting1;

  @NonNull
  public final TextView tvMicSeting2;

  @NonNull
  public final View viewOut;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0 because the
   * layout tracks no observables.
   */
  protected DialogResetMicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMicSeting1, TextView tvMicSeting2, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMicSeting1 = tvMicSeting1;
    this.tvMicSeting2 = tvMicSeting2;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogResetMicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the component-taking overload so all inflation goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetMicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; it then only affects layout parameters, not
    // placement.
    return ViewDataBinding.<DialogResetMicSettingBinding>inflateInternal(inflater, R.layout.dialog_reset_mic_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetMicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetMicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container and give
    // it layout parameters.
    return ViewDataBinding.<DialogResetMicSettingBinding>inflateInternal(inflater, R.layout.dialog_reset_mic_setting, null, false, component);
  }

  public static DialogResetMicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetMicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id decides which binding is built, and
    // the cast assumes it is this type.
    return (DialogResetMicSettingBinding)bind(component, view, R.layout.dialog_reset_mic_setting);
  }
}
