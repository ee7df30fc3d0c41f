/*
 * Declares the binding type for fragment_online_user_list, exposing a SmartRefreshLayout named
 * refresh and a RecyclerView named rvList. A subclass supplies both views to the protected
 * constructor, which keeps them in final public fields. Inflate overloads inflate the layout by id
 * through inflateInternal and bind overloads attach to an existing view through the base bind,
 * using the default DataBindingUtil component when none is passed.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvolix.live.R;

/**
 * Binding for fragment_online_user_list.
 */
public abstract class FragmentOnlineUserListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Order matters: the refresh layout comes before the list, and both are stored as given, so a
   * subclass must pass them in that order.
   */
  protected FragmentOnlineUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the tree is returned detached but its top view
    // gets layout parameters from root.
    return ViewDataBinding.<FragmentOnlineUserListBinding>inflateInternal(inflater, R.layout.fragment_online_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<FragmentOnlineUserListBinding>inflateInternal(inflater, R.layout.fragment_online_user_list, null, false, component);
  }

  public static FragmentOnlineUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for the binding that the base bind builds for fragment_online_user_list.
    return (FragmentOnlineUserListBinding)bind(component, view, R.layout.fragment_online_user_list);
  }
}
