/*
 * Exposes the nine views of the dialog_room_web_pan layout as final typed fields, among them a
 * WebView with its ProgressBar, a title RelativeLayout and TextView, three ImageViews and a
 * view_out View. It also offers static factories for that layout. The three-argument and
 * one-argument inflate forms add DataBindingUtil's default component and fall through to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.dialog_room_web_pan. bind(view) likewise adds the default component and binds a view
 * that was inflated earlier.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the dialog_room_web_pan layout.
 */
public abstract class DialogRoomWebPanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOut;

  @NonNull
  public final WebView webView;

  /**
   * The parameters are in field-name order, and a subclass must match that order when it passes
   * the views it found.
   */
  protected DialogRoomWebPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLayout, ImageView imgClose, ImageView imgRight, ImageView imgTop,
      ProgressBar pbWeb, RelativeLayout rlTitle, TextView tvTitle, View viewOut, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.imgClose = imgClose;
    this.imgRight = imgRight;
    this.imgTop = imgTop;
    this.pbWeb = pbWeb;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewOut = viewOut;
    this.webView = webView;
  }

  @NonNull
  public static DialogRoomWebPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomWebPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomWebPanBinding>inflateInternal(inflater, R.layout.dialog_room_web_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomWebPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomWebPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new tree stands alone, so the caller adds binding.getRoot() to a
    // container where needed.
    return ViewDataBinding.<DialogRoomWebPanBinding>inflateInternal(inflater, R.layout.dialog_room_web_pan, null, false, component);
  }

  public static DialogRoomWebPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomWebPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to build for the given view.
    return (DialogRoomWebPanBinding)bind(component, view, R.layout.dialog_room_web_pan);
  }
}
