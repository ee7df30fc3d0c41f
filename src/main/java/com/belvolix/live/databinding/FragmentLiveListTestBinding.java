/*
 * Gives callers typed ways to inflate or attach a binding for the fragment_live_list_test layout,
 * which has no named views or variables. The inflate overloads reach inflateInternal with
 * R.layout.fragment_live_list_test, and the bind overloads reach the base bind with that same id.
 * The short overloads fill in DataBindingUtil's default component.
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
 * Binding for fragment_live_list_test.
 */
public abstract class FragmentLiveListTestBinding extends ViewDataBinding {
  protected FragmentLiveListTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveListTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveListTestBinding>inflateInternal(inflater, R.layout.fragment_live_list_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentLiveListTestBinding>inflateInternal(inflater, R.layout.fragment_live_list_test, null, false, component);
  }

  public static FragmentLiveListTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the base bind yields the binding for fragment_live_list_test.
    return (FragmentLiveListTestBinding)bind(component, view, R.layout.fragment_live_list_test);
  }
}
