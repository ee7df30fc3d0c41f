/*
 * Abstract data-binding holder for item_room_sound_effects that exposes one ImageView,
 * imgSoundEffects, as a final field. The inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing one through ViewDataBinding.bind.
 * Each passes the layout id that leads to ItemRoomSoundEffectsBindingImpl. Forms without a
 * component use DataBindingUtil's default.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the item_room_sound_effects layout.
 */
public abstract class ItemRoomSoundEffectsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSoundEffects;

  /**
   * Only the subclass calls this constructor, passing 0 as the local field count and the image
   * view from slot 1.
   */
  protected ItemRoomSoundEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSoundEffects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSoundEffects = imgSoundEffects;
  }

  @NonNull
  public static ItemRoomSoundEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSoundEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also receives the new tree.
    return ViewDataBinding.<ItemRoomSoundEffectsBinding>inflateInternal(inflater, R.layout.item_room_sound_effects, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomSoundEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSoundEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemRoomSoundEffectsBinding>inflateInternal(inflater, R.layout.item_room_sound_effects, null, false, component);
  }

  public static ItemRoomSoundEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSoundEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_room_sound_effects, because that
    // layout id selects the binding type.
    return (ItemRoomSoundEffectsBinding)bind(component, view, R.layout.item_room_sound_effects);
  }
}
