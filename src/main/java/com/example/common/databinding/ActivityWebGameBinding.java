/*
 * Holds typed references to four views of the activity_web_game layout: a WebView, an ImageView
 * and two FrameLayouts. It also offers static factories that create the binding. The inflate
 * overloads without a component get the default component from DataBindingUtil and forward to the
 * versions that take one, which call inflateInternal with this layout. bind wraps a view tree that
 * already exists instead of inflating a new one.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the activity_web_game layout.
 */
public abstract class ActivityWebGameBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebView;

  @NonNull
  public final ImageView imageRote;

  @NonNull
  public final FrameLayout loadLayout;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * stored exactly as received.
   */
  protected ActivityWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebView, ImageView imageRote, FrameLayout loadLayout, FrameLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebView = WebView;
    this.imageRote = imageRote;
    this.loadLayout = loadLayout;
    this.webLayout = webLayout;
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebGameBinding>inflateInternal(inflater, R.layout.activity_web_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityWebGameBinding>inflateInternal(inflater, R.layout.activity_web_game, null, false, component);
  }

  public static ActivityWebGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebGameBinding)bind(component, view, R.layout.activity_web_game);
  }
}
