/*
 * Holds the ImageView and TextView of the item_gift_user layout as final, non-null fields, and
 * supplies static factories for it. The inflate overloads build the layout from
 * R.layout.item_gift_user and attach it to a parent only when one is given and attachToRoot is
 * true. The bind overloads adopt a view already inflated from that layout. Each path returns the
 * subclass chosen by ViewDataBinding, and variants without a component pass DataBindingUtil's
 * default one.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the item_gift_user layout.
 */
public abstract class ItemGiftUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvIndex;

  protected ItemGiftUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFace, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFace = ivFace;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftUserBinding>inflateInternal(inflater, R.layout.item_gift_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftUserBinding>inflateInternal(inflater, R.layout.item_gift_user, null, false, component);
  }

  public static ItemGiftUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_gift_user, since the parent
    // helper looks up the binding class by this layout id.
    return (ItemGiftUserBinding)bind(component, view, R.layout.item_gift_user);
  }
}
