/*
 * Holds typed references to the four views of the layout_enter_room_vip layout, which come from
 * the androidx data binding runtime. Each public inflate and bind overload supplies
 * DataBindingUtil.getDefaultComponent() to a deprecated overload taking a component. That overload
 * passes R.layout.layout_enter_room_vip to ViewDataBinding.inflateInternal or bind. The protected
 * constructor is filled by a concrete subclass that has already located each view in the tree.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutEnterRoomVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNameCome;

  /**
   * The two TextView parameters sit side by side, so their order must match the field meaning, as
   * a swap is not caught by types.
   */
  protected LayoutEnterRoomVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgHead, ImageView imgVipBg, TextView tvVipName, TextView tvVipNameCome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgVipBg = imgVipBg;
    this.tvVipName = tvVipName;
    this.tvVipNameCome = tvVipNameCome;
  }

  @NonNull
  public static LayoutEnterRoomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterRoomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<LayoutEnterRoomVipBinding>inflateInternal(inflater, R.layout.layout_enter_room_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterRoomVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterRoomVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutEnterRoomVipBinding>inflateInternal(inflater, R.layout.layout_enter_room_vip, null, false, component);
  }

  public static LayoutEnterRoomVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnterRoomVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime's mapper to build a binding for this layout id from an existing tree, then
    // casts it to this type.
    return (LayoutEnterRoomVipBinding)bind(component, view, R.layout.layout_enter_room_vip);
  }
}
