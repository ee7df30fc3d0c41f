/*
 * Gives typed access to the dialog_change_background layout: a RecyclerView and a plain View named
 * viewOut. The subclass casts both from their mapBindings slots and passes them to the
 * constructor, which stores them in final fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those hand
 * R.layout.dialog_change_background to ViewDataBinding, and bind attaches this binding to an
 * existing root from that layout.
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
 * Binding for the dialog_change_background layout.
 */
public abstract class DialogChangeBackgroundBinding extends ViewDataBinding {
  /**
   * RecyclerView from the recycler_view id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOut;

  /**
   * Both views arrive non-null and are stored in final fields.
   */
  protected DialogChangeBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the root group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts an explicit binding component in place of the default one.
    return ViewDataBinding.<DialogChangeBackgroundBinding>inflateInternal(inflater, R.layout.dialog_change_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is never attached and gets no container layout params.
    return ViewDataBinding.<DialogChangeBackgroundBinding>inflateInternal(inflater, R.layout.dialog_change_background, null, false, component);
  }

  public static DialogChangeBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_change_background; the layout id tells the library which
    // binding to create.
    return (DialogChangeBackgroundBinding)bind(component, view, R.layout.dialog_change_background);
  }
}
