/*
 * View binding for dialog_red_pack_result: a ConstraintLayout root with close and result images
 * and content, gold and detail texts. inflate inflates without attaching, adds the root to the
 * parent only when asked, then calls bind. bind looks up five ids in alphabetical order (iv_close,
 * iv_result, tv_content, tv_detail, tv_get_gold). It stops at the first absent one and throws
 * NullPointerException carrying that id's resource name.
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
 * View binding for the dialog_red_pack_result layout: what a grab got.
 */
public final class DialogRedPackResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetGold;

  @NonNull
  public final TextView tvDetail;

  /**
   * The constructor takes tvGetGold before tvDetail, which is the reverse of their lookup order in
   * bind; keep the two in step when adding views.
   */
  private DialogRedPackResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull TextView tvContent, @NonNull TextView tvGetGold, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvContent = tvContent;
    this.tvGetGold = tvGetGold;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards gives the same result as letting the
    // inflater attach; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_pack_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing id behind. Example: a layout
    // without tv_detail passes three lookups, then breaks with id equal to R.id.tv_detail.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_get_gold;
      TextView tvGetGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGold == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here instead of returning a binding.
      return new DialogRedPackResultBinding((ConstraintLayout) rootView, ivClose, ivResult, tvContent, tvGetGold, tvDetail);
    }
    // Only reached through a break; the message carries the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
