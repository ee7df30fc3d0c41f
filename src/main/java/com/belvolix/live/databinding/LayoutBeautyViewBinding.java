/*
 * Exposes typed references to a close icon, a BeautyMenuView and the RelativeLayout root of
 * layout_beauty_view, with static factories that inflate that layout or wrap a view already
 * inflated from it. Every overload reaches a ViewDataBinding helper keyed by that one layout
 * resource. LayoutBeautyViewBindingImpl supplies the views through the protected constructor.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

import im.zego.sensetime.view.widget.BeautyMenuView;

public abstract class LayoutBeautyViewBinding extends ViewDataBinding {
  @NonNull
  public final BeautyMenuView bottomMenuView;

  @NonNull
  public final ImageView ivCloseBeauty;

  /**
   * The root of the inflated tree, so attaching or detaching the layout means attaching or
   * detaching this view.
   */
  @NonNull
  public final RelativeLayout rlFairContainer;

  /**
   * The fields are final and set once here from views already found in the tree.
   */
  protected LayoutBeautyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautyMenuView bottomMenuView, ImageView ivCloseBeauty, RelativeLayout rlFairContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuView = bottomMenuView;
    this.ivCloseBeauty = ivCloseBeauty;
    this.rlFairContainer = rlFairContainer;
  }

  @NonNull
  public static LayoutBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeautyViewBinding>inflateInternal(inflater, R.layout.layout_beauty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<LayoutBeautyViewBinding>inflateInternal(inflater, R.layout.layout_beauty_view, null, false, component);
  }

  public static LayoutBeautyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_beauty_view inflation; the cast depends on that.
    return (LayoutBeautyViewBinding)bind(component, view, R.layout.layout_beauty_view);
  }
}
