/*
 * Declares the data-binding type for the dialog_share_room layout: four TextView fields set once
 * by the constructor, plus static factories. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin, which
 * hands the layout id to ViewDataBinding.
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

public abstract class DialogShareRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeMic;

  @NonNull
  public final TextView tvCloseMic;

  @NonNull
  public final TextView tvShowUserInfo;

  /**
   * Protected, so only subclasses build it; _localFieldCount goes to ViewDataBinding unchanged and
   * the TextViews arrive already resolved.
   */
  protected DialogShareRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvChangeMic, TextView tvCloseMic, TextView tvShowUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChangeMic = tvChangeMic;
    this.tvCloseMic = tvCloseMic;
    this.tvShowUserInfo = tvShowUserInfo;
  }

  @NonNull
  public static DialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives the caller's parent and attach flag unchanged, so attaching is
    // decided there, not here.
    return ViewDataBinding.<DialogShareRoomBinding>inflateInternal(inflater, R.layout.dialog_share_room, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShareRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach match the single-argument inflate: the root is not added
    // anywhere.
    return ViewDataBinding.<DialogShareRoomBinding>inflateInternal(inflater, R.layout.dialog_share_room, null, false, component);
  }

  public static DialogShareRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for dialog_share_room is not of
    // this type.
    return (DialogShareRoomBinding)bind(component, view, R.layout.dialog_share_room);
  }
}
