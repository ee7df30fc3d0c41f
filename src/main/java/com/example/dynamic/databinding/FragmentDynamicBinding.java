/*
 * Typed access to the five views of the fragment_dynamic layout. The binding is created either by
 * inflating that layout or by binding a view tree already inflated from it. Both routes go through
 * ViewDataBinding, which constructs the layout's concrete subclass, and that subclass assigns
 * these fields exactly once.
 */
package com.example.dynamic.databinding;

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

import com.example.common.widget.xrecyclerview.XRecyclerView;
import com.example.dynamic.R;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flSend;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final XRecyclerView xrvList;

  /**
   * The view arguments follow field-name order. flSend and imgTopBg are both ImageView, so
   * swapping them would compile but wire the wrong views; a subclass must keep this exact order.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flSend, FrameLayout flTop, ImageView imgTopBg, TextView tvSubTitle,
      XRecyclerView xrvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSend = flSend;
    this.flTop = flTop;
    this.imgTopBg = imgTopBg;
    this.tvSubTitle = tvSubTitle;
    this.xrvList = xrvList;
  }

  /**
   * Uses the default component. With attachToRoot false, the container only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_dynamic and returns the concrete subclass with all
   * fields already assigned.
   */
  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view receives no layout params from its XML layout attributes.
   */
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_dynamic instead of inflating a new one.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from R.layout.fragment_dynamic.
   */
  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
