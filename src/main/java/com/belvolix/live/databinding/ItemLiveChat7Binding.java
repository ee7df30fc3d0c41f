/*
 * Exposes four views of item_live_chat_7 as final fields and gives static ways to inflate that
 * layout or wrap an existing view from it. Calls without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads end at ViewDataBinding.inflateInternal or the library bind with
 * R.layout.item_live_chat_7. The constructor just records the views it is handed.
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
 * Binding for item_live_chat_7: a VIP notice.
 */
public abstract class ItemLiveChat7Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEnter;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Argument order is imgEnter, imgTag, rllayout, tvContent. The two ImageViews share a type, so
   * swapping them still compiles.
   */
  protected ItemLiveChat7Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEnter, ImageView imgTag, RelativeLayout rllayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEnter = imgEnter;
    this.imgTag = imgTag;
    this.rllayout = rllayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLiveChat7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // params if non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat7Binding>inflateInternal(inflater, R.layout.item_live_chat_7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat7Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating with no parent. The caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat7Binding>inflateInternal(inflater, R.layout.item_live_chat_7, null, false, component);
  }

  public static ItemLiveChat7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.item_live_chat_7, the layout id passed to
    // the library.
    return (ItemLiveChat7Binding)bind(component, view, R.layout.item_live_chat_7);
  }
}
