/*
 * Data binding for the activity_live_audience layout. It holds the layout's views that have ids,
 * the included beauty layout's own binding, and a proxy for a view stub that inflates later. Each
 * static factory goes through ViewDataBinding, supplying the default binding component when none
 * is given. inflateInternal creates the concrete implementation, whose constructor fills these
 * fields.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.widget.SlidableLayout;

public abstract class ActivityLiveAudienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlLayout;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final SVGAImageView imgRoomBackground;

  /**
   * Binding of the included layout, kept as its own binding object rather than as a view.
   */
  @NonNull
  public final LayoutBeautyView2Binding includeFair;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final SlidableLayout slideLayout;

  @NonNull
  public final TextureView tvPlay;

  @NonNull
  public final TextView tvUserAway;

  /**
   * Proxy around the ViewStub; its binding exists only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubAnimView;

  /**
   * Called by the generated subclass with the views already located; _localFieldCount tells the
   * base class how many observable local fields it tracks.
   */
  protected ActivityLiveAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLayout, FrameLayout flVideoLayout, ImageView imgCover,
      SVGAImageView imgRoomBackground, LayoutBeautyView2Binding includeFair, LinearLayout llAway,
      FrameLayout mainContainer, SlidableLayout slideLayout, TextureView tvPlay,
      TextView tvUserAway, ViewStubProxy viewStubAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLayout = ctlLayout;
    this.flVideoLayout = flVideoLayout;
    this.imgCover = imgCover;
    this.imgRoomBackground = imgRoomBackground;
    this.includeFair = includeFair;
    this.llAway = llAway;
    this.mainContainer = mainContainer;
    this.slideLayout = slideLayout;
    this.tvPlay = tvPlay;
    this.tvUserAway = tvUserAway;
    this.viewStubAnimView = viewStubAnimView;
  }

  /**
   * Inflates with an optional parent; whether the root is attached to it follows attachToRoot.
   */
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root.
   */
  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveAudienceBinding>inflateInternal(inflater, R.layout.activity_live_audience, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityLiveAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveAudienceBinding)bind(component, view, R.layout.activity_live_audience);
  }
}
