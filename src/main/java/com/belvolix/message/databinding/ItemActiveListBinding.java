/*
 * Declares the typed view fields for one row of the active list, plus static ways to get its
 * binding. Each inflate overload ends in inflateInternal with R.layout.item_active_list, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The data binding library
 * then supplies a concrete subclass. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_active_list layout: one activity.
 */
public abstract class ItemActiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ItemActiveListBindingImpl
   * passes 0. The five views arrive in this parameter order, and the final fields are never
   * reassigned.
   */
  protected ItemActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgActive, TextView tvContent, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActive = imgActive;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual entry for list adapters. The row is inflated against root for its layout params
    // and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveListBinding>inflateInternal(inflater, R.layout.item_active_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemActiveListBinding>inflateInternal(inflater, R.layout.item_active_list, null, false, component);
  }

  public static ItemActiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because item_active_list resolves to a subclass of this type.
    return (ItemActiveListBinding)bind(component, view, R.layout.item_active_list);
  }
}
