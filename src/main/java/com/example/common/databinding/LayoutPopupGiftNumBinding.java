/*
 * Declares the base binding for a layout whose one named view is a RecyclerView, exposed as the
 * final field recycler. Each inflate and bind overload funnels into ViewDataBinding. The overloads
 * without a component pass the default component set through DataBindingUtil. bind turns an
 * already inflated view into this type.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

/**
 * Binding for the layout_popup_gift_num layout.
 */
public abstract class LayoutPopupGiftNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected LayoutPopupGiftNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutPopupGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when none has been set, and the component is passed on as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupGiftNumBinding>inflateInternal(inflater, R.layout.layout_popup_gift_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<LayoutPopupGiftNumBinding>inflateInternal(inflater, R.layout.layout_popup_gift_num, null, false, component);
  }

  public static LayoutPopupGiftNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupGiftNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_popup_gift_num.
    return (LayoutPopupGiftNumBinding)bind(component, view, R.layout.layout_popup_gift_num);
  }
}
