/*
 * Gives typed fields for the five views with ids in view_popup_dynamic_release: an edit text, a
 * frame, an image, a list and a text view. Static inflate and bind overloads forward to
 * ViewDataBinding with that layout's id and cast the result. When no component is passed, they use
 * DataBindingUtil's default one.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dynamic.R;

/**
 * Binding for the view_popup_dynamic_release layout.
 */
public abstract class ViewPopupDynamicReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters follow the field names alphabetically; a subclass passes the views in this order,
   * and each is stored once.
   */
  protected ViewPopupDynamicReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      FrameLayout flSend,
      ImageView ivClose,
      RecyclerView rvList,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flSend = flSend;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ViewPopupDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding for the layout id; with attachToRoot true, the root is added to the
    // given parent.
    return ViewDataBinding.<ViewPopupDynamicReleaseBinding>inflateInternal(inflater, R.layout.view_popup_dynamic_release, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root carries no parent layout params.
    return ViewDataBinding.<ViewPopupDynamicReleaseBinding>inflateInternal(inflater, R.layout.view_popup_dynamic_release, null, false, component);
  }

  public static ViewPopupDynamicReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupDynamicReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result is cast to this type.
    return (ViewPopupDynamicReleaseBinding)bind(component, view, R.layout.view_popup_dynamic_release);
  }
}
