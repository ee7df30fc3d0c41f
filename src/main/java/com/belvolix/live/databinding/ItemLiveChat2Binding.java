/*
 * Gives typed access to the two named views of the item_live_chat_2 layout, plus the static
 * factories that create the binding. Inflating factories pass the layout id to
 * ViewDataBinding.inflateInternal, and bind factories pass it to ViewDataBinding.bind for an
 * existing root. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for item_live_chat_2: the red packet notice.
 */
public abstract class ItemLiveChat2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvRedPack;

  /**
   * Called only by the implementation class with views already cast from the mapped array; both
   * fields are final and set exactly once here.
   */
  protected ItemLiveChat2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rllayout, TextView tvRedPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rllayout = rllayout;
    this.tvRedPack = tvRedPack;
  }

  @NonNull
  public static ItemLiveChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned.
    return ViewDataBinding.<ItemLiveChat2Binding>inflateInternal(inflater, R.layout.item_live_chat_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat2Binding>inflateInternal(inflater, R.layout.item_live_chat_2, null, false, component);
  }

  public static ItemLiveChat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the library to produce this binding type.
    return (ItemLiveChat2Binding)bind(component, view, R.layout.item_live_chat_2);
  }
}
