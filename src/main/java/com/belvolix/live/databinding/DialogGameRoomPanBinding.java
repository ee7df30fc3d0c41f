/*
 * Wraps the dialog_game_room_pan layout, exposing its progress bar, view_out view and web view as
 * final fields. It also offers the factories that inflate or bind that layout. Inflation runs
 * through ViewDataBinding.inflateInternal with R.layout.dialog_game_room_pan. Binding an existing
 * root runs through ViewDataBinding.bind, with a cast to this type. The shorter overloads pick
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the dialog_game_room_pan layout.
 */
public abstract class DialogGameRoomPanBinding extends ViewDataBinding {
  /**
   * The ProgressBar with id pb_web, from slot 3.
   */
  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final View viewOut;

  /**
   * The WebView with id web_view, from slot 2.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow name order (pbWeb, viewOut, webView). The concrete class passes slots 3, 1,
   * 2 to fit.
   */
  protected DialogGameRoomPanBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbWeb, View viewOut, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWeb = pbWeb;
    this.viewOut = viewOut;
    this.webView = webView;
  }

  @NonNull
  public static DialogGameRoomPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRoomPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRoomPanBinding>inflateInternal(inflater, R.layout.dialog_game_room_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameRoomPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params reach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRoomPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRoomPanBinding>inflateInternal(inflater, R.layout.dialog_game_room_pan, null, false, component);
  }

  /**
   * Works only on the root of an inflated dialog_game_room_pan layout, because the returned
   * binding is cast to this type.
   */
  public static DialogGameRoomPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameRoomPanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameRoomPanBinding)bind(component, view, R.layout.dialog_game_room_pan);
  }
}
