/*
 * Abstract binding for the layout_item_gift_num layout that exposes its TextView, tvNum, as a
 * final field set by the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the layout_item_gift_num layout id. The overloads
 * taking no component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the layout_item_gift_num layout.
 */
public abstract class LayoutItemGiftNumBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from whatever view the subclass supplies.
   */
  @NonNull
  public final TextView tvNum;

  protected LayoutItemGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static LayoutItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemGiftNumBinding>inflateInternal(inflater, R.layout.layout_item_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout params from a parent are not
    // applied and the caller must attach the root.
    return ViewDataBinding.<LayoutItemGiftNumBinding>inflateInternal(inflater, R.layout.layout_item_gift_num, null, false, component);
  }

  public static LayoutItemGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemGiftNumBinding)bind(component, view, R.layout.layout_item_gift_num);
  }
}
