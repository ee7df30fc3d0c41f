/*
 * Gives typed access to six views of activity_edit_info: three FrameLayout rows for avatar, nick
 * and gender, the avatar ImageView and two TextViews. Static factories inflate the layout or
 * attach to an already inflated view. Those without a component fetch DataBindingUtil's default
 * and forward to the deprecated overloads. A subclass fills the final fields once through the
 * protected constructor.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the activity_edit_info layout.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flNick;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNick;

  /**
   * Parameter order is by type, then by name: flAvatar, flGender, flNick, then imgAvatar,
   * tvGender, tvNick.
   */
  protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvatar, FrameLayout flGender, FrameLayout flNick, ImageView imgAvatar, TextView tvGender, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.flGender = flGender;
    this.flNick = flNick;
    this.imgAvatar = imgAvatar;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }

  public static ActivityEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the binder returns for this view and layout id to this type.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }
}
