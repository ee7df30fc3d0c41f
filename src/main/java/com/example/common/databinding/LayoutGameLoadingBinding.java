/*
 * Abstract binding for the layout_game_loading layout that exposes four views as final fields: an
 * ImageView, two plain Views and a TextView. The constructor stores them as given. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with the
 * layout_game_loading layout id, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the layout_game_loading layout.
 */
public abstract class LayoutGameLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGameLogo;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * vProgressLeft.
   */
  @NonNull
  public final View lightProgressLeft;

  @NonNull
  public final TextView tvLoadding;

  @NonNull
  public final View vProgressLeft;

  /**
   * The parameter order is imgGameLogo, lightProgressLeft, tvLoadding, vProgressLeft. The two View
   * parameters share a type, so passing them swapped would compile and silently mix them up.
   */
  protected LayoutGameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGameLogo, View lightProgressLeft, TextView tvLoadding, View vProgressLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGameLogo = imgGameLogo;
    this.lightProgressLeft = lightProgressLeft;
    this.tvLoadding = tvLoadding;
    this.vProgressLeft = vProgressLeft;
  }

  @NonNull
  public static LayoutGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameLoadingBinding>inflateInternal(inflater, R.layout.layout_game_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<LayoutGameLoadingBinding>inflateInternal(inflater, R.layout.layout_game_loading, null, false, component);
  }

  public static LayoutGameLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameLoadingBinding)bind(component, view, R.layout.layout_game_loading);
  }
}
