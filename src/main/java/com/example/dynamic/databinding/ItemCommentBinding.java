/*
 * Typed view references for the item_comment layout, built either by inflating that layout or by
 * binding a view tree already inflated from it. Either way, ViewDataBinding constructs the
 * layout's concrete subclass, which assigns the thirteen fields once through this class's
 * constructor. The three-argument inflate, called with a parent and attachToRoot false, keeps the
 * root's XML layout params. This matters when the row is handed to a container such as a
 * RecyclerView that attaches it later.
 */
package com.example.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.widget.BeautiNumView;
import com.example.common.widget.NameGradientTextView;
import com.example.dynamic.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so only the layout-specific subclass can construct it. The fields are final, and each
 * refers to the same view for the binding's whole life.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgDel;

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
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NameGradientTextView tvNick;

  @NonNull
  public final TextView tvStarNumber;

  /**
   * The arguments follow field-name order. There are four ImageView, three SVGAImageView and three
   * TextView parameters, and the compiler cannot tell these apart within each type, so their order
   * is the only thing pairing views with fields.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautiNumView imgBeautiId, ImageView imgCoin, ImageView imgDel, ImageFilterView ivAvatar,
      ImageView ivGender, SVGAImageView ivNameplate, ImageView ivStar, SVGAImageView ivVip,
      SVGAImageView svgaAvatar, TextView tvContent, TextView tvDate, NameGradientTextView tvNick,
      TextView tvStarNumber) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBeautiId = imgBeautiId;
    this.imgCoin = imgCoin;
    this.imgDel = imgDel;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivStar = ivStar;
    this.ivVip = ivVip;
    this.svgaAvatar = svgaAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
    this.tvStarNumber = tvStarNumber;
  }

  /**
   * Uses the default component, which is null unless one has been registered through
   * DataBindingUtil.setDefaultComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_comment and returns the concrete subclass with its
   * fields set.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no layout params from its XML layout attributes.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_comment instead of inflating a new one.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from R.layout.item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
