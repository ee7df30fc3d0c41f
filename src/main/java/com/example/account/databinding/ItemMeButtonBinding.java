/*
 * Exposes the two ImageViews and the TextView of the item_me_button layout as final fields, with
 * factories that inflate that layout or wrap an existing view of it. All factories pass
 * R.layout.item_me_button to ViewDataBinding, which returns the concrete subclass. That subclass's
 * constructor sets the fields once.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the item_me_button layout.
 */
public abstract class ItemMeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvName;

  /**
   * imgTag and imgTop are both ImageView, so swapping these arguments compiles but puts each field
   * on the other image.
   */
  protected ItemMeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTag, ImageView imgTop, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.imgTop = imgTop;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, possibly null, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the button is added to root right away. With false, root only shapes
    // the top view's layout params.
    return ViewDataBinding.<ItemMeButtonBinding>inflateInternal(inflater, R.layout.item_me_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent-based layout params and no attachment.
    return ViewDataBinding.<ItemMeButtonBinding>inflateInternal(inflater, R.layout.item_me_button, null, false, component);
  }

  /**
   * Wraps an already inflated button view instead of inflating a new one.
   */
  public static ItemMeButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_me_button.
    return (ItemMeButtonBinding)bind(component, view, R.layout.item_me_button);
  }
}
