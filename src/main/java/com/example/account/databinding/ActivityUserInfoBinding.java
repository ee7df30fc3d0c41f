/*
 * Typed holder for the activity_user_info layout that exposes 43 views as public final fields of
 * their widget types. These include Lottie, SVGA player, animplayer, SmartRefreshLayout,
 * ShapeableImageView and RecyclerView views. The constructor receives every view already found by
 * a subclass and stores each one. The static inflate and bind overloads create or look up that
 * subclass through ViewDataBinding for R.layout.activity_user_info. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * take it.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.account.R;
import com.example.common.widget.BeautiNumView;
import com.example.common.widget.EmptyLayout;
import com.example.common.widget.MarqueeTextView;
import com.example.common.widget.NameGradientTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Every field is public, final and assigned once in the constructor, so each one refers to the
 * same view object for the whole life of the binding.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Declared with the library view type, so the layout element at this field's slot must be an
   * AnimView or a subclass of it; otherwise the subclass cast fails at construction. The same
   * holds for ivAvatarFrame and for the three SVGAImageView fields.
   */
  @NonNull
  public final AnimView animBg;

  @NonNull
  public final LinearLayout cardFollow;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final LinearLayout flUid;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgId;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgUnionManager;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AnimView ivAvatarFrame;

  @NonNull
  public final ImageView ivCoinSale;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivUlevel;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final ImageView ivVlevel;

  /**
   * Holds the layout's root view: the subclass passes slot 0 of its mapped array here, which is
   * the same view the binding is attached to.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEnterRoom;

  @NonNull
  public final LinearLayout llUnionTag;

  @NonNull
  public final LottieAnimationView lottieLive;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The only field the subclass acts on itself: executeBindings passes it to
   * BaseBindingAdapter.bindingStatusBarMargin after each full invalidation.
   */
  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final SVGAImageView svgaVipTop;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final NameGradientTextView tvNick;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final MarqueeTextView tvUnionName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RecyclerView xrvList;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, and the subclass
   * supplies each one from its mapped slot; for example, animBg comes from slot 11 and cardFollow
   * from slot 40. Adding a view means adding a parameter here and a matching cast at the same
   * position in the subclass call.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animBg, LinearLayout cardFollow, ConstraintLayout ctlBottom,
      ConstraintLayout ctlTop, EmptyLayout empty, FrameLayout flMenu, LinearLayout flUid,
      ImageView imgBack, BeautiNumView imgBeautiId, ImageView imgCard, ImageView imgEdit,
      ImageView imgId, ImageView imgStar, ImageView imgUnionManager, ImageView imgVipTag,
      ShapeableImageView ivAvatar, AnimView ivAvatarFrame, ImageView ivCoinSale, ImageView ivGender,
      ImageView ivLine, SVGAImageView ivNameplate, ImageView ivSendMsg, ImageView ivUlevel,
      SVGAImageView ivVip, ImageView ivVlevel, RelativeLayout layoutRoot, LinearLayout llBottom,
      LinearLayout llEnterRoom, LinearLayout llUnionTag, LottieAnimationView lottieLive,
      SmartRefreshLayout refresh, RelativeLayout rlBar, SVGAImageView svgaVipTop,
      TextView tvDynamicNum, TextView tvFans, TextView tvFollow, NameGradientTextView tvNick,
      TextView tvUid, MarqueeTextView tvUnionName, View viewLine, View viewLine2, View viewTop,
      RecyclerView xrvList) {
    // The subclass passes 0 for _localFieldCount, which matches its onFieldChange that observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.animBg = animBg;
    this.cardFollow = cardFollow;
    this.ctlBottom = ctlBottom;
    this.ctlTop = ctlTop;
    this.empty = empty;
    this.flMenu = flMenu;
    this.flUid = flUid;
    this.imgBack = imgBack;
    this.imgBeautiId = imgBeautiId;
    this.imgCard = imgCard;
    this.imgEdit = imgEdit;
    this.imgId = imgId;
    this.imgStar = imgStar;
    this.imgUnionManager = imgUnionManager;
    this.imgVipTag = imgVipTag;
    this.ivAvatar = ivAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivCoinSale = ivCoinSale;
    this.ivGender = ivGender;
    this.ivLine = ivLine;
    this.ivNameplate = ivNameplate;
    this.ivSendMsg = ivSendMsg;
    this.ivUlevel = ivUlevel;
    this.ivVip = ivVip;
    this.ivVlevel = ivVlevel;
    this.layoutRoot = layoutRoot;
    this.llBottom = llBottom;
    this.llEnterRoom = llEnterRoom;
    this.llUnionTag = llUnionTag;
    this.lottieLive = lottieLive;
    this.refresh = refresh;
    this.rlBar = rlBar;
    this.svgaVipTop = svgaVipTop;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
    this.tvUnionName = tvUnionName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewTop = viewTop;
    this.xrvList = xrvList;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_info and returns the binding tied to it; the
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is returned detached and without
    // layout parameters from any parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast assumes that the layout maps to
    // this class.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
