/*
 * Abstract binding for activity_scale that exposes the root FrameLayout, the included title bar's
 * binding and the ViewPager. The static inflate and bind methods create or attach an instance
 * through the data binding library, and the mapper supplies the concrete class.
 */
package com.example.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.common.databinding.ViewTitleBarBinding;
import com.example.home.R;

/**
 * Binding for the activity_scale layout.
 */
public abstract class ActivityScaleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A nested binding for the included view_title_bar layout, not a View.
   */
  @NonNull
  public final ViewTitleBarBinding titleRoot;

  @NonNull
  public final ViewPager vpPage;

  protected ActivityScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout,
      ViewTitleBarBinding titleRoot,
      ViewPager vpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.vpPage = vpPage;
  }

  @NonNull
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, null, false, component);
  }

  public static ActivityScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/activity_scale_0" tag; the home mapper throws for any other
    // tag.
    return (ActivityScaleBinding)bind(component, view, R.layout.activity_scale);
  }
}
