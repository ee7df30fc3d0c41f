/*
 * Holds the root ConstraintLayout of layout_red_door and five child views: an ImageFilterView,
 * three ImageViews and a TextView. inflate always inflates without attaching, adds the result to
 * parent itself when asked, and then hands the root to bind. bind looks up each child by id and
 * builds the binding only if all five are present.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;

public final class LayoutRedDoorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView civHeadImg;

  @NonNull
  public final ImageView imgOffcialTag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutRedDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView civHeadImg, @NonNull ImageView imgOffcialTag,
      @NonNull ImageView ivBg, @NonNull ImageView ivGo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.civHeadImg = civHeadImg;
    this.imgOffcialTag = imgOffcialTag;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating detached and adding afterward lets bind receive the layout's own root rather than
    // parent; with attachToRoot true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_red_door, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedDoorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every failed lookup jumps to the same error code at the end of this block, and id always
    // holds the last id tried. The message therefore names the first missing view in this order;
    // if both civ_head_img and tv_content are absent, civ_head_img is reported.
    missingId: {
      id = R.id.civ_head_img;
      ImageFilterView civHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (civHeadImg == null) {
        break missingId;
      }

      id = R.id.img_offcial_tag;
      ImageView imgOffcialTag = ViewBindings.findChildViewById(rootView, id);
      if (imgOffcialTag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when all
      // five children are found.
      return new LayoutRedDoorBinding((ConstraintLayout) rootView, civHeadImg, imgOffcialTag, ivBg,
          ivGo, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
