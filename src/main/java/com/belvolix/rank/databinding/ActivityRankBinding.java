/*
 * Base binding type for the activity_rank layout, exposing its close button, top image, tab
 * indicator and ViewPager2 as final fields. All the static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_rank, and bind ends in
 * ViewDataBinding.bind; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The rank mapper builds ActivityRankBindingImpl, so
 * callers receive the concrete class typed as this one.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvolix.rank.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_rank layout.
 */
public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final MagicIndicator tbIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass finds the four views in the layout and hands them in; ActivityRankBindingImpl
   * passes 0 as _localFieldCount because it observes no fields.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView imgTop, MagicIndicator tbIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgTop = imgTop;
    this.tbIndicator = tbIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, using a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads differ only in letting the caller choose the binding component.
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view, and the result is cast
    // to this type.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
