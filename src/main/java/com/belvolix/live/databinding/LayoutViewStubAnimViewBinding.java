/*
 * Holds the single id view, an AnimView, of layout_view_stub_anim_view, and creates the binding by
 * inflating that layout or by attaching to an inflated view. Each factory passes the layout id to
 * the data binding runtime, and overloads without a component fall back to the runtime's default
 * one.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding for layout_view_stub_anim_view: the mp4 (VAP) room background, inflated from a ViewStub.
 */
public abstract class LayoutViewStubAnimViewBinding extends ViewDataBinding {
  @NonNull
  public final AnimView amvRoomBackground;

  /**
   * The generated subclass supplies the AnimView it found in the mapped tree; the count is the
   * number of observed fields it tracks.
   */
  protected LayoutViewStubAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimView amvRoomBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amvRoomBackground = amvRoomBackground;
  }

  @NonNull
  public static LayoutViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent lets inflation take its layout params; attachToRoot true also adds the new view to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewStubAnimViewBinding>inflateInternal(inflater, R.layout.layout_view_stub_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view has no container layout params and stays unattached until the
    // caller places it.
    return ViewDataBinding.<LayoutViewStubAnimViewBinding>inflateInternal(inflater, R.layout.layout_view_stub_anim_view, null, false, component);
  }

  public static LayoutViewStubAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewStubAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (LayoutViewStubAnimViewBinding)bind(component, view, R.layout.layout_view_stub_anim_view);
  }
}
