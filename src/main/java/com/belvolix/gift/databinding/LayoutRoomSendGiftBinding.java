/*
 * Wraps the child views of the room gift-send layout in typed, non-null fields, so callers can
 * reach the sender icon, gift image, counters, animation views and list without repeated lookups.
 * inflate adds the layout's views straight into a supplied parent and then hands that parent to
 * bind, which makes the parent the binding's root. bind looks up fifteen ids in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws an exception that names
 * the first missing id.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.gift.R;
import com.belvolix.gift.new1.widget.GoldWinView;
import com.example.common.widget.NumberTimesView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutRoomSendGiftBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate, or whatever view bind received, not a view created
   * from the layout, so getRoot returns a container the caller already owns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView civSenderIcon;

  @NonNull
  public final ConstraintLayout flLuckContainer;

  @NonNull
  public final NumberTimesView giftNum;

  @NonNull
  public final GoldWinView gsvGoldSpread;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final LottieAnimationView ivBg;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final NumberTimesView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftSend;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final ImageView tvTimes;

  /**
   * Private so that instances only come from bind, after every view has been checked as present.
   */
  private LayoutRoomSendGiftBinding(@NonNull View rootView, @NonNull ImageFilterView civSenderIcon,
      @NonNull ConstraintLayout flLuckContainer, @NonNull NumberTimesView giftNum,
      @NonNull GoldWinView gsvGoldSpread, @NonNull ImageView imageView9, @NonNull ImageView ivAnim,
      @NonNull LottieAnimationView ivBg, @NonNull ImageView ivGift,
      @NonNull NumberTimesView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SVGAImageView svgaAvatar, @NonNull TextView tvGiftName, @NonNull TextView tvGiftSend,
      @NonNull TextView tvSendName, @NonNull ImageView tvTimes) {
    this.rootView = rootView;
    this.civSenderIcon = civSenderIcon;
    this.flLuckContainer = flLuckContainer;
    this.giftNum = giftNum;
    this.gsvGoldSpread = gsvGoldSpread;
    this.imageView9 = imageView9;
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.svgaAvatar = svgaAvatar;
    this.tvGiftName = tvGiftName;
    this.tvGiftSend = tvGiftSend;
    this.tvSendName = tvSendName;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime: a null parent fails here with
    // the message "parent" rather than in the lookups that follow.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to that parent.
    // Its return value is not kept because the lookups run against the parent.
    inflater.inflate(R.layout.layout_room_send_gift, parent);
    // Lookups run over the whole parent, which now contains the inflated views.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoomSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the value that failed. Reaching the return inside means every view was found.
    missingId: {
      // Order only decides which id is reported. If civ_sender_icon and tv_times are both missing,
      // the error names civ_sender_icon because it is checked first.
      id = R.id.civ_sender_icon;
      ImageFilterView civSenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (civSenderIcon == null) {
        break missingId;
      }

      id = R.id.fl_luck_container;
      ConstraintLayout flLuckContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLuckContainer == null) {
        break missingId;
      }

      id = R.id.giftNum;
      NumberTimesView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gsv_gold_spread;
      GoldWinView gsvGoldSpread = ViewBindings.findChildViewById(rootView, id);
      if (gsvGoldSpread == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      LottieAnimationView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.multiple_view;
      NumberTimesView multipleView = ViewBindings.findChildViewById(rootView, id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SVGAImageView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_times;
      ImageView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, so every field receives a non-null view.
      return new LayoutRoomSendGiftBinding(rootView, civSenderIcon, flLuckContainer, giftNum,
          gsvGoldSpread, imageView9, ivAnim, ivBg, ivGift, multipleView, recyclerView, svgaAvatar,
          tvGiftName, tvGiftSend, tvSendName, tvTimes);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form,
    // resolved through the root's resources, so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
