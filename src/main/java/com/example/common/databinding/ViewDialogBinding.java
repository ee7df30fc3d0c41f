/*
 * Provides static ways to get a binding for view_dialog, either by inflating the layout or by
 * wrapping a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward, so only the component-taking forms call the
 * base class.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the view_dialog layout.
 */
public abstract class ViewDialogBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0 as _localFieldCount because it tracks no observable fields.
   */
  protected ViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDialogBinding>inflateInternal(inflater, R.layout.view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewDialogBinding>inflateInternal(inflater, R.layout.view_dialog, null, false, component);
  }

  public static ViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogBinding)bind(component, view, R.layout.view_dialog);
  }
}
