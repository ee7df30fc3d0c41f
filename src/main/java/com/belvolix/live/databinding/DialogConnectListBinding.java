/*
 * Declares typed view references for the dialog_connect_list layout and the static entry points
 * that inflate or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_connect_list. Both bind overloads go
 * through ViewDataBinding.bind, and the result is cast to this type. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so a caller picks another component only through the
 * deprecated forms.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the dialog_connect_list layout.
 */
public abstract class DialogConnectListBinding extends ViewDataBinding {
  /**
   * The view with id fragment_container. It is final and assigned once in the constructor, so it
   * stays tied to the tree this binding was made from.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View viewOut;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding. The concrete
   * class in this package passes 0.
   */
  protected DialogConnectListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectListBinding>inflateInternal(inflater, R.layout.dialog_connect_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConnectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectListBinding>inflateInternal(inflater, R.layout.dialog_connect_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_connect_list layout, since the binding looked
   * up for it is cast to this type.
   */
  public static DialogConnectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConnectListBinding)bind(component, view, R.layout.dialog_connect_list);
  }
}
