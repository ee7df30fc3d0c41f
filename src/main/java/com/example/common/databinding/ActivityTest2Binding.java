/*
 * Typed access to the activity_test_2 layout: a start button and an animation view, with the same
 * inflate and bind entry points as the other layout bindings. The default-component overloads
 * forward to the component-taking ones, which inflate R.layout.activity_test_2 through
 * ViewDataBinding.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding for the activity_test_2 layout.
 */
public abstract class ActivityTest2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final AnimView tvVideo;

  /**
   * Assigns btnStart then tvVideo in parameter order; callers must pass them in that order.
   */
  protected ActivityTest2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, AnimView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTest2Binding>inflateInternal(inflater, R.layout.activity_test_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the root view itself.
    return ViewDataBinding.<ActivityTest2Binding>inflateInternal(inflater, R.layout.activity_test_2, null, false, component);
  }

  public static ActivityTest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTest2Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an activity_test_2 layout; any other view fails the cast.
    return (ActivityTest2Binding)bind(component, view, R.layout.activity_test_2);
  }
}
