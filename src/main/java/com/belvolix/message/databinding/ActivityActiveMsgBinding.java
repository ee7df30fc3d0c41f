/*
 * Typed access to the six id-bearing views of activity_active_msg. The static inflate overloads
 * hand R.layout.activity_active_msg to ViewDataBinding.inflateInternal, and bind hands an existing
 * view to ViewDataBinding.bind. Both paths end in the mapper, which checks the root tag and builds
 * the concrete subclass. The subclass constructor is what fills the final view fields, which are
 * never reassigned afterwards.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.belvolix.message.R;

/**
 * Binding for the activity_active_msg layout: the activity list with its tabs.
 */
public abstract class ActivityActiveMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivLeft;

  /**
   * rootLayout is slot 0 in the subclass, the layout's root view itself, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator tbIndicator;

  @NonNull
  public final View topPadding;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the subclass passes
   * 0. The view parameters arrive already cast by the subclass, in the order declared here.
   */
  protected ActivityActiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRoot, ImageView ivLeft, LinearLayout rootLayout, MagicIndicator tbIndicator, View topPadding, ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLeft = ivLeft;
    this.rootLayout = rootLayout;
    this.tbIndicator = tbIndicator;
    this.topPadding = topPadding;
    this.viewpager2 = viewpager2;
  }

  /**
   * Uses the process-wide default DataBindingComponent. attachToRoot follows LayoutInflater: when
   * it is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityActiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and routes the result through the mapper chain,
    // which for this layout yields ActivityActiveMsgBindingImpl.
    return ViewDataBinding.<ActivityActiveMsgBinding>inflateInternal(inflater, R.layout.activity_active_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against any
    // container; use the three-argument form when they matter.
    return ViewDataBinding.<ActivityActiveMsgBinding>inflateInternal(inflater, R.layout.activity_active_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_active_msg. If its tag is not
   * "layout/activity_active_msg_0", the mapper throws IllegalArgumentException.
   */
  public static ActivityActiveMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveMsgBinding)bind(component, view, R.layout.activity_active_msg);
  }
}
