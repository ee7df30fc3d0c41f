/*
 * Data-binding class for fragment_rank_data, exposing the layout's empty-state view, list and
 * refresh container as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * mapper-based bind with the same id. Overloads without a component pass DataBindingUtil's default
 * component. The class is abstract, so the object returned is a concrete subclass found for this
 * layout.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.rank.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_rank_data layout.
 */
public abstract class FragmentRankDataBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentRankDataBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout empty, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentRankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the plain overloads above and below reach them
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankDataBinding>inflateInternal(inflater, R.layout.fragment_rank_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated layout root becomes the binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankDataBinding>inflateInternal(inflater, R.layout.fragment_rank_data, null, false, component);
  }

  public static FragmentRankDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_rank_data on this view; the cast relies on that
    // binding being of this type.
    return (FragmentRankDataBinding)bind(component, view, R.layout.fragment_rank_data);
  }
}
