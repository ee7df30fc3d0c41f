/*
 * Typed access to the three id-bearing views of fragment_active_message: an EmptyLayout, a
 * RecyclerView and the SmartRefreshLayout around it. The inflate overloads use
 * R.layout.fragment_active_message with ViewDataBinding.inflateInternal, and bind uses
 * ViewDataBinding.bind; the mapper resolves both to FragmentActiveMessageBindingImpl. The root
 * FrameLayout has no id and is reached through getRoot().
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvolix.message.R;

/**
 * Binding for the fragment_active_message layout: one tab of activities.
 */
public abstract class FragmentActiveMessageBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 by the subclass.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from slot 1, the first id in layout order.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass passes 0 for _localFieldCount; the views follow in alphabetical order of field
   * name.
   */
  protected FragmentActiveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout empty, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentActiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveMessageBinding>inflateInternal(inflater, R.layout.fragment_active_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is detached and its layout params are not resolved.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveMessageBinding>inflateInternal(inflater, R.layout.fragment_active_message, null, false, component);
  }

  /**
   * Requires the tag "layout/fragment_active_message_0" on the view, or the mapper throws
   * IllegalArgumentException.
   */
  public static FragmentActiveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveMessageBinding)bind(component, view, R.layout.fragment_active_message);
  }
}
