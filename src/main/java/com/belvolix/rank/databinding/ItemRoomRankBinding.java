/*
 * Wraps the item_room_rank layout, whose root is a CardView, and exposes seven child views, from
 * img_gold to tv_rank_tip. inflate always inflates detached, adds the view to the parent when
 * asked, and then calls bind. bind looks up each child in turn and builds the binding only when
 * all seven exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.rank.R;
import com.example.common.widget.view.DrawableTextView;

public final class ItemRoomRankBinding implements ViewBinding {
  /**
   * getRoot returns this CardView. bind casts the passed view to it, so the layout's root must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGold;

  /**
   * This is an ImageFilterView, unlike the plain ImageView ivLv, so its rounding and image-filter
   * setters are available to callers.
   */
  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final DrawableTextView tvRankTip;

  private ItemRoomRankBinding(@NonNull CardView rootView, @NonNull ImageView imgGold,
      @NonNull ImageFilterView ivFace, @NonNull ImageView ivLv, @NonNull ImageView ivSex,
      @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull DrawableTextView tvRankTip) {
    this.rootView = rootView;
    this.imgGold = imgGold;
    this.ivFace = ivFace;
    this.ivLv = ivLv;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRankTip = tvRankTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent. For a RecyclerView item, the three-argument form with the
    // list as parent and attachToParent false gives it proper layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent is honoured by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which missing view is reported. For example, if iv_sex and tv_name are
    // both absent, the code breaks at iv_sex first, and only iv_sex appears in the message.
    missingId: {
      id = R.id.img_gold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_tip;
      DrawableTextView tvRankTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTip == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views. The CardView cast still throws
      // ClassCastException if rootView is of another type.
      return new ItemRoomRankBinding((CardView) rootView, imgGold, ivFace, ivLv, ivSex, tvName,
          tvRankNum, tvRankTip);
    }
    // The message joins a fixed prefix with the full resource name of the first missing id, such
    // as iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
