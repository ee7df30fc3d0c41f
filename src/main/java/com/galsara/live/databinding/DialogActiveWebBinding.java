/*
 * Declares the binding for dialog_active_web as an abstract base holding the close image, the
 * outer view and the web view. Static factories either inflate the layout or bind an existing
 * view. The plain factories forward to deprecated overloads with the default binding component.
 * Those overloads pass R.layout.dialog_active_web to ViewDataBinding, so the matching
 * implementation is created.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.R;

/**
 * Binding for the dialog_active_web layout.
 */
public abstract class DialogActiveWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewOut;

  @NonNull
  public final WebView webView;

  protected DialogActiveWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, View viewOut, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.viewOut = viewOut;
    this.webView = webView;
  }

  @NonNull
  public static DialogActiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveWebBinding>inflateInternal(inflater, R.layout.dialog_active_web, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root gets no layout parameters
    // from a parent until the caller adds it.
    return ViewDataBinding.<DialogActiveWebBinding>inflateInternal(inflater, R.layout.dialog_active_web, null, false, component);
  }

  public static DialogActiveWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the app's data binder mapper build the binding for a view inflated from
    // dialog_active_web.
    return (DialogActiveWebBinding)bind(component, view, R.layout.dialog_active_web);
  }
}
