/*
 * Holds typed references to the 38 views of the dialog_user_card layout, including AnimView and
 * SVGAImageView animation players, custom text and number widgets, and ordinary image and text
 * views. A subclass resolves the views and passes them all to the protected constructor, which
 * stores each one in a final field; the class adds no behaviour of its own. Callers get an
 * instance through the static inflate or bind methods. Their component-free forms supply
 * DataBindingUtil's default component and forward to deprecated overloads that give the layout id
 * to ViewDataBinding.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.example.common.widget.BeautiNumView;
import com.example.common.widget.MarqueeTextView;
import com.example.common.widget.NameGradientTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public abstract class DialogUserCardBinding extends ViewDataBinding {
  /**
   * Held alongside three SVGAImageView fields (ivNameplate, ivVip, svgaAvatar), so the card
   * exposes two kinds of animation player.
   */
  @NonNull
  public final AnimView animBg;

  @NonNull
  public final CardView cardFollow;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgMysteryTag;

  @NonNull
  public final ImageView imgUnionManager;

  @NonNull
  public final ImageView imgVipTag;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCoinSale;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore2;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final View layoutPading;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llUnionTag;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvFanNum;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  /**
   * Declared as ImageView despite the tv prefix, so only ImageView methods are available on it
   * without a cast.
   */
  @NonNull
  public final ImageView tvSendGift;

  @NonNull
  public final MarqueeTextView tvUnionName;

  @NonNull
  public final NameGradientTextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOut;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass its resolved views
   * in exactly this sequence: many share the ImageView type, so a swap would still compile.
   */
  protected DialogUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animBg, CardView cardFollow, ConstraintLayout ctlContent, BeautiNumView imgBeautiId,
      ImageView imgCard, ImageView imgDefault, ImageView imgMysteryTag, ImageView imgUnionManager,
      ImageView imgVipTag, ImageView ivAt, ImageView ivCoinSale, ShapeableImageView ivFace,
      ImageView ivGender, ImageView ivLine, ImageView ivManager, ImageView ivMore,
      ImageView ivMore2, SVGAImageView ivNameplate, ImageView ivSendMsg, ImageView ivUserLevel,
      SVGAImageView ivVip, ImageView ivWealthLevel, View layoutPading, LinearLayout llFollow,
      LinearLayout llTags, LinearLayout llUnionTag, SVGAImageView svgaAvatar, TextView tvFanNum,
      TextView tvFansDesc, TextView tvFollow, TextView tvFollowDesc, TextView tvFollowNum,
      TextView tvId, ImageView tvSendGift, MarqueeTextView tvUnionName,
      NameGradientTextView tvUserName, View view, View viewOut) {
    // The three framework arguments go to ViewDataBinding before any field is assigned, since Java
    // requires the super call to run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.animBg = animBg;
    this.cardFollow = cardFollow;
    this.ctlContent = ctlContent;
    this.imgBeautiId = imgBeautiId;
    this.imgCard = imgCard;
    this.imgDefault = imgDefault;
    this.imgMysteryTag = imgMysteryTag;
    this.imgUnionManager = imgUnionManager;
    this.imgVipTag = imgVipTag;
    this.ivAt = ivAt;
    this.ivCoinSale = ivCoinSale;
    this.ivFace = ivFace;
    this.ivGender = ivGender;
    this.ivLine = ivLine;
    this.ivManager = ivManager;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivNameplate = ivNameplate;
    this.ivSendMsg = ivSendMsg;
    this.ivUserLevel = ivUserLevel;
    this.ivVip = ivVip;
    this.ivWealthLevel = ivWealthLevel;
    this.layoutPading = layoutPading;
    this.llFollow = llFollow;
    this.llTags = llTags;
    this.llUnionTag = llUnionTag;
    this.svgaAvatar = svgaAvatar;
    this.tvFanNum = tvFanNum;
    this.tvFansDesc = tvFansDesc;
    this.tvFollow = tvFollow;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvSendGift = tvSendGift;
    this.tvUnionName = tvUnionName;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers need not use the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight through, so inflateInternal decides attachment; with
    // attachToParent true the inflated root is added to parent.
    return ViewDataBinding.<DialogUserCardBinding>inflateInternal(inflater, R.layout.dialog_user_card, parent, attachToParent, component);
  }

  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is inflated standalone and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<DialogUserCardBinding>inflateInternal(inflater, R.layout.dialog_user_card, null, false, component);
  }

  public static DialogUserCardBinding bind(@NonNull View view) {
    // Binds a view that already exists; no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the dialog_user_card layout id, and the cast throws
    // ClassCastException if the binding it returns is of another type.
    return (DialogUserCardBinding)bind(component, view, R.layout.dialog_user_card);
  }
}
