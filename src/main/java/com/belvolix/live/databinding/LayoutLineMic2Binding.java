package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for layout_line_mic_2. It exposes fourteen id'd views, which the concrete subclass
 * supplies from the mapped views.
 */
public abstract class LayoutLineMic2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBowen;

  @NonNull
  public final ImageView imgBeauty;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgHungUp;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final FrameLayout llButton;

  @NonNull
  public final LinearLayout llLineMicStatus;

  @NonNull
  public final LottieAnimationView lottieLive;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLineMicCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWaitTips;

  /**
   * The parameter order is alphabetical by field name and must match the argument order in the
   * subclass constructor call, or views land in the wrong fields.
   */
  protected LayoutLineMic2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBowen, ImageView imgBeauty, ImageView imgCamera, ImageView imgEmpty,
      ImageView imgHungUp, ShapeableImageView ivFace, FrameLayout llButton,
      LinearLayout llLineMicStatus, LottieAnimationView lottieLive, TextView tvEmpty, TextView tvId,
      TextView tvLineMicCancel, TextView tvName, TextView tvWaitTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBowen = bgBowen;
    this.imgBeauty = imgBeauty;
    this.imgCamera = imgCamera;
    this.imgEmpty = imgEmpty;
    this.imgHungUp = imgHungUp;
    this.ivFace = ivFace;
    this.llButton = llButton;
    this.llLineMicStatus = llLineMicStatus;
    this.lottieLive = lottieLive;
    this.tvEmpty = tvEmpty;
    this.tvId = tvId;
    this.tvLineMicCancel = tvLineMicCancel;
    this.tvName = tvName;
    this.tvWaitTips = tvWaitTips;
  }

  @NonNull
  public static LayoutLineMic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @NonNull
  @Deprecated
  public static LayoutLineMic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root gives no parent
    // layout params.
    return ViewDataBinding.<LayoutLineMic2Binding>inflateInternal(inflater, R.layout.layout_line_mic_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLineMic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @NonNull
  @Deprecated
  public static LayoutLineMic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so XML layout params are not resolved against a
    // parent.
    return ViewDataBinding.<LayoutLineMic2Binding>inflateInternal(inflater, R.layout.layout_line_mic_2, null, false, component);
  }

  public static LayoutLineMic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @Deprecated
  public static LayoutLineMic2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_line_mic_2 for this cast to hold.
    return (LayoutLineMic2Binding)bind(component, view, R.layout.layout_line_mic_2);
  }
}
