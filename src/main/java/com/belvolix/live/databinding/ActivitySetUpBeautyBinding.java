/*
 * Gives typed access to the activity_set_up_beauty layout: a TextureView and the binding of an
 * included layout_beauty_view. The implementation casts both from their mapBindings slots and
 * passes them to the constructor. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which hand R.layout.activity_set_up_beauty to
 * ViewDataBinding. bind attaches this binding to a view already inflated from that layout.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for activity_set_up_beauty: the camera preview with the beauty panel.
 */
public abstract class ActivitySetUpBeautyBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_beauty_view; the parent forwards invalidation, rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final LayoutBeautyViewBinding includeFair;

  /**
   * TextureView from the tv_play id, slot 2 in the Impl.
   */
  @NonNull
  public final TextureView tvPlay;

  /**
   * The implementation passes 1 local field, the included binding it observes.
   */
  protected ActivitySetUpBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBeautyViewBinding includeFair, TextureView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFair = includeFair;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static ActivitySetUpBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root is added to the root group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBeautyBinding>inflateInternal(inflater, R.layout.activity_set_up_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; nothing is attached.
    return ViewDataBinding.<ActivitySetUpBeautyBinding>inflateInternal(inflater, R.layout.activity_set_up_beauty, null, false, component);
  }

  public static ActivitySetUpBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_set_up_beauty; the layout id picks the binding class.
    return (ActivitySetUpBeautyBinding)bind(component, view, R.layout.activity_set_up_beauty);
  }
}
