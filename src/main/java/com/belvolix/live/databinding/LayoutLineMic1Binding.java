package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;

/**
 * Base binding for layout_line_mic_1. It exposes the three views that carry ids, and the concrete
 * subclass supplies them from the mapped views.
 */
public abstract class LayoutLineMic1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The fields are final and set once here. _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected LayoutLineMic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, RecyclerView recyclerView, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static LayoutLineMic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @NonNull
  @Deprecated
  public static LayoutLineMic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A null root gives the inflated
    // root no parent layout params.
    return ViewDataBinding.<LayoutLineMic1Binding>inflateInternal(inflater, R.layout.layout_line_mic_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLineMic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @NonNull
  @Deprecated
  public static LayoutLineMic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so layout params from the XML root are not resolved
    // against any parent.
    return ViewDataBinding.<LayoutLineMic1Binding>inflateInternal(inflater, R.layout.layout_line_mic_1, null, false, component);
  }

  public static LayoutLineMic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing linking error to apps that do not use data
   * binding. You must cast it to DataBindingComponent if you have one.
   */
  @Deprecated
  public static LayoutLineMic1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_line_mic_1. The cast relies on the layout id lookup
    // returning this binding type.
    return (LayoutLineMic1Binding)bind(component, view, R.layout.layout_line_mic_1);
  }
}
