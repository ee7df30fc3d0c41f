/*
 * Wraps the item_live_banner layout, exposing its Banner view as a final field and offering static
 * factories that either inflate the layout or bind an already inflated view. Every factory
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_live_banner
 * layout id. When the caller supplies no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.youth.banner.Banner;

/**
 * Binding for the item_live_banner layout.
 */
public abstract class ItemLiveBannerBinding extends ViewDataBinding {
  /**
   * Banner comes from the imported youth banner library; the field is set once in the constructor
   * and cannot be replaced.
   */
  @NonNull
  public final Banner advertising;

  protected ItemLiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner advertising) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertising = advertising;
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBannerBinding>inflateInternal(inflater, R.layout.item_live_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ItemLiveBannerBinding>inflateInternal(inflater, R.layout.item_live_banner, null, false, component);
  }

  public static ItemLiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_live_banner layout so the library can pick this binding
    // class.
    return (ItemLiveBannerBinding)bind(component, view, R.layout.item_live_banner);
  }
}
