/*
 * Exposes the dialog_active_web2 layout's ImageView img and View viewOut as final fields and
 * provides static inflate and bind factories. The factories without a component fetch
 * DataBindingUtil's default one and forward. The forwarded versions either inflate the layout
 * through inflateInternal or wrap an existing view with the inherited bind helper.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the dialog_active_web2 layout.
 */
public abstract class DialogActiveWeb2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View viewOut;

  /**
   * The views arrive already found by the subclass. This constructor passes the root and
   * observed-field count up, then only stores the views.
   */
  protected DialogActiveWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogActiveWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveWeb2Binding>inflateInternal(inflater, R.layout.dialog_active_web2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActiveWeb2Binding>inflateInternal(inflater, R.layout.dialog_active_web2, null, false, component);
  }

  public static DialogActiveWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActiveWeb2Binding)bind(component, view, R.layout.dialog_active_web2);
  }
}
