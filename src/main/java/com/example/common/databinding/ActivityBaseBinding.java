/*
 * Gives typed access to the views of the activity_base layout: the base frame and the nested title
 * bar binding, plus static factories that either inflate the layout or attach to a view that is
 * already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its matching overload. Every path therefore ends in inflateInternal or bind with
 * R.layout.activity_base.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBaseRoot;

  @NonNull
  public final ViewTitleBarBinding titleRoot;

  /**
   * Stores the two view references once. Subclasses pass them already resolved and cast, and the
   * final fields never change after construction.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBaseRoot, ViewTitleBarBinding titleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBaseRoot = flBaseRoot;
    this.titleRoot = titleRoot;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. Callers should use the shorter
    // overloads, which supply the default component.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent until the caller
    // adds it to one.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout this view is expected to come from when the binding is looked
    // up.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
