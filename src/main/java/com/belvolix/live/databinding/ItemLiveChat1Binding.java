/*
 * Holds the views of the item_live_chat_1 layout as final fields and supplies static factories to
 * inflate that layout or bind to an already inflated root. The implementation class fills all six
 * fields through the protected constructor, after which they stay fixed. The factories differ only
 * in whether a parent, an attach flag and a binding component are given.
 * DataBindingUtil.getDefaultComponent() is used when no component is.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for item_live_chat_1: a chat, system, entry or notice line in a bubble with four corner decorations.
 */
public abstract class ItemLiveChat1Binding extends ViewDataBinding {
  /**
   * The four decoration ImageViews are separate fields, in the same order as their array slots 3
   * to 6 in the implementation; nothing here sets their images or visibility.
   */
  @NonNull
  public final ImageView imgDecoration1;

  @NonNull
  public final ImageView imgDecoration2;

  @NonNull
  public final ImageView imgDecoration3;

  @NonNull
  public final ImageView imgDecoration4;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvContent;

  protected ItemLiveChat1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDecoration1, ImageView imgDecoration2, ImageView imgDecoration3, ImageView imgDecoration4, RelativeLayout rllayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDecoration1 = imgDecoration1;
    this.imgDecoration2 = imgDecoration2;
    this.imgDecoration3 = imgDecoration3;
    this.imgDecoration4 = imgDecoration4;
    this.rllayout = rllayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLiveChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat1Binding>inflateInternal(inflater, R.layout.item_live_chat_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attach is false and the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemLiveChat1Binding>inflateInternal(inflater, R.layout.item_live_chat_1, null, false, component);
  }

  public static ItemLiveChat1Binding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveChat1Binding)bind(component, view, R.layout.item_live_chat_1);
  }
}
