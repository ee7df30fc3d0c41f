/*
 * Exposes the views of the fragment_special_effect layout as public final fields and offers static
 * factories that inflate the layout or bind an existing view. The implementation class fills the
 * fields once through the constructor, passing views taken from the mapped view array, and they
 * never change for the life of the binding. Two of the fields are ViewStubProxy wrappers rather
 * than views, because their content is inflated lazily.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding for fragment_special_effect: the gift, mount, danmu and VIP-entry effect layer of a room.
 */
public abstract class FragmentSpecialEffectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alphaVideo;

  /**
   * The AnimView and SVGAImageView fields come from the imported animplayer and svgaplayer
   * libraries; this class only holds them, and nothing here starts or stops playback.
   */
  @NonNull
  public final AnimView animView;

  @NonNull
  public final AnimView animViewMount;

  @NonNull
  public final FrameLayout carAlphaVideo;

  @NonNull
  public final LinearLayout rgvGift1;

  @NonNull
  public final LinearLayout rgvGift2;

  @NonNull
  public final LinearLayout rgvGift3;

  @NonNull
  public final FrameLayout rootDanmu;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final SVGAImageView svgaMount;

  /**
   * The proxy wraps a ViewStub. Until the stub is inflated, the proxy's getBinding and getRoot
   * return null, so callers must check isInflated or inflate through getViewStub before touching
   * its content.
   */
  @NonNull
  public final ViewStubProxy vsEnterRoomVip;

  @NonNull
  public final ViewStubProxy vsLuxurySend;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so the implementation must
   * pass each view from its matching array slot.
   */
  protected FragmentSpecialEffectBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout alphaVideo, AnimView animView, AnimView animViewMount, FrameLayout carAlphaVideo, LinearLayout rgvGift1, LinearLayout rgvGift2, LinearLayout rgvGift3, FrameLayout rootDanmu, SVGAImageView svga, SVGAImageView svgaMount, ViewStubProxy vsEnterRoomVip, ViewStubProxy vsLuxurySend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaVideo = alphaVideo;
    this.animView = animView;
    this.animViewMount = animViewMount;
    this.carAlphaVideo = carAlphaVideo;
    this.rgvGift1 = rgvGift1;
    this.rgvGift2 = rgvGift2;
    this.rgvGift3 = rgvGift3;
    this.rootDanmu = rootDanmu;
    this.svga = svga;
    this.svgaMount = svgaMount;
    this.vsEnterRoomVip = vsEnterRoomVip;
    this.vsLuxurySend = vsLuxurySend;
  }

  @NonNull
  public static FragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing component straight through lets a caller-supplied component override the default for
    // this one inflation.
    return ViewDataBinding.<FragmentSpecialEffectBinding>inflateInternal(inflater, R.layout.fragment_special_effect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialEffectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialEffectBinding>inflateInternal(inflater, R.layout.fragment_special_effect, null, false, component);
  }

  public static FragmentSpecialEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecialEffectBinding)bind(component, view, R.layout.fragment_special_effect);
  }
}
