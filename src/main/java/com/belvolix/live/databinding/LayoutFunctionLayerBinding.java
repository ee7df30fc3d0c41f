/*
 * Holds fifty typed references to the views of the layout_function_layer layout, so code driving
 * this screen layer reaches each view by field instead of by id lookup. The public inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those
 * overloads hand R.layout.layout_function_layer to ViewDataBinding's inflateInternal or bind. A
 * concrete subclass resolves every view from the inflated tree and passes them all to the
 * protected constructor. After that the final fields cannot be reassigned.
 */
package com.belvolix.live.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.belvolix.live.ui.widget.ChatRecyclerView;
import com.belvolix.live.ui.widget.LiveBottomView;
import com.belvolix.live.ui.widget.MessageContainer;
import com.belvolix.live.ui.widget.RoomAudienceRecyclerView;
import com.example.common.widget.NameGradientTextView;
import com.example.common.widget.view.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class LayoutFunctionLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgClickGift;

  /**
   * CircleIndicator from the same library as roomBanner draws a dot per banner page once it is
   * attached to a banner.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final FrameLayout flGiftSpecial;

  @NonNull
  public final FrameLayout flRedpacketDoor;

  @NonNull
  public final FrameLayout giftFragment;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references.
   */
  @NonNull
  public final Group giftclickGroup;

  @NonNull
  public final Group gpLuckyMoney;

  @NonNull
  public final Group gpRankHost;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMicSwitch;

  @NonNull
  public final ImageView imgSoundExpand;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  /**
   * ImageFilterView is a ConstraintLayout ImageView that adds properties such as corner rounding
   * and crossfading between two images.
   */
  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageFilterView ivFacePlace;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLatency;

  @NonNull
  public final ImageView ivRoomLm;

  /**
   * Declared with the app's own widget classes, so callers can use their extra methods without
   * casting.
   */
  @NonNull
  public final LiveBottomView liveBottomView;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llLatency;

  @NonNull
  public final LinearLayout llLineApplyTips;

  @NonNull
  public final MessageContainer llMsg;

  @NonNull
  public final LinearLayout llSoundEffects;

  /**
   * Each Lottie view keeps its own playback state, so starting one animation does not start the
   * other two.
   */
  @NonNull
  public final LottieAnimationView lottieGiftClick;

  @NonNull
  public final LottieAnimationView lottieRankHost;

  @NonNull
  public final LottieAnimationView lottieRankUser;

  /**
   * Banner is a paging carousel that shows nothing until the caller sets an adapter with data.
   */
  @NonNull
  public final Banner roomBanner;

  @NonNull
  public final RoomAudienceRecyclerView rvAudience;

  @NonNull
  public final ChatRecyclerView rvMessageList;

  @NonNull
  public final RecyclerView rvSoundEffects;

  /**
   * SVGAImageView plays SVGA animation files and stays blank until a parsed animation is given to
   * it.
   */
  @NonNull
  public final SVGAImageView svgaAvatar;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvGiftGold;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvHostMore;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLatency;

  @NonNull
  public final TextView tvLmCount;

  @NonNull
  public final TextView tvLmCountdown;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final NameGradientTextView tvNickname;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final DrawableTextView tvRankHost;

  @NonNull
  public final DrawableTextView tvRankUser;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the 50 views by position, in the same order as the fields: sorted by character code, so
   * uppercase sorts before lowercase (giftFragment before giftclickGroup, iv1 before ivClose).
   * Many neighbours share a type, such as the two ConstraintLayouts or the runs of TextViews, so a
   * swapped argument compiles and silently binds the wrong view.
   */
  protected LayoutFunctionLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgClickGift, CircleIndicator circleIndicator, ConstraintLayout constraintLayout,
      ConstraintLayout ctlRoot, FrameLayout flGiftSpecial, FrameLayout flRedpacketDoor,
      FrameLayout giftFragment, Group giftclickGroup, Group gpLuckyMoney, Group gpRankHost,
      ImageView imgGift, ImageView imgMicSwitch, ImageView imgSoundExpand, ImageView iv1,
      ImageView ivClose, ImageFilterView ivFace, ImageFilterView ivFacePlace, ImageView ivFollow,
      ImageView ivLatency, ImageView ivRoomLm, LiveBottomView liveBottomView, LinearLayout llGold,
      LinearLayout llLatency, LinearLayout llLineApplyTips, MessageContainer llMsg,
      LinearLayout llSoundEffects, LottieAnimationView lottieGiftClick,
      LottieAnimationView lottieRankHost, LottieAnimationView lottieRankUser, Banner roomBanner,
      RoomAudienceRecyclerView rvAudience, ChatRecyclerView rvMessageList,
      RecyclerView rvSoundEffects, SVGAImageView svgaAvatar, View topLine, TextView tvGiftGold,
      TextView tvGiftNum, TextView tvHostMore, TextView tvId, TextView tvLatency, TextView tvLmCount,
      TextView tvLmCountdown, TextView tvNewMsg, NameGradientTextView tvNickname, TextView tvNotice,
      TextView tvOnlineNum, DrawableTextView tvRankHost, DrawableTextView tvRankUser,
      TextView tvTaskGold, TextView tvTime) {
    // _localFieldCount sizes the base class's table of observed objects and must match the
    // observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgClickGift = bgClickGift;
    this.circleIndicator = circleIndicator;
    this.constraintLayout = constraintLayout;
    this.ctlRoot = ctlRoot;
    this.flGiftSpecial = flGiftSpecial;
    this.flRedpacketDoor = flRedpacketDoor;
    this.giftFragment = giftFragment;
    this.giftclickGroup = giftclickGroup;
    this.gpLuckyMoney = gpLuckyMoney;
    this.gpRankHost = gpRankHost;
    this.imgGift = imgGift;
    this.imgMicSwitch = imgMicSwitch;
    this.imgSoundExpand = imgSoundExpand;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivFace = ivFace;
    this.ivFacePlace = ivFacePlace;
    this.ivFollow = ivFollow;
    this.ivLatency = ivLatency;
    this.ivRoomLm = ivRoomLm;
    this.liveBottomView = liveBottomView;
    this.llGold = llGold;
    this.llLatency = llLatency;
    this.llLineApplyTips = llLineApplyTips;
    this.llMsg = llMsg;
    this.llSoundEffects = llSoundEffects;
    this.lottieGiftClick = lottieGiftClick;
    this.lottieRankHost = lottieRankHost;
    this.lottieRankUser = lottieRankUser;
    this.roomBanner = roomBanner;
    this.rvAudience = rvAudience;
    this.rvMessageList = rvMessageList;
    this.rvSoundEffects = rvSoundEffects;
    this.svgaAvatar = svgaAvatar;
    this.topLine = topLine;
    this.tvGiftGold = tvGiftGold;
    this.tvGiftNum = tvGiftNum;
    this.tvHostMore = tvHostMore;
    this.tvId = tvId;
    this.tvLatency = tvLatency;
    this.tvLmCount = tvLmCount;
    this.tvLmCountdown = tvLmCountdown;
    this.tvNewMsg = tvNewMsg;
    this.tvNickname = tvNickname;
    this.tvNotice = tvNotice;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRankHost = tvRankHost;
    this.tvRankUser = tvRankUser;
    this.tvTaskGold = tvTaskGold;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutFunctionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.<LayoutFunctionLayerBinding>inflateInternal(inflater, R.layout.layout_function_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFunctionLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LayoutFunctionLayerBinding>inflateInternal(inflater, R.layout.layout_function_layer, null, false, component);
  }

  public static LayoutFunctionLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFunctionLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated tree through the runtime's layout mapper and
    // narrows it to this type.
    return (LayoutFunctionLayerBinding)bind(component, view, R.layout.layout_function_layer);
  }
}
