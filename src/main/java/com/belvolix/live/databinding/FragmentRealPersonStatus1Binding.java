/*
 * Provides typed creation and attach paths for a binding of the fragment_real_person_status1
 * layout, which exposes no named views or variables. Every inflate overload passes
 * R.layout.fragment_real_person_status1 to inflateInternal, and both bind overloads pass it to the
 * base bind. The overloads without a component argument fill in DataBindingUtil's default one.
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
 * Binding for fragment_real_person_status1.
 */
public abstract class FragmentRealPersonStatus1Binding extends ViewDataBinding {
  protected FragmentRealPersonStatus1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRealPersonStatus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealPersonStatus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree joins root; if false, root only provides layout
    // parameters for the top view.
    return ViewDataBinding.<FragmentRealPersonStatus1Binding>inflateInternal(inflater, R.layout.fragment_real_person_status1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealPersonStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealPersonStatus1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealPersonStatus1Binding>inflateInternal(inflater, R.layout.fragment_real_person_status1, null, false, component);
  }

  public static FragmentRealPersonStatus1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealPersonStatus1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return the binding for fragment_real_person_status1.
    return (FragmentRealPersonStatus1Binding)bind(component, view, R.layout.fragment_real_person_status1);
  }
}
