/*
 * Exposes the eight views of the item_live_chat_5 layout as final fields and provides the static
 * ways to get an instance. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and defer to the deprecated
 * versions that take one. So every path ends at inflateInternal or the library bind with
 * R.layout.item_live_chat_5. The constructor only stores the views it is given, so finding them in
 * the tree is a subclass's job.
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
 * Binding for item_live_chat_5: the entry line of a user with a mount.
 */
public abstract class ItemLiveChat5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Parameters follow alphabetical field order, not layout order. Five of them are ImageView, so a
   * subclass that passes two of them in swapped positions still compiles but fills the wrong
   * field.
   */
  protected ItemLiveChat5Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icIcon2, ImageView img, ImageView imgCar, ImageView ivIcon1, ImageView ivLevel, RelativeLayout rllayout, TextView tvContent, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon2 = icIcon2;
    this.img = img;
    this.imgCar = imgCar;
    this.ivIcon1 = ivIcon1;
    this.ivLevel = ivLevel;
    this.rllayout = rllayout;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static ItemLiveChat5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. With false, root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat5Binding>inflateInternal(inflater, R.layout.item_live_chat_5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveChat5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveChat5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChat5Binding>inflateInternal(inflater, R.layout.item_live_chat_5, null, false, component);
  }

  public static ItemLiveChat5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChat5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.item_live_chat_5 tells the library which binding to build for view,
    // and the cast assumes view came from that layout.
    return (ItemLiveChat5Binding)bind(component, view, R.layout.item_live_chat_5);
  }
}
