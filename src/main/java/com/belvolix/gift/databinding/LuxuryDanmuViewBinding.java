/*
 * Gives typed access to the views of the luxury-danmu layout: a ConstraintLayout root with send,
 * tag, background, face and gift images, an SVGA animation view and a marquee text. inflate
 * creates the layout and hands its top view to bind. bind checks seven ids in a fixed order and
 * builds the binding only when all are present. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.gift.R;
import com.example.common.widget.MarqueeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LuxuryDanmuViewBinding implements ViewBinding {
  /**
   * Holds the same view bind received, cast to ConstraintLayout, so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivBgDanmu;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final MarqueeTextView tvContent;

  private LuxuryDanmuViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSend,
      @NonNull ImageView imgTag, @NonNull ImageView ivBgDanmu, @NonNull ShapeableImageView ivFace,
      @NonNull ImageView ivGift, @NonNull SVGAImageView svga, @NonNull MarqueeTextView tvContent) {
    this.rootView = rootView;
    this.imgSend = imgSend;
    this.imgTag = imgTag;
    this.ivBgDanmu = ivBgDanmu;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.svga = svga;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuxuryDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root is neither attached nor
    // given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuxuryDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only shapes the
    // root's layout params, and the return value stays the layout's top view for bind.
    View root = inflater.inflate(R.layout.luxury_danmu_view, parent, false);
    // Attaches by hand after inflation. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuxuryDanmuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several ids are absent, only the first one in this order is reported. If img_send and
      // svga are both missing, the message names img_send.
      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_bg_danmu;
      ImageView ivBgDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDanmu == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ShapeableImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the root handed to bind is
      // not a ConstraintLayout.
      return new LuxuryDanmuViewBinding((ConstraintLayout) rootView, imgSend, imgTag, ivBgDanmu,
          ivFace, ivGift, svga, tvContent);
    }
    // id still holds the lookup that broke out, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
