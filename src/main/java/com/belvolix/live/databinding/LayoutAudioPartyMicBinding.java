/*
 * Gives typed, non-null references to eleven views of the layout_audio_party_mic layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by that same layout resource.
 * LayoutAudioPartyMicBindingImpl fills the fields through the protected constructor, so callers
 * obtain instances from the factories rather than by construction.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutAudioPartyMicBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
   * references in one call.
   */
  @NonNull
  public final Group groupMic;

  @NonNull
  public final ImageFilterView imgGift;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageFilterView imgMic;

  @NonNull
  public final ImageView imgMicSwitch;

  @NonNull
  public final LottieAnimationView imgMicSwitch1;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Receives views already located in the inflated tree; the fields are final, so they stay fixed
   * for the life of the binding, and _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected LayoutAudioPartyMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMic, ImageFilterView imgGift, ImageFilterView imgHead, ImageFilterView imgMic,
      ImageView imgMicSwitch, LottieAnimationView imgMicSwitch1, SVGAImageView svga,
      TextView tvGold, TextView tvIndex, TextView tvName, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMic = groupMic;
    this.imgGift = imgGift;
    this.imgHead = imgHead;
    this.imgMic = imgMic;
    this.imgMicSwitch = imgMicSwitch;
    this.imgMicSwitch1 = imgMicSwitch1;
    this.svga = svga;
    this.tvGold = tvGold;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @NonNull
  public static LayoutAudioPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a non-null root with false
    // only supplies the layout parameters.
    return ViewDataBinding.<LayoutAudioPartyMicBinding>inflateInternal(inflater, R.layout.layout_audio_party_mic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioPartyMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPartyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the root element are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<LayoutAudioPartyMicBinding>inflateInternal(inflater, R.layout.layout_audio_party_mic, null, false, component);
  }

  public static LayoutAudioPartyMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPartyMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_audio_party_mic inflation, since the cast relies on
    // the returned binding belonging to that layout.
    return (LayoutAudioPartyMicBinding)bind(component, view, R.layout.layout_audio_party_mic);
  }
}
