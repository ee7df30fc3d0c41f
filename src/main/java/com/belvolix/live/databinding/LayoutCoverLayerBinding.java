/*
 * Exposes typed references to two ImageViews and a Lottie animation view in layout_cover_layer,
 * with static factories that inflate that layout or wrap a view already inflated from it. All
 * overloads reach ViewDataBinding helpers keyed by that one layout resource.
 * LayoutCoverLayerBindingImpl supplies the views through the protected constructor, and the root
 * view gets no field of its own.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;

public abstract class LayoutCoverLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView ivClose;

  /**
   * Plays a Lottie animation; nothing in this class starts or stops it, so that is left to
   * callers.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * The fields are final and are set once from views already located in the tree.
   */
  protected LayoutCoverLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, ImageView ivClose, LottieAnimationView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
  }

  @NonNull
  public static LayoutCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root with false only
    // supplies the layout parameters.
    return ViewDataBinding.<LayoutCoverLayerBinding>inflateInternal(inflater, R.layout.layout_cover_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCoverLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<LayoutCoverLayerBinding>inflateInternal(inflater, R.layout.layout_cover_layer, null, false, component);
  }

  public static LayoutCoverLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCoverLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_cover_layer inflation for the cast to hold.
    return (LayoutCoverLayerBinding)bind(component, view, R.layout.layout_cover_layer);
  }
}
