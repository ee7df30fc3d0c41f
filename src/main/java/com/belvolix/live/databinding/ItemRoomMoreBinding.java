/*
 * Abstract data-binding holder for item_room_more that exposes five child views as final fields:
 * two ImageViews, a plain View redDot, and two TextViews. New trees come from the inflate
 * overloads through ViewDataBinding.inflateInternal, and existing ones are wrapped by bind through
 * ViewDataBinding.bind. Both paths pass the layout id that leads to ItemRoomMoreBindingImpl. Forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * Binding for the item_room_more layout.
 */
public abstract class ItemRoomMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTaskGold;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView unreadNum;

  /**
   * Only the subclass calls this constructor, with 0 local fields and the five views from its
   * bindings array. redDot is typed only as View.
   */
  protected ItemRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, ImageView imgTaskGold, View redDot, TextView tvName, TextView unreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgTaskGold = imgTaskGold;
    this.redDot = redDot;
    this.tvName = tvName;
    this.unreadNum = unreadNum;
  }

  @NonNull
  public static ItemRoomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRoomMoreBinding>inflateInternal(inflater, R.layout.item_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemRoomMoreBinding>inflateInternal(inflater, R.layout.item_room_more, null, false, component);
  }

  public static ItemRoomMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_room_more, because that layout id
    // selects the binding type.
    return (ItemRoomMoreBinding)bind(component, view, R.layout.item_room_more);
  }
}
