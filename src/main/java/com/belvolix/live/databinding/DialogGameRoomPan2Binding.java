/*
 * Gives typed access to the six identified views of dialog_game_room_pan2 and provides the
 * factories that inflate the layout or bind an existing root. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.dialog_game_room_pan2. The bind overloads delegate
 * to ViewDataBinding.bind and cast the result. Calls without a component use
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking overloads are the only
 * way to supply another one.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the dialog_game_room_pan2 layout.
 */
public abstract class DialogGameRoomPan2Binding extends ViewDataBinding {
  /**
   * The WebView with id WebView, held in slot 4. The field carries the same name as its type.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final FrameLayout flParent;

  /**
   * The ImageView with id image_rote, from slot 6.
   */
  @NonNull
  public final ImageView imageRote;

  /**
   * The LinearLayout with id load_layout, from slot 5.
   */
  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final View viewOut;

  /**
   * The FrameLayout with id web_layout, from slot 3.
   */
  @NonNull
  public final FrameLayout webLayout;

  /**
   * Parameters are in name order, and the capital W of WebView sorts ahead of the lowercase names.
   * The subclass therefore passes slots 4, 2, 6, 5, 1, 3, in that sequence.
   */
  protected DialogGameRoomPan2Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView WebView, FrameLayout flParent, ImageView imageRote, LinearLayout loadLayout, View viewOut, FrameLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebView = WebView;
    this.flParent = flParent;
    this.imageRote = imageRote;
    this.loadLayout = loadLayout;
    this.viewOut = viewOut;
    this.webLayout = webLayout;
  }

  @NonNull
  public static DialogGameRoomPan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With a non-null root, its layout params apply to the inflated
    // root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRoomPan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRoomPan2Binding>inflateInternal(inflater, R.layout.dialog_game_room_pan2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameRoomPan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRoomPan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<DialogGameRoomPan2Binding>inflateInternal(inflater, R.layout.dialog_game_room_pan2, null, false, component);
  }

  public static DialogGameRoomPan2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameRoomPan2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout for the cast to DialogGameRoomPan2Binding to
    // hold.
    return (DialogGameRoomPan2Binding)bind(component, view, R.layout.dialog_game_room_pan2);
  }
}
