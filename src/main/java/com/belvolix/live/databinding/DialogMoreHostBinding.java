/*
 * Exposes typed handles for the dialog_more_host layout: an EmptyLayout, a ProgressBar, a
 * RecyclerView, a SmartRefreshLayout and an outer view. The inflate overloads either take a parent
 * and an attach flag or inflate standalone. All of them reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_more_host. bind instead wraps a view already built from that layout and casts
 * the result to this type.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the dialog_more_host layout.
 */
public abstract class DialogMoreHostBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View viewOut;

  /**
   * Fields are final and set once here from views already located in the inflated tree, in the
   * order empty, loading, recyclerView, refresh, viewOut.
   */
  protected DialogMoreHostBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout empty, ProgressBar loading, RecyclerView recyclerView, SmartRefreshLayout refresh, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.viewOut = viewOut;
  }

  /**
   * Passes the default binding component; when attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogMoreHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component argument is handed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogMoreHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreHostBinding>inflateInternal(inflater, R.layout.dialog_more_host, root, attachToRoot, component);
  }

  /**
   * Standalone inflation, equal to a null parent and attachToRoot false.
   */
  @NonNull
  public static DialogMoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreHostBinding>inflateInternal(inflater, R.layout.dialog_more_host, null, false, component);
  }

  /**
   * The cast is valid only for views inflated from dialog_more_host.
   */
  public static DialogMoreHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreHostBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreHostBinding)bind(component, view, R.layout.dialog_more_host);
  }
}
