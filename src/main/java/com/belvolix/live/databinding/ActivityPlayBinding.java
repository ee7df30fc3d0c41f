/*
 * Gives typed access to the activity_play layout: a video FrameLayout, an SVGA room background, a
 * TextureView, an included beauty panel binding and a ViewStub wrapper for an animation view. The
 * subclass casts each view from its mapBindings slot and passes it to the constructor, which
 * stores it in a final field. The inflate overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones. bind attaches a binding to a view already inflated
 * from activity_play.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for activity_play: the host page (video, room background, beauty panel).
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final SVGAImageView imgRoomBackground;

  /**
   * Child binding of the included layout_beauty_view3; the parent forwards invalidation, rebinds
   * and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutBeautyView3Binding includeFair;

  /**
   * TextureView from the tv_play id.
   */
  @NonNull
  public final TextureView tvPlay;

  /**
   * Wraps the ViewStub; its getBinding stays null until the stub inflates.
   */
  @NonNull
  public final ViewStubProxy viewStubAnimView;

  /**
   * The implementation passes 1 local field, which is the included binding it observes.
   */
  protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flVideoLayout, SVGAImageView imgRoomBackground, LayoutBeautyView3Binding includeFair, TextureView tvPlay, ViewStubProxy viewStubAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoLayout = flVideoLayout;
    this.imgRoomBackground = imgRoomBackground;
    this.includeFair = includeFair;
    this.tvPlay = tvPlay;
    this.viewStubAnimView = viewStubAnimView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root keeps no container layout
    // params.
    return ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, component);
  }

  public static ActivityPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_play inflation; the layout id picks the binding class.
    return (ActivityPlayBinding)bind(component, view, R.layout.activity_play);
  }
}
