/*
 * Declares the data-binding type for the item_paodao_user layout, exposing its image view imgHead
 * and text view tvIndex. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated variants. Those variants pass this layout id to
 * ViewDataBinding's internal inflate and bind, where the runtime chooses the concrete subclass.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.gift.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPaodaoUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final TextView tvIndex;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected ItemPaodaoUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgHead, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static ItemPaodaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaodaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaodaoUserBinding>inflateInternal(inflater, R.layout.item_paodao_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaodaoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaodaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaodaoUserBinding>inflateInternal(inflater, R.layout.item_paodao_user, null, false, component);
  }

  public static ItemPaodaoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaodaoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind with this layout id, then casts the result to
    // this type.
    return (ItemPaodaoUserBinding)bind(component, view, R.layout.item_paodao_user);
  }
}
