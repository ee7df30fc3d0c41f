/*
 * Gives typed access to the layout_audio_party layout. It exposes the host views (an image, an
 * SVGA view, and name, tag and gold texts), a mic switch as both an ImageView and a Lottie view, a
 * gift image, a main ConstraintLayout, and ten nested LayoutAudioPartyMicBinding objects named
 * layout1 to layout10. Every field is public and final and is set once by the constructor, which
 * is called from the subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.layout_audio_party, and bind wraps a view that is
 * already inflated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutAudioPartyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlMain;

  @NonNull
  public final ImageFilterView imgGift;

  @NonNull
  public final ImageFilterView imgHost;

  @NonNull
  public final ImageView imgMicSwitch;

  @NonNull
  public final LottieAnimationView imgMicSwitch1;

  /**
   * Each of the ten layoutN fields is a nested binding rather than a View, so its root and child
   * views are reached through that binding.
   */
  @NonNull
  public final LayoutAudioPartyMicBinding layout1;

  @NonNull
  public final LayoutAudioPartyMicBinding layout10;

  @NonNull
  public final LayoutAudioPartyMicBinding layout2;

  @NonNull
  public final LayoutAudioPartyMicBinding layout3;

  @NonNull
  public final LayoutAudioPartyMicBinding layout4;

  @NonNull
  public final LayoutAudioPartyMicBinding layout5;

  @NonNull
  public final LayoutAudioPartyMicBinding layout6;

  @NonNull
  public final LayoutAudioPartyMicBinding layout7;

  @NonNull
  public final LayoutAudioPartyMicBinding layout8;

  @NonNull
  public final LayoutAudioPartyMicBinding layout9;

  @NonNull
  public final SVGAImageView svgaHost;

  @NonNull
  public final TextView tvHostGold;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostTag;

  /**
   * Parameters come in alphabetical field order, not view order, so layout10 sits between layout1
   * and layout2. The subclass must pass its casts in exactly this order, or views land in the
   * wrong fields without any error while the types still match.
   */
  protected LayoutAudioPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlMain, ImageFilterView imgGift, ImageFilterView imgHost,
      ImageView imgMicSwitch, LottieAnimationView imgMicSwitch1,
      LayoutAudioPartyMicBinding layout1, LayoutAudioPartyMicBinding layout10,
      LayoutAudioPartyMicBinding layout2, LayoutAudioPartyMicBinding layout3,
      LayoutAudioPartyMicBinding layout4, LayoutAudioPartyMicBinding layout5,
      LayoutAudioPartyMicBinding layout6, LayoutAudioPartyMicBinding layout7,
      LayoutAudioPartyMicBinding layout8, LayoutAudioPartyMicBinding layout9,
      SVGAImageView svgaHost, TextView tvHostGold, TextView tvHostName, TextView tvHostTag) {
    // The local field count is handed to the base class unchanged; the subclass passes one per
    // nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlMain = ctlMain;
    this.imgGift = imgGift;
    this.imgHost = imgHost;
    this.imgMicSwitch = imgMicSwitch;
    this.imgMicSwitch1 = imgMicSwitch1;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.svgaHost = svgaHost;
    this.tvHostGold = tvHostGold;
    this.tvHostName = tvHostName;
    this.tvHostTag = tvHostTag;
  }

  @NonNull
  public static LayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_audio_party, optionally attaching it to root, with the given
    // component.
    return ViewDataBinding.<LayoutAudioPartyBinding>inflateInternal(inflater, R.layout.layout_audio_party, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root receives no layout parameters from a container.
    return ViewDataBinding.<LayoutAudioPartyBinding>inflateInternal(inflater, R.layout.layout_audio_party, null, false, component);
  }

  public static LayoutAudioPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view by its layout id; the result is
    // cast to this abstract type.
    return (LayoutAudioPartyBinding)bind(component, view, R.layout.layout_audio_party);
  }
}
