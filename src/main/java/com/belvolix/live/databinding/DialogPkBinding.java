/*
 * Abstract data-binding base for the dialog_pk layout. It exposes the dialog's id-bearing views
 * and three nested bindings for the included status layouts. Its static factories either inflate
 * the layout or bind an existing view. The overloads without a component fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand R.layout.dialog_pk to
 * ViewDataBinding so it can create the concrete binding for that layout.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the dialog_pk layout.
 */
public abstract class DialogPkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgTriangle;

  /**
   * Unlike the plain views, the three status fields are bindings of included layouts; their views
   * are reached through each binding, not directly.
   */
  @NonNull
  public final LayoutPkStatus1Binding llStatus1;

  @NonNull
  public final LayoutPkStatus2Binding llStatus2;

  @NonNull
  public final LayoutPkStatus3Binding llStatus3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOut;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 3, one per included status binding.
   */
  protected DialogPkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBottom, ImageView imgTriangle, LayoutPkStatus1Binding llStatus1, LayoutPkStatus2Binding llStatus2, LayoutPkStatus3Binding llStatus3, TextView tvTitle, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.imgTriangle = imgTriangle;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.tvTitle = tvTitle;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the four-argument overload so inflation and binding logic lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container, so the
    // caller must set or attach them later.
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, null, false, component);
  }

  public static DialogPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_pk layout; the layout id tells
    // ViewDataBinding which concrete binding to build, and the cast assumes it is this type.
    return (DialogPkBinding)bind(component, view, R.layout.dialog_pk);
  }
}
