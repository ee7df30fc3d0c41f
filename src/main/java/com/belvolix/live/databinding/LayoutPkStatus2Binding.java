/*
 * Declares typed references for the PK matching layout: two player avatars and names around a
 * versus image, a match label and a Lottie animation view. The inflate and bind entry points
 * forward to ViewDataBinding using R.layout.layout_pk_status_2. They use the default binding
 * component unless one is passed in, and a concrete subclass resolves and casts the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutPkStatus2Binding extends ViewDataBinding {
  /**
   * Views arrive already cast by the subclass; _localFieldCount goes straight to the base class.
   */
  protected LayoutPkStatus2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlPkStatus2, ShapeableImageView imgLeft, ShapeableImageView imgRight,
      ImageView imgVs, LottieAnimationView lottieMatch, TextView tvMatch, TextView tvNameLeft,
      TextView tvNameRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPkStatus2 = ctlPkStatus2;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgVs = imgVs;
    this.lottieMatch = lottieMatch;
    this.tvMatch = tvMatch;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  /**
   * Root of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout ctlPkStatus2;

  @NonNull
  public final ShapeableImageView imgLeft;

  @NonNull
  public final ShapeableImageView imgRight;

  @NonNull
  public final ImageView imgVs;

  /**
   * Playback is left to callers, since this binding sets no properties on the animation view.
   */
  @NonNull
  public final LottieAnimationView lottieMatch;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public static LayoutPkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true, and returns the binding for the inflated
    // layout cast to this type.
    return ViewDataBinding.<LayoutPkStatus2Binding>inflateInternal(inflater, R.layout.layout_pk_status_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach; the caller places the root itself.
    return ViewDataBinding.<LayoutPkStatus2Binding>inflateInternal(inflater, R.layout.layout_pk_status_2, null, false, component);
  }

  public static LayoutPkStatus2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkStatus2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this class.
    return (LayoutPkStatus2Binding)bind(component, view, R.layout.layout_pk_status_2);
  }
}
