/*
 * Holds typed references to the views of the activity_dynamic_detail layout and provides the
 * static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads instead wrap a view tree
 * that has already been inflated. In both routes the data binding library resolves the layout id
 * to the concrete subclass, and that subclass's constructor assigns the public final fields once.
 * Callers then read the fields directly instead of looking views up by id.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.widget.BeautiNumView;
import com.example.common.widget.EmptyLayout;
import com.example.common.widget.NameGradientTextView;
import com.example.dynamic.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCoin;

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
  public final LinearLayout llStar;

  @NonNull
  public final SmartRefreshLayout refresh;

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
  public final TextView tvInput;

  @NonNull
  public final NameGradientTextView tvNick;

  @NonNull
  public final ImageView tvSend;

  @NonNull
  public final TextView tvStarNumber;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments follow the alphabetical order of the field names. There
   * are five ImageView and five TextView parameters, so swapping two of them would still compile
   * but wire a field to the wrong view; a subclass must keep this exact order.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout empty, FrameLayout flMenu, BeautiNumView imgBeautiId, ImageView imgCoin,
      ImageView imgTop, ImageFilterView ivAvatar, ImageView ivGender, SVGAImageView ivNameplate,
      ImageView ivStar, SVGAImageView ivVip, LinearLayout llStar, SmartRefreshLayout refresh,
      RecyclerView rvList, SVGAImageView svgaAvatar, TextView tvCommentNumber, TextView tvContent,
      TextView tvDate, TextView tvInput, NameGradientTextView tvNick, ImageView tvSend,
      TextView tvStarNumber, View viewLine, RecyclerView xrvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.flMenu = flMenu;
    this.imgBeautiId = imgBeautiId;
    this.imgCoin = imgCoin;
    this.imgTop = imgTop;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.llStar = llStar;
    this.refresh = refresh;
    this.rvList = rvList;
    this.svgaAvatar = svgaAvatar;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvInput = tvInput;
    this.tvNick = tvNick;
    this.tvSend = tvSend;
    this.tvStarNumber = tvStarNumber;
    this.viewLine = viewLine;
    this.xrvList = xrvList;
  }

  /**
   * Supplies the process-wide default DataBindingComponent, which is null unless the app has
   * registered one through DataBindingUtil.setDefaultComponent. When attachToRoot is false, root
   * is used only to generate the layout params for the inflated root view.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation. inflateInternal inflates R.layout.activity_dynamic_detail
   * through DataBindingUtil, which builds the matching subclass and runs its constructor before
   * returning it.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view therefore receives no layout
   * params from its XML layout attributes until a caller adds it to a container.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload above, but the caller passes the component explicitly instead
   * of taking the default.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_dynamic_detail, rather than
   * inflating a new copy.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on R.layout.activity_dynamic_detail resolving to a subclass of this type.
   * Passing a view inflated from a different layout breaks that assumption.
   */
  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
