/*
 * Typed holder for the reset-nick layout that keeps the nickname EditText and the confirm TextView
 * as final fields. Its static inflate and bind overloads reach an instance through
 * ViewDataBinding, which builds the concrete subclass for R.layout.activity_reset_nick. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take it explicitly.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

public abstract class ActivityResetNickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNick;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Callers pass views already found in the inflated tree. _localFieldCount is the number of
   * observed fields the subclass tracks, and the subclass shown here passes 0.
   */
  protected ActivityResetNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNick, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNick = etNick;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityResetNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetNickBinding>inflateInternal(inflater, R.layout.activity_reset_nick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ActivityResetNickBinding>inflateInternal(inflater, R.layout.activity_reset_nick, null, false, component);
  }

  public static ActivityResetNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetNickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from an activity_reset_nick layout, since the cast assumes the binding
    // found for it is of this type.
    return (ActivityResetNickBinding)bind(component, view, R.layout.activity_reset_nick);
  }
}
