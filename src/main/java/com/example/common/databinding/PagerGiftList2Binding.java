/*
 * Base binding for a layout with one named view, a RecyclerView held in the field viewPager2. The
 * inflate overloads without a component supply DataBindingUtil's default and delegate to the
 * deprecated forms. Those call inflateInternal with pager_gift_list2. bind maps an existing view
 * tree to this type.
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
 * Binding for the pager_gift_list2 layout.
 */
public abstract class PagerGiftList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView viewPager2;

  /**
   * The local field count comes from the subclass and sizes the parent's table of observed fields.
   */
  protected PagerGiftList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static PagerGiftList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerGiftList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<PagerGiftList2Binding>inflateInternal(inflater, R.layout.pager_gift_list2, root, attachToRoot, component);
  }

  @NonNull
  public static PagerGiftList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerGiftList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerGiftList2Binding>inflateInternal(inflater, R.layout.pager_gift_list2, null, false, component);
  }

  public static PagerGiftList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerGiftList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from pager_gift_list2.
    return (PagerGiftList2Binding)bind(component, view, R.layout.pager_gift_list2);
  }
}
