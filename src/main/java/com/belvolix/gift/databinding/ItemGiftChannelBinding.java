/*
 * Holds typed references to the thirteen child views of the item_gift_channel layout under a root
 * ConstraintLayout, among them a nested ConstraintLayout, a Group and two NumberTimesView
 * counters. inflate creates the tree, optionally attaches it to a parent, then calls bind. bind
 * resolves the children by id in a fixed order and throws with the resource name of the first one
 * it cannot find. Once built, the binding exposes only these final fields and the root.
 */
package com.belvolix.gift.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.gift.R;
import com.example.common.widget.NumberTimesView;

public final class ItemGiftChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelBg;

  @NonNull
  public final ConstraintLayout ctlWin;

  /**
   * A constraintlayout Group draws nothing itself; its visibility is applied to the views it
   * references, so changing it here shows or hides several views at once.
   */
  @NonNull
  public final Group gpWin;

  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView ivLuckWin;

  /**
   * luckyNum and tvGiftCount share the NumberTimesView type and differ only by the id they were
   * found under.
   */
  @NonNull
  public final NumberTimesView luckyNum;

  @NonNull
  public final LinearLayout scaleCount;

  @NonNull
  public final TextView tvDesName;

  @NonNull
  public final NumberTimesView tvGiftCount;

  @NonNull
  public final TextView tvSmallTimes;

  @NonNull
  public final TextView tvSrcName;

  private ItemGiftChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView channelBg,
      @NonNull ConstraintLayout ctlWin, @NonNull Group gpWin, @NonNull ImageFilterView ivFace,
      @NonNull ImageView ivGift, @NonNull ImageView ivLightBg, @NonNull ImageView ivLuckWin,
      @NonNull NumberTimesView luckyNum, @NonNull LinearLayout scaleCount,
      @NonNull TextView tvDesName, @NonNull NumberTimesView tvGiftCount,
      @NonNull TextView tvSmallTimes, @NonNull TextView tvSrcName) {
    this.rootView = rootView;
    this.channelBg = channelBg;
    this.ctlWin = ctlWin;
    this.gpWin = gpWin;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.ivLightBg = ivLightBg;
    this.ivLuckWin = ivLuckWin;
    this.luckyNum = luckyNum;
    this.scaleCount = scaleCount;
    this.tvDesName = tvDesName;
    this.tvGiftCount = tvGiftCount;
    this.tvSmallTimes = tvSmallTimes;
    this.tvSrcName = tvSrcName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The view is added to the parent below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_gift_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftChannelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The lookups stop at the first null, so a layout missing both iv_gift and tv_src_name reports
    // only iv_gift, because that lookup comes earlier.
    missingId: {
      id = R.id.channel_bg;
      ImageView channelBg = ViewBindings.findChildViewById(rootView, id);
      if (channelBg == null) {
        break missingId;
      }

      id = R.id.ctl_win;
      // ctl_win is a nested ConstraintLayout found by id, unlike the root, which is cast directly
      // in the constructor call below.
      ConstraintLayout ctlWin = ViewBindings.findChildViewById(rootView, id);
      if (ctlWin == null) {
        break missingId;
      }

      id = R.id.gp_win;
      // The lookup searches below the root, so the Group must still be present in the tree under
      // this id even though it has no visible content.
      Group gpWin = ViewBindings.findChildViewById(rootView, id);
      if (gpWin == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_light_bg;
      ImageView ivLightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLightBg == null) {
        break missingId;
      }

      id = R.id.iv_luck_win;
      ImageView ivLuckWin = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckWin == null) {
        break missingId;
      }

      id = R.id.lucky_num;
      NumberTimesView luckyNum = ViewBindings.findChildViewById(rootView, id);
      if (luckyNum == null) {
        break missingId;
      }

      id = R.id.scale_count;
      LinearLayout scaleCount = ViewBindings.findChildViewById(rootView, id);
      if (scaleCount == null) {
        break missingId;
      }

      id = R.id.tv_des_name;
      TextView tvDesName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesName == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      NumberTimesView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_small_times;
      TextView tvSmallTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTimes == null) {
        break missingId;
      }

      id = R.id.tv_src_name;
      TextView tvSrcName = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ItemGiftChannelBinding((ConstraintLayout) rootView, channelBg, ctlWin, gpWin,
          ivFace, ivGift, ivLightBg, ivLuckWin, luckyNum, scaleCount, tvDesName, tvGiftCount,
          tvSmallTimes, tvSrcName);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
