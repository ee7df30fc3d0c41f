/*
 * Base binding for pager_gift_list, exposing a LinearLayout indicator container and a ViewPager2
 * as final fields set once in the constructor. The component-free overloads look up
 * DataBindingUtil's default component and forward to the deprecated ones. Those call into
 * ViewDataBinding with this layout's id. bind wraps a view tree that already exists.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.R;

/**
 * Binding for the pager_gift_list layout.
 */
public abstract class PagerGiftListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass the two views in the order llIndicator then viewPager2, whatever slots they
   * occupy in the mapped array.
   */
  protected PagerGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIndicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static PagerGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerGiftListBinding>inflateInternal(inflater, R.layout.pager_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static PagerGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<PagerGiftListBinding>inflateInternal(inflater, R.layout.pager_gift_list, null, false, component);
  }

  public static PagerGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout will not match this cast.
    return (PagerGiftListBinding)bind(component, view, R.layout.pager_gift_list);
  }
}
