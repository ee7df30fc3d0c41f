/*
 * Exposes the edit text, the plain view and the text view of view_popup_input as fields. layoutOut
 * is typed as View, so callers get no subclass methods without a cast. Inflate and bind overloads
 * forward with the layout id, using DataBindingUtil's default component when none is given.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.R;

/**
 * Binding for the view_popup_input layout.
 */
public abstract class ViewPopupInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final View layoutOut;

  @NonNull
  public final TextView tvSend;

  /**
   * Protected constructor for a subclass that found the views; its parameters are in field-name
   * order.
   */
  protected ViewPopupInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      View layoutOut,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.layoutOut = layoutOut;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ViewPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built.
    return ViewDataBinding.<ViewPopupInputBinding>inflateInternal(inflater, R.layout.view_popup_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ViewPopupInputBinding>inflateInternal(inflater, R.layout.view_popup_input, null, false, component);
  }

  public static ViewPopupInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopupInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from view_popup_input, and the result is cast to this type.
    return (ViewPopupInputBinding)bind(component, view, R.layout.view_popup_input);
  }
}
