/*
 * Typed view fields for one row of the system notice list, with static factories for its binding.
 * The inflate overloads pass R.layout.item_system_list to inflateInternal, and the bind overloads
 * pass it to ViewDataBinding.bind, which yields a concrete subclass. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding for the item_system_list layout: one notice.
 */
public abstract class ItemSystemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The four views are stored once in final fields. ItemSystemListBindingImpl passes 0 for
   * _localFieldCount and supplies the views in this parameter order.
   */
  protected ItemSystemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTop, TextView tvChat, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating against root gives the row its layout params from that parent. The row joins root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemListBinding>inflateInternal(inflater, R.layout.item_system_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row unattached.
    return ViewDataBinding.<ItemSystemListBinding>inflateInternal(inflater, R.layout.item_system_list, null, false, component);
  }

  public static ItemSystemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_system_list resolving to a subclass of this type.
    return (ItemSystemListBinding)bind(component, view, R.layout.item_system_list);
  }
}
