/*
 * Declares the binding type for fragment_live_follow, exposing two TextViews and a ViewPager as
 * final fields that a subclass supplies through the protected constructor. The inflate overloads
 * inflate the layout by its id through inflateInternal, and the bind overloads wrap an already
 * inflated view through the base bind. In both cases the default DataBindingUtil component is used
 * unless one is passed.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvolix.live.R;

/**
 * Binding for the fragment_live_follow layout.
 */
public abstract class FragmentLiveFollowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager viewPagerFollow;

  /**
   * The views arrive already found in the inflated tree and are stored once in final fields, so
   * callers can hold these references for the life of the binding.
   */
  protected FragmentLiveFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle1, TextView tvTitle2, ViewPager viewPagerFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewPagerFollow = viewPagerFollow;
  }

  @NonNull
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveFollowBinding>inflateInternal(inflater, R.layout.fragment_live_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller receives the detached root via getRoot and must place it
    // itself.
    return ViewDataBinding.<FragmentLiveFollowBinding>inflateInternal(inflater, R.layout.fragment_live_follow, null, false, component);
  }

  public static FragmentLiveFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for fragment_live_follow.
    return (FragmentLiveFollowBinding)bind(component, view, R.layout.fragment_live_follow);
  }
}
