/*
 * Gives typed access to the single ImageView of the item_face layout, and creates instances either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding helper given R.layout.item_face, and that helper picks
 * the concrete subclass. The shorter overloads only supply DataBindingUtil's default component.
 * The view reference is final and is set once, in the constructor.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the item_face layout.
 */
public abstract class ItemFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceImg;

  /**
   * Only subclasses call this, passing views they have already located in the inflated hierarchy.
   * The local field count goes to ViewDataBinding unchanged.
   */
  protected ItemFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImg = faceImg;
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaceBinding>inflateInternal(inflater, R.layout.item_face, null, false, component);
  }

  public static ItemFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaceBinding)bind(component, view, R.layout.item_face);
  }
}
