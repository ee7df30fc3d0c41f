/*
 * Typed access to the nine id-bearing views of activity_system_msg, among them a list with
 * pull-to-refresh and an empty-state view. The inflate overloads send R.layout.activity_system_msg
 * to ViewDataBinding.inflateInternal and bind sends an existing view to ViewDataBinding.bind. The
 * mapper turns either into ActivitySystemMsgBindingImpl, whose constructor fills these final
 * fields.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvolix.message.R;

/**
 * Binding for the activity_system_msg layout: the system or activity notices.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRoot;

  /**
   * A custom EmptyLayout from a shared module; only its reference is held here.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Declared as a TextView in this layout, so TextView methods apply to ivRight and ImageView
   * methods do not.
   */
  @NonNull
  public final TextView ivRight;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The root view itself (slot 0 in the subclass), so it is the same view getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View topPadding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of field name, not in layout order. The subclass passes
   * slots in this same order, so reordering here means reordering the arguments there.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clRoot, EmptyLayout empty, ImageView ivLeft, TextView ivRight, SmartRefreshLayout refresh, LinearLayout rootLayout, RecyclerView rvList, View topPadding, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.empty = empty;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.topPadding = topPadding;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated root becomes
   * a child of root.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root comes back detached, without container-resolved
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  /**
   * The view must carry the tag "layout/activity_system_msg_0", or the mapper throws
   * IllegalArgumentException.
   */
  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
