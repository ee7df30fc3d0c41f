/*
 * Abstract data-binding holder for item_recently_anchor that exposes the layout's
 * ShapeableImageView imgHead and TextView tvName as final fields. The static inflate overloads
 * create a new view tree, and bind wraps an existing one. Each goes through ViewDataBinding with
 * the layout id, which yields the concrete ItemRecentlyAnchorBindingImpl. The overloads without a
 * component fill in DataBindingUtil's default one.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the item_recently_anchor layout.
 */
public abstract class ItemRecentlyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass calls this constructor, passing its mapped views and 0 as the local field
   * count.
   */
  protected ItemRecentlyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imgHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRecentlyAnchorBinding>inflateInternal(inflater, R.layout.item_recently_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent and no attach, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemRecentlyAnchorBinding>inflateInternal(inflater, R.layout.item_recently_anchor, null, false, component);
  }

  public static ItemRecentlyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from item_recently_anchor. The cast relies on the layout id
    // to select this binding type.
    return (ItemRecentlyAnchorBinding)bind(component, view, R.layout.item_recently_anchor);
  }
}
