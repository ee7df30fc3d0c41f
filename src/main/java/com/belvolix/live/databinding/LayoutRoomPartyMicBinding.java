/*
 * Holds typed references to the nineteen views of layout_room_party_mic, which layout_room_party
 * includes five times, once inside each of flMic1 to flMic5. The static factories pass
 * R.layout.layout_room_party_mic to ViewDataBinding.inflateInternal or ViewDataBinding.bind so
 * that the library creates the concrete binding. The host binding instead receives each of its
 * five instances already built from its mapBindings array.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.example.common.widget.NumberTimesView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutRoomPartyMicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlUserInfo1;

  /**
   * flGift, giftNum, imgGift, imgBgMic, imgMicSwitch1 and imgMicSwitchMe share names with fields
   * of LayoutRoomPartyBinding. Each of the five included copies has its own views, separate from
   * the host's.
   */
  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final NumberTimesView giftNum;

  @NonNull
  public final ImageView imgAdd1;

  @NonNull
  public final ImageView imgBgMic;

  @NonNull
  public final ImageView imgCameraSwitchMe;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgGold1;

  @NonNull
  public final ImageView imgHeadBg1;

  @NonNull
  public final ImageView imgHeadBlur;

  /**
   * A ShapeableImageView from the Material library, unlike the plain ImageView fields.
   */
  @NonNull
  public final ShapeableImageView imgMic1;

  @NonNull
  public final LottieAnimationView imgMicSwitch1;

  @NonNull
  public final ImageView imgMicSwitchMe;

  @NonNull
  public final ImageView imgVoiceBg1;

  /**
   * An SVGAImageView from the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvUserName1;

  /**
   * A TextureView despite the tv prefix that the TextView fields also use; it is the only
   * TextureView in this binding.
   */
  @NonNull
  public final TextureView tvVideo;

  /**
   * Stores the views in the order given, which follows the field names alphabetically; a subclass
   * must pass them in exactly this order.
   */
  protected LayoutRoomPartyMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlUserInfo1, FrameLayout flGift, NumberTimesView giftNum, ImageView imgAdd1,
      ImageView imgBgMic, ImageView imgCameraSwitchMe, ImageView imgCover, ImageView imgGift,
      ImageView imgGold1, ImageView imgHeadBg1, ImageView imgHeadBlur, ShapeableImageView imgMic1,
      LottieAnimationView imgMicSwitch1, ImageView imgMicSwitchMe, ImageView imgVoiceBg1,
      SVGAImageView svgaAvatar, TextView tvGold1, TextView tvUserName1, TextureView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlUserInfo1 = ctlUserInfo1;
    this.flGift = flGift;
    this.giftNum = giftNum;
    this.imgAdd1 = imgAdd1;
    this.imgBgMic = imgBgMic;
    this.imgCameraSwitchMe = imgCameraSwitchMe;
    this.imgCover = imgCover;
    this.imgGift = imgGift;
    this.imgGold1 = imgGold1;
    this.imgHeadBg1 = imgHeadBg1;
    this.imgHeadBlur = imgHeadBlur;
    this.imgMic1 = imgMic1;
    this.imgMicSwitch1 = imgMicSwitch1;
    this.imgMicSwitchMe = imgMicSwitchMe;
    this.imgVoiceBg1 = imgVoiceBg1;
    this.svgaAvatar = svgaAvatar;
    this.tvGold1 = tvGold1;
    this.tvUserName1 = tvUserName1;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static LayoutRoomPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomPartyMicBinding>inflateInternal(inflater, R.layout.layout_room_party_mic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomPartyMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<LayoutRoomPartyMicBinding>inflateInternal(inflater, R.layout.layout_room_party_mic, null, false, component);
  }

  public static LayoutRoomPartyMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomPartyMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of layout_room_party_mic; the layout id
    // tells the library which binding to build.
    return (LayoutRoomPartyMicBinding)bind(component, view, R.layout.layout_room_party_mic);
  }
}
