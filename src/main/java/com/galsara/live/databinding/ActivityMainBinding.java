/*
 * Holds the views of activity_main that code reaches by id, plus the binding of the included
 * settings drawer layout. The root is the DrawerLayout drawer. Inside it are flContent, the four
 * RelativeLayout tab cells with their Lottie icons tab1 to tab4, slideView and ivDot. viewDrawer
 * is a full ViewSettingDrawerBinding rather than a view, so its own fields are reached through it.
 * Instances come from the inflate overloads, which inflate R.layout.activity_main, or from bind on
 * an inflated view; the subclass resolves and casts the views.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.account.databinding.ViewSettingDrawerBinding;
import com.galsara.live.R;

/**
 * Binding for the activity_main layout: the tab pages, the tab bar with its slider and the settings drawer.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final ImageView slideView;

  @NonNull
  public final LottieAnimationView tab1;

  @NonNull
  public final LottieAnimationView tab2;

  @NonNull
  public final LottieAnimationView tab3;

  @NonNull
  public final LottieAnimationView tab4;

  /**
   * A nested binding, not a view; ActivityMainBindingImpl keeps it in step with this one by
   * forwarding invalidation, pending-binding checks and the lifecycle owner.
   */
  @NonNull
  public final ViewSettingDrawerBinding viewDrawer;

  /**
   * The int counts observed local fields; ActivityMainBindingImpl passes 1, for viewDrawer.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout flContent, ImageView ivDot, RelativeLayout rlTab1, RelativeLayout rlTab2, RelativeLayout rlTab3, RelativeLayout rlTab4, ImageView slideView, LottieAnimationView tab1, LottieAnimationView tab2, LottieAnimationView tab3, LottieAnimationView tab4, ViewSettingDrawerBinding viewDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.flContent = flContent;
    this.ivDot = ivDot;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.slideView = slideView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.viewDrawer = viewDrawer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main instead of inflating one; the cast expects
    // the lookup for that layout to return an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
