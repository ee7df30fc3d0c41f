/*
 * Typed fields for the coin price layout: two images, plus text views for the coin count, the
 * price table and recent orders. Static inflate overloads send
 * R.layout.layout_view_stub_coins_price to inflateInternal, and the bind overloads send it to
 * ViewDataBinding.bind, which yields a concrete subclass. Overloads without a component take
 * DataBindingUtil.getDefaultComponent(). The binding is read-only after construction.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.message.R;

/**
 * Binding for the layout_view_stub_coins_price layout: a coin merchant's balance and price table.
 */
public abstract class LayoutViewStubCoinsPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvPriceTable;

  @NonNull
  public final TextView tvRecentOrders;

  /**
   * LayoutViewStubCoinsPriceBindingImpl passes 0 for _localFieldCount and supplies the views in
   * this parameter order: images first, then the three text views.
   */
  protected LayoutViewStubCoinsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPrice, ImageView imgTag, TextView tvCoinsNum, TextView tvPriceTable, TextView tvRecentOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrice = imgPrice;
    this.imgTag = imgTag;
    this.tvCoinsNum = tvCoinsNum;
    this.tvPriceTable = tvPriceTable;
    this.tvRecentOrders = tvRecentOrders;
  }

  @NonNull
  public static LayoutViewStubCoinsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, the layout comes back unattached even if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubCoinsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewStubCoinsPriceBinding>inflateInternal(inflater, R.layout.layout_view_stub_coins_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewStubCoinsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubCoinsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned views are detached.
    return ViewDataBinding.<LayoutViewStubCoinsPriceBinding>inflateInternal(inflater, R.layout.layout_view_stub_coins_price, null, false, component);
  }

  public static LayoutViewStubCoinsPriceBinding bind(@NonNull View view) {
    // view must be the root of this layout; a view from another layout does not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewStubCoinsPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on layout_view_stub_coins_price resolving to a subclass of this type.
    return (LayoutViewStubCoinsPriceBinding)bind(component, view, R.layout.layout_view_stub_coins_price);
  }
}
