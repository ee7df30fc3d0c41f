/*
 * Holds the two TextViews of the item_recharge layout, tvGold and tvName, as final fields. It
 * provides factories that inflate that layout or wrap a view already inflated from it, through
 * ViewDataBinding with R.layout.item_recharge. The concrete subclass constructor assigns both
 * fields once.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the item_recharge layout.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are TextView, so swapping tvGold and tvName here would compile and show each text
   * in the other view.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGold, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGold = tvGold;
    this.tvName = tvName;
  }

  /**
   * Inflates under the given parent with the current default component, which is null unless one
   * was set globally.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view stays detached, and root only provides the layout
    // params of its top view.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the top view gets no layout params built from a parent.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  /**
   * Builds a binding over an existing item_recharge view without inflating.
   */
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given with the view, so the view must come from
    // item_recharge.
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
