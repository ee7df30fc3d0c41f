/*
 * Exposes nine typed, non-null view references from the item_gift layout, among them image views,
 * text views and a LottieAnimationView, and provides factories that return an instance. The
 * inflate overloads build item_gift through ViewDataBinding.inflateInternal, either into a
 * supplied parent or detached. The bind overloads wrap a view already inflated from that layout.
 * In both cases the parent library chooses the concrete subclass from the layout id, and overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.example.common.databinding;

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
import com.example.common.R;

/**
 * Binding for the item_gift layout.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView imgLock;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView imgVipLock;

  @NonNull
  public final LottieAnimationView lavBg;

  @NonNull
  public final TextView tvBagNum;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout, so a
   * subclass must pass each view in the matching position. All nine references are assigned once
   * and never change.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGift, TextView imgLock, ImageView imgTag, TextView imgVipLock,
      LottieAnimationView lavBg, TextView tvBagNum, TextView tvGold, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGift = imgGift;
    this.imgLock = imgLock;
    this.imgTag = imgTag;
    this.imgVipLock = imgVipLock;
    this.lavBg = lavBg;
    this.tvBagNum = tvBagNum;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores the layout params declared on its top element.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
