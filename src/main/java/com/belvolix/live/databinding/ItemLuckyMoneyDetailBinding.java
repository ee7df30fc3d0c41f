/*
 * Wraps an item_lucky_money_detail view tree and holds direct references to its root
 * ConstraintLayout and five child views. A caller either passes an existing tree to bind or builds
 * a new one with inflate. Both inflate methods end in bind, which looks up each child by id once.
 * After that, callers read the fields instead of searching the tree again.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;

/**
 * View binding for the item_lucky_money_detail layout: one red packet in the room's list.
 */
public final class ItemLuckyMoneyDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView imgOffcialTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvOp;

  private ItemLuckyMoneyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView imgOffcialTag, @NonNull TextView tvName, @NonNull ImageView ivStatus, @NonNull TextView tvOp) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.imgOffcialTag = imgOffcialTag;
    this.tvName = tvName;
    this.ivStatus = ivStatus;
    this.tvOp = tvOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind receives the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_lucky_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyMoneyDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // img_offcial_tag and tv_name are missing, only img_offcial_tag is reported.
      id = R.id.img_offcial_tag;
      ImageView imgOffcialTag = ViewBindings.findChildViewById(rootView, id);
      if (imgOffcialTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_op;
      TextView tvOp = ViewBindings.findChildViewById(rootView, id);
      if (tvOp == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemLuckyMoneyDetailBinding((ConstraintLayout) rootView, ivAvatar, imgOffcialTag, tvName, ivStatus, tvOp);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
