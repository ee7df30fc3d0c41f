/*
 * Typed handles for dialog_online_user: a MagicIndicator, a ViewPager and an outer view, with
 * static factories to create or attach them. Inflation routes through
 * ViewDataBinding.inflateInternal using R.layout.dialog_online_user. bind wraps a view already
 * inflated from that layout. Either way, the returned object is the subclass that fills these
 * final fields.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvolix.live.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the dialog_online_user layout.
 */
public abstract class DialogOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewOut;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Each view is passed in already located and is stored once in a final field.
   */
  protected DialogOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, View viewOut, ViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewOut = viewOut;
    this.viewPager2 = viewPager2;
  }

  /**
   * Uses the default binding component; the view is attached to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_online_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineUserBinding>inflateInternal(inflater, R.layout.dialog_online_user, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_online_user for the cast to hold.
   */
  public static DialogOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnlineUserBinding)bind(component, view, R.layout.dialog_online_user);
  }
}
