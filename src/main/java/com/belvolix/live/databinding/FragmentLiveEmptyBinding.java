/*
 * Offers typed ways to create or attach a binding for the fragment_live_empty layout, which
 * declares no named views or variables. Each inflate path hands R.layout.fragment_live_empty to
 * inflateInternal and each bind path hands it to the base bind. Callers choose only whether to
 * supply a parent, attach to it, or pass an explicit component.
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

/**
 * Binding for fragment_live_empty.
 */
public abstract class FragmentLiveEmptyBinding extends ViewDataBinding {
  protected FragmentLiveEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, R.layout.fragment_live_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, R.layout.fragment_live_empty, null, false, component);
  }

  public static FragmentLiveEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree came from fragment_live_empty; the base result is cast to this
    // type.
    return (FragmentLiveEmptyBinding)bind(component, view, R.layout.fragment_live_empty);
  }
}
