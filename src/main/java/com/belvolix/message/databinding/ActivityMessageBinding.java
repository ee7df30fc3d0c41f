/*
 * Typed access to the two id-bearing views of activity_message. The inflate overloads pass
 * R.layout.activity_message to ViewDataBinding.inflateInternal, and bind passes an existing view
 * to ViewDataBinding.bind; both are resolved by the mapper into ActivityMessageBindingImpl. The
 * root LinearLayout has no id, so no field exposes it; reach it through getRoot().
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.message.R;

/**
 * Binding for the activity_message layout: the chat screen, whole or under a strip that closes it.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final View topPadding;

  /**
   * The subclass passes 0 for _localFieldCount and supplies flMessage from slot 2 and topPadding
   * from slot 1.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMessage, View topPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.topPadding = topPadding;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is added
   * to root as a child.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  /**
   * The view's tag must be "layout/activity_message_0", or the mapper throws
   * IllegalArgumentException.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
