/*
 * Holds typed references to seventeen views of layout_room_party: two FrameLayouts, the five
 * RelativeLayouts flMic1 to flMic5, a NumberTimesView, five ImageViews, a LottieAnimationView and
 * three TextViews. Instances come from the static factories, which pass R.layout.layout_room_party
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind so that the library builds the
 * concrete subclass. The bindings nested inside each mic container are held privately by that
 * subclass, so this type exposes only these views and the root.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.example.common.widget.NumberTimesView;

public abstract class LayoutRoomPartyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout flMain;

  /**
   * flMic1 to flMic5 each contain one included layout_room_party_mic, which the subclass binds
   * separately.
   */
  @NonNull
  public final RelativeLayout flMic1;

  @NonNull
  public final RelativeLayout flMic2;

  @NonNull
  public final RelativeLayout flMic3;

  @NonNull
  public final RelativeLayout flMic4;

  @NonNull
  public final RelativeLayout flMic5;

  @NonNull
  public final NumberTimesView giftNum;

  @NonNull
  public final ImageView imgBgMic;

  @NonNull
  public final ImageView imgCoverMain;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGoldMain;

  /**
   * A Lottie animation view, unlike imgMicSwitchMe, which is a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView imgMicSwitch1;

  @NonNull
  public final ImageView imgMicSwitchMe;

  @NonNull
  public final TextView tvGoldMain;

  @NonNull
  public final TextView tvHostTag;

  @NonNull
  public final TextView tvUserNameMain;

  /**
   * The parameters follow alphabetical field order, not layout order. The subclass passes array
   * slots such as bindings[14] for flGift and bindings[11] for flMain, so reordering here means
   * reordering that call too.
   */
  protected LayoutRoomPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGift, FrameLayout flMain, RelativeLayout flMic1, RelativeLayout flMic2,
      RelativeLayout flMic3, RelativeLayout flMic4, RelativeLayout flMic5,
      NumberTimesView giftNum, ImageView imgBgMic, ImageView imgCoverMain, ImageView imgGift,
      ImageView imgGoldMain, LottieAnimationView imgMicSwitch1, ImageView imgMicSwitchMe,
      TextView tvGoldMain, TextView tvHostTag, TextView tvUserNameMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGift = flGift;
    this.flMain = flMain;
    this.flMic1 = flMic1;
    this.flMic2 = flMic2;
    this.flMic3 = flMic3;
    this.flMic4 = flMic4;
    this.flMic5 = flMic5;
    this.giftNum = giftNum;
    this.imgBgMic = imgBgMic;
    this.imgCoverMain = imgCoverMain;
    this.imgGift = imgGift;
    this.imgGoldMain = imgGoldMain;
    this.imgMicSwitch1 = imgMicSwitch1;
    this.imgMicSwitchMe = imgMicSwitchMe;
    this.tvGoldMain = tvGoldMain;
    this.tvHostTag = tvHostTag;
    this.tvUserNameMain = tvUserNameMain;
  }

  @NonNull
  public static LayoutRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates.
    return ViewDataBinding.<LayoutRoomPartyBinding>inflateInternal(inflater, R.layout.layout_room_party, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutRoomPartyBinding>inflateInternal(inflater, R.layout.layout_room_party, null, false, component);
  }

  public static LayoutRoomPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated layout_room_party.
    return (LayoutRoomPartyBinding)bind(component, view, R.layout.layout_room_party);
  }
}
