/*
 * Typed access to the activity_test_3 layout: a button, an ImageAuthenticationView and a SeekBar
 * as final fields, with static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate
 * R.layout.activity_test_3 via ViewDataBinding and return the concrete subclass.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;
import com.example.common.widget.ImageAuthenticationView;

/**
 * Binding for the activity_test_3 layout.
 */
public abstract class ActivityTest3Binding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ImageAuthenticationView dyV;

  @NonNull
  public final SeekBar sbDy;

  /**
   * Each parameter has its own view type, so views must be passed as btn, dyV, sbDy.
   */
  protected ActivityTest3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ImageAuthenticationView dyV, SeekBar sbDy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.dyV = dyV;
    this.sbDy = sbDy;
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout params; attachToRoot true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTest3Binding>inflateInternal(inflater, R.layout.activity_test_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach; the caller must add the root view somewhere before it
    // shows.
    return ViewDataBinding.<ActivityTest3Binding>inflateInternal(inflater, R.layout.activity_test_3, null, false, component);
  }

  public static ActivityTest3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTest3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_test_3 layout for the cast to succeed.
    return (ActivityTest3Binding)bind(component, view, R.layout.activity_test_3);
  }
}
