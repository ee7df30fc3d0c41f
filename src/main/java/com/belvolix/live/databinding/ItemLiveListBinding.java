/*
 * Presents the twelve views of the item_live_list layout as final fields: images,
 * ShapeableImageViews, Lottie animation views, two text views and one plain View. Static factories
 * build a binding by inflating R.layout.item_live_list through ViewDataBinding.inflateInternal, or
 * wrap an existing view through the library bind. Overloads lacking a component argument
 * substitute DataBindingUtil.getDefaultComponent() and call the deprecated versions. The
 * constructor copies each view argument into its field unchanged, so a subclass must locate them
 * in the tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the item_live_list layout.
 */
public abstract class ItemLiveListBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View coverHolder;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgHolder;

  @NonNull
  public final ShapeableImageView imgTopHead;

  @NonNull
  public final ShapeableImageView imgTopHeadVip;

  @NonNull
  public final ImageView ivHasLuckyMoney;

  @NonNull
  public final ImageView ivIsParty;

  @NonNull
  public final ImageView ivIsPk;

  @NonNull
  public final LottieAnimationView svgaTopAnchor;

  @NonNull
  public final LottieAnimationView svgaTopVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  /**
   * Twelve parameters in alphabetical field order, several sharing a type: three
   * ShapeableImageViews, four ImageViews, two LottieAnimationViews and two TextViews. Swapped
   * arguments of the same type compile without error, so match positions exactly.
   */
  protected ItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, View coverHolder, ShapeableImageView imgHead, ImageView imgHolder, ShapeableImageView imgTopHead, ShapeableImageView imgTopHeadVip, ImageView ivHasLuckyMoney, ImageView ivIsParty, ImageView ivIsPk, LottieAnimationView svgaTopAnchor, LottieAnimationView svgaTopVip, TextView tvName, TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverHolder = coverHolder;
    this.imgHead = imgHead;
    this.imgHolder = imgHolder;
    this.imgTopHead = imgTopHead;
    this.imgTopHeadVip = imgTopHeadVip;
    this.ivHasLuckyMoney = ivHasLuckyMoney;
    this.ivIsParty = ivIsParty;
    this.ivIsPk = ivIsPk;
    this.svgaTopAnchor = svgaTopAnchor;
    this.svgaTopVip = svgaTopVip;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, a non-null root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result takes its type from the generic argument; no cast or check happens in this
    // method.
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, R.layout.item_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component this ends in inflating with no parent, so the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListBinding>inflateInternal(inflater, R.layout.item_live_list, null, false, component);
  }

  public static ItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_live_list, the layout id given to the library.
    return (ItemLiveListBinding)bind(component, view, R.layout.item_live_list);
  }
}
