/*
 * Gives typed, final access to the ImageView, RelativeLayout and TextView of the item_live_chat_4
 * layout, filled once through the protected constructor, plus static factories that build the
 * binding. Inflate overloads call ViewDataBinding.inflateInternal with the layout id, and bind
 * overloads call ViewDataBinding.bind on an existing root. Each variant without a component
 * argument uses DataBindingUtil.getDefaultComponent().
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
 * Binding for item_live_chat_4: a tips line with an optional image.
 */
public abstract class ItemLiveChat4Binding extends ViewDataBinding {
  /**
   * Marked NonNull, so code may use it without null checks; nothing here sets its image or
   * visibility.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameter order is alphabetical by field name; an implementation must pass each view at the
   * position of its field.
   */
  protected ItemLiveChat4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, RelativeLayout rllayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rllayout = rllayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemLiveChat4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat4Binding>inflateInternal(inflater, R.layout.item_live_chat_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat4Binding>inflateInternal(inflater, R.layout.item_live_chat_4, null, false, component);
  }

  public static ItemLiveChat4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_live_chat_4, so the library returns
    // this binding type.
    return (ItemLiveChat4Binding)bind(component, view, R.layout.item_live_chat_4);
  }
}
