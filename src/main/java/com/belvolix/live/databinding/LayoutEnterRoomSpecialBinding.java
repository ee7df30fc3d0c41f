/*
 * Holds typed references to the six views of the layout_enter_room_special layout and builds them
 * through the androidx data binding runtime. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That
 * twin hands R.layout.layout_enter_room_special to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass resolves the views and passes them to the protected constructor, so the final
 * fields are fixed once the object exists.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutEnterRoomSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgEnterRoom;

  @NonNull
  public final ConstraintLayout ctlEnterRoom;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgMount;

  @NonNull
  public final TextView tvMountName;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive by position, and three of them are ImageView or TextView pairs, so swapping two
   * same-typed arguments compiles but binds the wrong view.
   */
  protected LayoutEnterRoomSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgEnterRoom, ConstraintLayout ctlEnterRoom, ShapeableImageView imgHead,
      ImageView imgMount, TextView tvMountName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEnterRoom = bgEnterRoom;
    this.ctlEnterRoom = ctlEnterRoom;
    this.imgHead = imgHead;
    this.imgMount = imgMount;
    this.tvMountName = tvMountName;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutEnterRoomSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterRoomSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params to the inflated tree unless attachToRoot is true, in which
    // case the tree is also added to root.
    return ViewDataBinding.<LayoutEnterRoomSpecialBinding>inflateInternal(inflater, R.layout.layout_enter_room_special, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnterRoomSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnterRoomSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutEnterRoomSpecialBinding>inflateInternal(inflater, R.layout.layout_enter_room_special, null, false, component);
  }

  public static LayoutEnterRoomSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnterRoomSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view tree through the runtime's layout mapper, then
    // narrows it to this type.
    return (LayoutEnterRoomSpecialBinding)bind(component, view, R.layout.layout_enter_room_special);
  }
}
