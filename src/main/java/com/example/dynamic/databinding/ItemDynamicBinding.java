/*
 * Typed access to the nineteen views of the item_dynamic layout. The binding is created by
 * inflating that layout or by binding a view tree already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload in ViewDataBinding.bind, each
 * with R.layout.item_dynamic. Through these calls the library builds the layout's concrete
 * subclass, whose constructor assigns each field once. Many field names and types match
 * ActivityDynamicDetailBinding, but the two are unrelated types, so code written against one
 * cannot take the other.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.widget.BeautiNumView;
import com.example.common.widget.NameGradientTextView;
import com.example.dynamic.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so only the layout-specific subclass can construct it. Each field is final and refers
 * to the same view for the binding's whole life.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NameGradientTextView tvNick;

  @NonNull
  public final TextView tvStarNumber;

  /**
   * The view arguments follow field-name order. The five ImageView, four TextView, three
   * SVGAImageView and two LinearLayout parameters are interchangeable to the compiler within each
   * type. The argument order is therefore the only thing pairing each view with its field.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backLayout, BeautiNumView imgBeautiId, ImageView imgCoin, ImageView imgMore,
      ImageView imgTop, ImageFilterView ivAvatar, ImageView ivGender, SVGAImageView ivNameplate,
      ImageView ivStar, SVGAImageView ivVip, LinearLayout llComment, LinearLayout llStar,
      RecyclerView rvList, SVGAImageView svgaAvatar, TextView tvCommentNumber, TextView tvContent,
      TextView tvDate, NameGradientTextView tvNick, TextView tvStarNumber) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.imgBeautiId = imgBeautiId;
    this.imgCoin = imgCoin;
    this.imgMore = imgMore;
    this.imgTop = imgTop;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.llComment = llComment;
    this.llStar = llStar;
    this.rvList = rvList;
    this.svgaAvatar = svgaAvatar;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvStarNumber = tvStarNumber;
  }

  /**
   * Uses the default component, which is null unless one has been registered. With attachToRoot
   * false, root is used only to build the root view's layout params.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_dynamic and returns the concrete subclass with every
   * field already assigned.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view receives no layout params from its XML layout attributes until a
   * caller adds it to a container.
   */
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload above, but the caller passes the component explicitly.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dynamic instead of inflating a new copy.
   */
  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from R.layout.item_dynamic.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
