/*
 * Holds the ten views of the item_user_dynamic layout as public final fields and offers static
 * factories that create or attach a binding for that layout. Each inflate overload ends in
 * inflateInternal with R.layout.item_user_dynamic, and each bind overload ends in the library bind
 * with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what a subclass hands it, so
 * the subclass decides which view lands in which field.
 */
package com.example.account.databinding;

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

import com.example.account.R;

/**
 * Binding for the item_user_dynamic layout.
 */
public abstract class ItemUserDynamicBinding extends ViewDataBinding {
  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStarNumber;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes on to ViewDataBinding. The views are stored in the order the subclass
   * passes them, so a swapped argument puts a view in the wrong field.
   */
  protected ItemUserDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLine, ImageView ivComment, ImageView ivStar, LinearLayout llInfo, RecyclerView rvList, TextView tvCommentNumber, TextView tvContent, TextView tvDate, TextView tvStarNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
    this.ivComment = ivComment;
    this.ivStar = ivStar;
    this.llInfo = llInfo;
    this.rvList = rvList;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStarNumber = tvStarNumber;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's root view.
    return ViewDataBinding.<ItemUserDynamicBinding>inflateInternal(inflater, R.layout.item_user_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from its layout_ attributes
    // until a container adds it.
    return ViewDataBinding.<ItemUserDynamicBinding>inflateInternal(inflater, R.layout.item_user_dynamic, null, false, component);
  }

  public static ItemUserDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_user_dynamic layout; the result is cast to
    // this type.
    return (ItemUserDynamicBinding)bind(component, view, R.layout.item_user_dynamic);
  }
}
