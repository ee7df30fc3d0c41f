/*
 * Abstract AndroidX data binding base for the fragment_cover_layer layout. It exposes no view
 * fields and offers only static methods that inflate or bind the layout. The overloads that take
 * no component fill in DataBindingUtil's default component. The deprecated overloads pass a
 * component straight to ViewDataBinding, whose mapper picks the concrete subclass for this layout
 * ID.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public abstract class FragmentCoverLayerBinding extends ViewDataBinding {
  @NonNull
  public static FragmentCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so attachToRoot is
    // handled by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it when asked) and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentCoverLayerBinding>inflateInternal(inflater, R.layout.fragment_cover_layer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoverLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoverLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated on its own and never attached.
    return ViewDataBinding.<FragmentCoverLayerBinding>inflateInternal(inflater, R.layout.fragment_cover_layer, null, false, component);
  }

  public static FragmentCoverLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoverLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_cover_layer, because the mapper
    // chooses the binding type from the layout ID.
    return (FragmentCoverLayerBinding)bind(component, view, R.layout.fragment_cover_layer);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed up
   * unchanged.
   */
  protected FragmentCoverLayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
