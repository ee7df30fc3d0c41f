/*
 * Declares the two view fields of the web pan dialog layout and the static inflate and bind entry
 * points that fill them from R.layout.dialog_marbles_game_web_pan. inflate builds a new tree and
 * bind wraps one already inflated; either way the fields are final and ready once the call
 * returns.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;

/**
 * Binding for dialog_marbles_game_web_pan: the game's web page below a dimmed area.
 */
public abstract class DialogMarblesGameWebPanBinding extends ViewDataBinding {
  @NonNull
  public final View viewOut;

  @NonNull
  public final WebView webView;

  /**
   * viewOut and webView must be passed in that order; both are kept as given.
   */
  protected DialogMarblesGameWebPanBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewOut, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOut = viewOut;
    this.webView = webView;
  }

  @NonNull
  public static DialogMarblesGameWebPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameWebPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogMarblesGameWebPanBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_web_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarblesGameWebPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameWebPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree; the caller adds it to a parent.
    return ViewDataBinding.<DialogMarblesGameWebPanBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_web_pan, null, false, component);
  }

  public static DialogMarblesGameWebPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarblesGameWebPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag selects the binding class for this layout; the result is cast to this type.
    return (DialogMarblesGameWebPanBinding)bind(component, view, R.layout.dialog_marbles_game_web_pan);
  }
}
