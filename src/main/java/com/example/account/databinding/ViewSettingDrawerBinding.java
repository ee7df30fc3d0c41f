/*
 * Holds the eleven views of the view_setting_drawer layout, its root ConstraintLayout among them,
 * as public final fields, and offers static factories for that layout. The inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component overloads, which
 * inflate R.layout.view_setting_drawer through inflateInternal. The bind overloads attach a
 * binding to a view that is already inflated. Field values come only from a subclass constructor,
 * which decides which view each field receives.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the view_setting_drawer layout.
 */
public abstract class ViewSettingDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAboutUs;

  @NonNull
  public final FrameLayout flCheckUpdate;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flLogOut;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flVipManager;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is handed on to ViewDataBinding; the eleven views are stored in the order the
   * subclass passes them, so a swapped argument silently puts a view in the wrong field.
   */
  protected ViewSettingDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flAboutUs, FrameLayout flCheckUpdate, FrameLayout flLanguage, FrameLayout flLogOut, FrameLayout flPassword, FrameLayout flVipManager, TextView tvNew, TextView tvNewVersion, TextView tvSignOut, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flAboutUs = flAboutUs;
    this.flCheckUpdate = flCheckUpdate;
    this.flLanguage = flLanguage;
    this.flLogOut = flLogOut;
    this.flPassword = flPassword;
    this.flVipManager = flVipManager;
    this.tvNew = tvNew;
    this.tvNewVersion = tvNewVersion;
    this.tvSignOut = tvSignOut;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the drawer's container as root with attachToRoot false keeps the layout's size
    // attributes without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingDrawerBinding>inflateInternal(inflater, R.layout.view_setting_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root ConstraintLayout's layout_ attributes are not turned into layout
    // parameters until a container adds it.
    return ViewDataBinding.<ViewSettingDrawerBinding>inflateInternal(inflater, R.layout.view_setting_drawer, null, false, component);
  }

  public static ViewSettingDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_setting_drawer layout; the result is cast to this
    // type.
    return (ViewSettingDrawerBinding)bind(component, view, R.layout.view_setting_drawer);
  }
}
