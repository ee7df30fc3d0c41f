/*
 * Wraps the activity_mic_play layout for data binding. The layout has no views with ids, so the
 * class offers only inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding, and the library builds the implementing binding class for that id.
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
 * Binding for activity_mic_play: the party room page, whose root receives the video and the background.
 */
public abstract class ActivityMicPlayBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation passes
   * 0.
   */
  protected ActivityMicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the root group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMicPlayBinding>inflateInternal(inflater, R.layout.activity_mic_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is never attached and no container supplies layout params
    // for its root.
    return ViewDataBinding.<ActivityMicPlayBinding>inflateInternal(inflater, R.layout.activity_mic_play, null, false, component);
  }

  public static ActivityMicPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMicPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mic_play inflation; the layout id tells the library
    // which binding to build for it.
    return (ActivityMicPlayBinding)bind(component, view, R.layout.activity_mic_play);
  }
}
