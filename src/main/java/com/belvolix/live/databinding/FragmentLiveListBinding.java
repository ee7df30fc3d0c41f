/*
 * Defines the binding type for fragment_live_list, exposing seven views: a FrameLayout, two
 * ImageViews, a Lottie animation view, a MagicIndicator, a TextView and a ViewPager. A subclass
 * passes the views into the protected constructor, which stores them in final public fields. The
 * inflate overloads inflate the layout by id through inflateInternal, and the bind overloads
 * attach to an existing inflated view through the base bind.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_live_list layout.
 */
public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSend;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LottieAnimationView lottieStart;

  @NonNull
  public final MagicIndicator tbIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order of the ids, so
   * a subclass must pass each view in this exact position; swapping two of the same type, such as
   * imgRank and imgTopBg, would still compile but wire the wrong views.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSend, ImageView imgRank, ImageView imgTopBg, LottieAnimationView lottieStart, MagicIndicator tbIndicator, TextView tvSearch, ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSend = flSend;
    this.imgRank = imgRank;
    this.imgTopBg = imgTopBg;
    this.lottieStart = lottieStart;
    this.tbIndicator = tbIndicator;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only shapes the
    // top view's layout parameters.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced the binding for fragment_live_list.
    return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
