/*
 * Typed access to the activity_test_1 layout: seven buttons and a RecyclerView held as final
 * fields, plus static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking ones, which load
 * R.layout.activity_test_1 and let ViewDataBinding return the concrete binding subclass.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

/**
 * Binding for the activity_test_1 layout.
 */
public abstract class ActivityTest1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConn;

  @NonNull
  public final Button btnDisConn;

  @NonNull
  public final Button btnGift;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are assigned by parameter position, so a subclass must pass each view in this exact
   * order.
   */
  protected ActivityTest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAll, Button btnClose, Button btnConn, Button btnDisConn, Button btnGift,
      Button btnLogin, Button btnMsg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnClose = btnClose;
    this.btnConn = btnConn;
    this.btnDisConn = btnDisConn;
    this.btnGift = btnGift;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTest1Binding>inflateInternal(inflater, R.layout.activity_test_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the binding root to a
    // container or sets it as content.
    return ViewDataBinding.<ActivityTest1Binding>inflateInternal(inflater, R.layout.activity_test_1, null, false, component);
  }

  public static ActivityTest1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTest1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_test_1 layout.
    return (ActivityTest1Binding)bind(component, view, R.layout.activity_test_1);
  }
}
