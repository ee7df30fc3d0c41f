/*
 * Declares typed references for the two PK status choices, each an image with a label, on the data
 * binding runtime. The static inflate and bind methods forward to ViewDataBinding with
 * R.layout.layout_pk_status_1. Unless a binding component is passed in, they take the default one
 * from DataBindingUtil; a concrete subclass supplies the views.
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

public abstract class LayoutPkStatus1Binding extends ViewDataBinding {
  /**
   * The root is not among these parameters, so no field exposes it; the base class's getRoot is
   * the way to reach it.
   */
  protected LayoutPkStatus1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFriend, ImageView imgRandom, TextView tvFriend, TextView tvRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFriend = imgFriend;
    this.imgRandom = imgRandom;
    this.tvFriend = tvFriend;
    this.tvRandom = tvRandom;
  }

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgRandom;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public static LayoutPkStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and casts the returned
    // binding to this type.
    return ViewDataBinding.<LayoutPkStatus1Binding>inflateInternal(inflater, R.layout.layout_pk_status_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<LayoutPkStatus1Binding>inflateInternal(inflater, R.layout.layout_pk_status_1, null, false, component);
  }

  public static LayoutPkStatus1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkStatus1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for R.layout.layout_pk_status_1 being of this class.
    return (LayoutPkStatus1Binding)bind(component, view, R.layout.layout_pk_status_1);
  }
}
