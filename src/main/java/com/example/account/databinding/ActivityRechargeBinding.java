/*
 * Gives typed access to the six views of the activity_recharge layout. These are two ImageViews, a
 * TextView, a SmartRefreshLayout, a RecyclerView and an EmptyLayout, held as final public fields.
 * Static factories either inflate R.layout.activity_recharge through
 * ViewDataBinding.inflateInternal or attach to an already inflated view through the inherited bind
 * with the same id. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Fields are set once,
 * by the protected constructor, from views a subclass has located.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.account.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_recharge layout.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBalance;

  /**
   * Parameters come in field order (empty, imgBack, imgList, refresh, rvList, tvBalance), and a
   * subclass must pass its views in exactly this order; each is assigned once.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout empty, ImageView imgBack, ImageView imgList, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.imgBack = imgBack;
    this.imgList = imgList;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the deprecated four-argument form
    // behave the same when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root during inflation.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the returned root stays detached until the
    // caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.activity_recharge and casts the result to this binding
    // type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
