/*
 * Holds typed references to the four views of layout_pk_status_3: a ConstraintLayout root, a tips
 * TextView, a RecyclerView and an EmptyLayout. Callers get an instance only through the static
 * factories. The inflate overloads funnel into ViewDataBinding.inflateInternal with the layout id,
 * and the bind overloads funnel into ViewDataBinding.bind. The data binding library then builds
 * the concrete subclass, which fills these final fields.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;

public abstract class LayoutPkStatus3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlPkStatus3;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the views exactly as passed. The subclass reads them out of the array produced by
   * mapBindings, so the argument order here must match the slots it uses.
   */
  protected LayoutPkStatus3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlPkStatus3, EmptyLayout empty, RecyclerView recyclerView,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlPkStatus3 = ctlPkStatus3;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutPkStatus3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<LayoutPkStatus3Binding>inflateInternal(inflater, R.layout.layout_pk_status_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkStatus3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPkStatus3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated without layout params from a container.
    return ViewDataBinding.<LayoutPkStatus3Binding>inflateInternal(inflater, R.layout.layout_pk_status_3, null, false, component);
  }

  public static LayoutPkStatus3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkStatus3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_pk_status_3; the layout id
    // tells the library which binding type to build.
    return (LayoutPkStatus3Binding)bind(component, view, R.layout.layout_pk_status_3);
  }
}
