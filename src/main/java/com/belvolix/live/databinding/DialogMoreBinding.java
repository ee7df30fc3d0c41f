/*
 * Holds typed handles to the list and the outer view of the dialog_more layout, and offers the
 * static ways to obtain them. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.dialog_more. Each bind overload wraps an already inflated view of that layout. The
 * object returned is the concrete subclass that fills in the handles.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;

/**
 * Binding for dialog_more.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final View viewOut;

  /**
   * Views arrive already resolved from the inflated tree: the list first, then viewOut, each
   * stored once in a final field.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMore, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMore = rvMore;
    this.viewOut = viewOut;
  }

  /**
   * Passes the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  /**
   * The view must come from dialog_more, since the result is cast to this type.
   */
  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
