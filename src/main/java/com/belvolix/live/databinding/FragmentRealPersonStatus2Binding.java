/*
 * Provides the typed entry points that turn the fragment_real_person_status2 layout into a binding
 * object, either by inflating it or by wrapping an already inflated view. The layout exposes no
 * named child views, so the class carries only factory methods. Each overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_real_person_status2.
 */
public abstract class FragmentRealPersonStatus2Binding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count is how many observable fields the subclass
   * tracks.
   */
  protected FragmentRealPersonStatus2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRealPersonStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealPersonStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentRealPersonStatus2Binding>inflateInternal(inflater, R.layout.fragment_real_person_status2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealPersonStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealPersonStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealPersonStatus2Binding>inflateInternal(inflater, R.layout.fragment_real_person_status2, null, false, component);
  }

  public static FragmentRealPersonStatus2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealPersonStatus2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRealPersonStatus2Binding)bind(component, view, R.layout.fragment_real_person_status2);
  }
}
