/*
 * Exposes typed references to a BeautyMenuView and the RelativeLayout root of layout_beauty_view3,
 * with static factories that inflate that layout or wrap a view already inflated from it. All
 * overloads reach ViewDataBinding helpers keyed by that one layout resource.
 * LayoutBeautyView3BindingImpl fills both fields through the protected constructor.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

import im.zego.sensetime.view.widget.BeautyMenuView;

public abstract class LayoutBeautyView3Binding extends ViewDataBinding {
  @NonNull
  public final BeautyMenuView bottomMenuView;

  /**
   * The root of the inflated tree, so it is the view callers attach to or detach from a container.
   */
  @NonNull
  public final RelativeLayout rlFairContainer;

  /**
   * Both fields are final and are set once from views already located in the tree.
   */
  protected LayoutBeautyView3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyMenuView bottomMenuView, RelativeLayout rlFairContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuView = bottomMenuView;
    this.rlFairContainer = rlFairContainer;
  }

  @NonNull
  public static LayoutBeautyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been installed with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeautyView3Binding>inflateInternal(inflater, R.layout.layout_beauty_view3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters wait until the caller attaches the
    // view.
    return ViewDataBinding.<LayoutBeautyView3Binding>inflateInternal(inflater, R.layout.layout_beauty_view3, null, false, component);
  }

  public static LayoutBeautyView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautyView3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_beauty_view3 inflation for the cast to hold.
    return (LayoutBeautyView3Binding)bind(component, view, R.layout.layout_beauty_view3);
  }
}
