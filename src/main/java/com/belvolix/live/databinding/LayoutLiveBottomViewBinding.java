/*
 * Wraps the live room's bottom-bar view tree and holds a typed, final reference to each required
 * child view, plus the root ConstraintLayout. Both inflate overloads inflate
 * R.layout.layout_live_bottom_view and pass the resulting root to bind. bind looks up every child
 * by id, then either returns a fully populated instance or throws. The emoticon panel child is
 * exposed as its own nested binding rather than as a bare view, and an instance stays tied to the
 * one view tree it was built from.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.live.R;
import com.belvolix.message.databinding.LayoutRoomEmoticonPanelBinding;

public final class LayoutLiveBottomViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlNormal;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgEmotion;

  @NonNull
  public final ImageView ivAnchorTask;

  @NonNull
  public final ImageView ivFreeGame;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final ImageView ivMarblesGame;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivTask;

  /**
   * Nested binding for the emoticon panel; its root is the view found under R.id.layout_emotion.
   */
  @NonNull
  public final LayoutRoomEmoticonPanelBinding layoutEmotion;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final View padingView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final ImageView tvMic;

  @NonNull
  public final ImageView tvSend;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * every field be non-null.
   */
  private LayoutLiveBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlNormal, @NonNull EditText etInput, @NonNull ImageView imgEmotion,
      @NonNull ImageView ivAnchorTask, @NonNull ImageView ivFreeGame, @NonNull ImageView ivGame,
      @NonNull LottieAnimationView ivGift, @NonNull ImageView ivMarblesGame,
      @NonNull ImageView ivMore, @NonNull ImageView ivPk, @NonNull ImageView ivRedPack,
      @NonNull ImageView ivSendMsg, @NonNull ImageView ivTask,
      @NonNull LayoutRoomEmoticonPanelBinding layoutEmotion, @NonNull LinearLayout llInput,
      @NonNull View padingView, @NonNull TextView tvChat, @NonNull ImageView tvMic,
      @NonNull ImageView tvSend) {
    this.rootView = rootView;
    this.ctlNormal = ctlNormal;
    this.etInput = etInput;
    this.imgEmotion = imgEmotion;
    this.ivAnchorTask = ivAnchorTask;
    this.ivFreeGame = ivFreeGame;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivMarblesGame = ivMarblesGame;
    this.ivMore = ivMore;
    this.ivPk = ivPk;
    this.ivRedPack = ivRedPack;
    this.ivSendMsg = ivSendMsg;
    this.ivTask = ivTask;
    this.layoutEmotion = layoutEmotion;
    this.llInput = llInput;
    this.padingView = padingView;
    this.tvChat = tvChat;
    this.tvMic = tvMic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * result is left detached.
   */
  @NonNull
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent; parent is still passed so the root's layout params
    // come from it.
    View root = inflater.inflate(R.layout.layout_live_bottom_view, parent, false);
    // Attaching is done by hand; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order; the first lookup that returns null leaves the labeled
   * block, so the method throws instead of returning a partial binding.
   */
  @NonNull
  public static LayoutLiveBottomViewBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.ctl_normal;
      // findChildViewById searches below rootView, not rootView itself; the result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      ConstraintLayout ctlNormal = ViewBindings.findChildViewById(rootView, id);
      if (ctlNormal == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_emotion;
      ImageView imgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotion == null) {
        break missingId;
      }

      id = R.id.iv_anchor_task;
      ImageView ivAnchorTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorTask == null) {
        break missingId;
      }

      id = R.id.iv_free_game;
      ImageView ivFreeGame = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGame == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      LottieAnimationView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_marbles_game;
      ImageView ivMarblesGame = ViewBindings.findChildViewById(rootView, id);
      if (ivMarblesGame == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_red_pack;
      ImageView ivRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layout_emotion;
      View layoutEmotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmotion == null) {
        break missingId;
      }
      // The panel's view is wrapped in its own binding here, so the constructor receives the
      // binding rather than the raw view.
      LayoutRoomEmoticonPanelBinding binding_layoutEmotion = LayoutRoomEmoticonPanelBinding.bind(layoutEmotion);

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.padingView;
      View padingView = ViewBindings.findChildViewById(rootView, id);
      if (padingView == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      ImageView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new LayoutLiveBottomViewBinding((ConstraintLayout) rootView, ctlNormal, etInput,
          imgEmotion, ivAnchorTask, ivFreeGame, ivGame, ivGift, ivMarblesGame, ivMore, ivPk,
          ivRedPack, ivSendMsg, ivTask, binding_layoutEmotion, llInput, padingView, tvChat, tvMic,
          tvSend);
    }
    // Reached only through a break: if tv_chat is absent, id still holds R.id.tv_chat,
    // getResourceName turns it into its full resource name, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
