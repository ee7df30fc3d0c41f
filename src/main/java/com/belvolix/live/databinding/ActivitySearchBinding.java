/*
 * Gives typed, non-null fields for the fourteen views with ids in activity_search: an EditText, a
 * TextView, three ConstraintLayouts, two ImageViews, four RecyclerViews, a FrameLayout, a
 * LinearLayout and an EmptyLayout from the common widget package. The subclass casts each
 * mapBindings slot and passes it to the constructor, which only stores it. No variables or
 * observed fields exist, so the binding never updates these views itself. Inflation and bind go
 * through ViewDataBinding with the activity_search layout id, and the overloads without a
 * component supply DataBindingUtil's default.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;

/**
 * Binding for the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * EditText from the cet_search id.
   */
  @NonNull
  public final EditText cetSearch;

  @NonNull
  public final ConstraintLayout ctlHistory;

  @NonNull
  public final ConstraintLayout ctlRecommend;

  @NonNull
  public final ConstraintLayout ctlView;

  /**
   * Typed as the common module's EmptyLayout rather than a plain View, so its own methods need no
   * cast.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final ImageView imgClearView;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * Bound from the recycler_history id.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * Bound from the recycler_recommend id.
   */
  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * A separate list from recyclerViewd: this one comes from recycler_view, that one from
   * recycler_viewd.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewd;

  /**
   * TextView from the tv_cancel id.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters run in alphabetical field order, not layout order; the Impl reads each from its
   * slot, for example cetSearch from slot 1, ctlHistory from slot 4 and tvCancel from slot 2.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cetSearch, ConstraintLayout ctlHistory, ConstraintLayout ctlRecommend, ConstraintLayout ctlView, EmptyLayout empty, FrameLayout flSearchContent, ImageView imgClearHistory, ImageView imgClearView, LinearLayout llContent2, RecyclerView recyclerHistory, RecyclerView recyclerRecommend, RecyclerView recyclerView, RecyclerView recyclerViewd, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.ctlHistory = ctlHistory;
    this.ctlRecommend = ctlRecommend;
    this.ctlView = ctlView;
    this.empty = empty;
    this.flSearchContent = flSearchContent;
    this.imgClearHistory = imgClearHistory;
    this.imgClearView = imgClearView;
    this.llContent2 = llContent2;
    this.recyclerHistory = recyclerHistory;
    this.recyclerRecommend = recyclerRecommend;
    this.recyclerView = recyclerView;
    this.recyclerViewd = recyclerViewd;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the root group.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes an explicit binding component in place of the default one.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container applies the root's layout params and nothing is
    // attached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search inflation for the library to build this
    // binding.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
