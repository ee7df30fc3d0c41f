/*
 * Holds the seven views of item_live_chat_6 as final fields: plain images, a ShapeableImageView, a
 * LottieAnimationView, a text view and two bare Views. Static factories create or attach a
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_live_chat_6, and each bind overload ends in the library bind with the same layout
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent(). The constructor stores
 * the views unchanged, so locating them falls to the subclass.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_live_chat_6: a gift line.
 */
public abstract class ItemLiveChat6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ShapeableImageView imgTopHead;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final LottieAnimationView svgaTopAnchor;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for viewRockGift2.
   */
  @NonNull
  public final View viewRockGift;

  @NonNull
  public final View viewRockGift2;

  /**
   * viewRockGift and viewRockGift2 share the type View, so swapping them at a call site compiles
   * silently. Match the parameter order exactly.
   */
  protected ItemLiveChat6Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGift, ShapeableImageView imgTopHead, RelativeLayout rllayout, LottieAnimationView svgaTopAnchor, TextView tvContent, View viewRockGift, View viewRockGift2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGift = imgGift;
    this.imgTopHead = imgTopHead;
    this.rllayout = rllayout;
    this.svgaTopAnchor = svgaTopAnchor;
    this.tvContent = tvContent;
    this.viewRockGift = viewRockGift;
    this.viewRockGift2 = viewRockGift2;
  }

  @NonNull
  public static ItemLiveChat6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root, if non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat6Binding>inflateInternal(inflater, R.layout.item_live_chat_6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemLiveChat6Binding>inflateInternal(inflater, R.layout.item_live_chat_6, null, false, component);
  }

  public static ItemLiveChat6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat6Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result. view must come from item_live_chat_6 for the layout id to match
    // the binding built.
    return (ItemLiveChat6Binding)bind(component, view, R.layout.item_live_chat_6);
  }
}
