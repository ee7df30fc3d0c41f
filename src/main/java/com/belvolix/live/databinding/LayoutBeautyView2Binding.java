/*
 * Exposes typed references to a close icon, a BeautyMenuView and the FrameLayout root of
 * layout_beauty_view2, with static factories that inflate that layout or wrap a view already
 * inflated from it. Every overload reaches a ViewDataBinding helper keyed by that one layout
 * resource. LayoutBeautyView2BindingImpl supplies the views through the protected constructor.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

import im.zego.sensetime.view.widget.BeautyMenuView;

public abstract class LayoutBeautyView2Binding extends ViewDataBinding {
  @NonNull
  public final BeautyMenuView bottomMenuView;

  @NonNull
  public final ImageView ivCloseBeauty;

  /**
   * The root of the inflated tree, so attaching or detaching the whole layout means attaching or
   * detaching this view.
   */
  @NonNull
  public final FrameLayout rlFairContainer;

  /**
   * The fields are final and set once here from views already found in the tree.
   */
  protected LayoutBeautyView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyMenuView bottomMenuView, ImageView ivCloseBeauty, FrameLayout rlFairContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuView = bottomMenuView;
    this.ivCloseBeauty = ivCloseBeauty;
    this.rlFairContainer = rlFairContainer;
  }

  @NonNull
  public static LayoutBeautyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeautyView2Binding>inflateInternal(inflater, R.layout.layout_beauty_view2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<LayoutBeautyView2Binding>inflateInternal(inflater, R.layout.layout_beauty_view2, null, false, component);
  }

  public static LayoutBeautyView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautyView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_beauty_view2 inflation; the cast depends on that.
    return (LayoutBeautyView2Binding)bind(component, view, R.layout.layout_beauty_view2);
  }
}
