/*
 * Abstract AndroidX data binding base for the fragment_follow_list layout, with fields for an
 * EmptyLayout, a SmartRefreshLayout and a RecyclerView that the subclass constructor fills. Static
 * inflate and bind methods forward to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. The concrete type that comes back is chosen from the layout ID.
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

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  /**
   * The subclass fills this field from slot 0, so refresh is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores each view once; the subclass passes them in after mapping them from the inflated
   * layout.
   */
  protected FragmentFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout empty, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to inflateInternal through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is never attached here.
    return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, null, false, component);
  }

  public static FragmentFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_follow_list.
    return (FragmentFollowListBinding)bind(component, view, R.layout.fragment_follow_list);
  }
}
