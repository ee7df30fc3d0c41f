/*
 * Abstract binding for the item_popup_select layout with no named child views. Its static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * item_popup_select layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the item_popup_select layout.
 */
public abstract class ItemPopupSelectBinding extends ViewDataBinding {
  protected ItemPopupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSelectBinding>inflateInternal(inflater, R.layout.item_popup_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemPopupSelectBinding>inflateInternal(inflater, R.layout.item_popup_select, null, false, component);
  }

  public static ItemPopupSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper builds for the view; the cast assumes that is
    // an ItemPopupSelectBinding.
    return (ItemPopupSelectBinding)bind(component, view, R.layout.item_popup_select);
  }
}
