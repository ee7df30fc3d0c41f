/*
 * Holds the CheckBox and TextView of the item_language layout as final fields. It offers factories
 * that inflate that layout, or bind an existing view of it, through ViewDataBinding with
 * R.layout.item_language. The concrete subclass constructor assigns both fields once.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the item_language layout.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckChoose;

  @NonNull
  public final TextView tvLabel;

  /**
   * ckChoose comes before tvLabel here, even though the subclass's table gives tvLabel the lower
   * slot. This constructor just stores the arguments in the order it gets them.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckChoose, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckChoose = ckChoose;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides the layout params of the inflated top view.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither attached nor given parent layout params.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  /**
   * Returns a binding over an item_language view that was already inflated.
   */
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
