/*
 * Abstract data-binding base for fragment_hot_live. It exposes the banner and its circle
 * indicator, an empty-state layout, an activity image, a task-time row with gold icon and text, a
 * SmartRefreshLayout and a RecyclerView list. Its static factories inflate the layout or bind an
 * existing view. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which hand R.layout.fragment_hot_live to ViewDataBinding
 * so it can create the concrete binding.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for the fragment_hot_live layout.
 */
public abstract class FragmentHotLiveBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * EmptyLayout comes from the shared common widget package rather than the platform.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView imgTaskGold;

  @NonNull
  public final LinearLayout llTaskTime;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * The view parameters follow field-name order, not layout order; the subclass maps each one from
   * its own slot in the bindings array.
   */
  protected FragmentHotLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CircleIndicator circleIndicator, EmptyLayout empty, ImageView imgActive, ImageView imgTaskGold, LinearLayout llTaskTime, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circleIndicator = circleIndicator;
    this.empty = empty;
    this.imgActive = imgActive;
    this.imgTaskGold = imgTaskGold;
    this.llTaskTime = llTaskTime;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvTaskTime = tvTaskTime;
  }

  @NonNull
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters come from whatever component was set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // shapes layout parameters.
    return ViewDataBinding.<FragmentHotLiveBinding>inflateInternal(inflater, R.layout.fragment_hot_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the fragment that calls this must return or attach the root itself.
    return ViewDataBinding.<FragmentHotLiveBinding>inflateInternal(inflater, R.layout.fragment_hot_live, null, false, component);
  }

  public static FragmentHotLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_hot_live layout; the layout id selects the
    // binding class, and the cast assumes it is this one.
    return (FragmentHotLiveBinding)bind(component, view, R.layout.fragment_hot_live);
  }
}
