/*
 * Binding type for the translate-coin layout. The layout exposes no named views, so the class adds
 * only a constructor and static factories. Every inflate overload reaches inflateInternal with
 * R.layout.layout_view_stub_translate_coin, and every bind overload reaches ViewDataBinding.bind
 * with the same id, which yields a concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.message.R;

/**
 * Binding for the layout_view_stub_translate_coin layout: the link to resell coins.
 */
public abstract class LayoutViewStubTranslateCoinBinding extends ViewDataBinding {
  /**
   * No view fields are declared, so the layout's root is reached through getRoot from
   * ViewDataBinding.
   */
  protected LayoutViewStubTranslateCoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutViewStubTranslateCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; the view joins root only when attachToRoot is true and root is
    // not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubTranslateCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewStubTranslateCoinBinding>inflateInternal(inflater, R.layout.layout_view_stub_translate_coin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewStubTranslateCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubTranslateCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the layout is returned unattached.
    return ViewDataBinding.<LayoutViewStubTranslateCoinBinding>inflateInternal(inflater, R.layout.layout_view_stub_translate_coin, null, false, component);
  }

  public static LayoutViewStubTranslateCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewStubTranslateCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout id resolves to a subclass of this type.
    return (LayoutViewStubTranslateCoinBinding)bind(component, view, R.layout.layout_view_stub_translate_coin);
  }
}
