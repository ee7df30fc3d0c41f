/*
 * Declares the data-binding type for the item_paodao_luxury layout, exposing its one image view
 * imgHead. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated variants. Those variants pass this layout id to
 * ViewDataBinding's internal inflate and bind, and the data-binding runtime picks the concrete
 * subclass from that id.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.gift.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPaodaoLuxuryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgHead;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observable-field tracking from
   * it.
   */
  protected ItemPaodaoLuxuryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
  }

  @NonNull
  public static ItemPaodaoLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaodaoLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaodaoLuxuryBinding>inflateInternal(inflater, R.layout.item_paodao_luxury, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaodaoLuxuryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaodaoLuxuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaodaoLuxuryBinding>inflateInternal(inflater, R.layout.item_paodao_luxury, null, false, component);
  }

  public static ItemPaodaoLuxuryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaodaoLuxuryBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (ItemPaodaoLuxuryBinding)bind(component, view, R.layout.item_paodao_luxury);
  }
}
