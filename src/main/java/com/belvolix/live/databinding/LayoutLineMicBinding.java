/*
 * Binds the views of layout_line_mic by looking up each required child id and holding the results
 * in final fields, with the root ConstraintLayout returned by getRoot. Both inflate overloads end
 * in bind. bind looks up ten ids in a fixed order and throws NullPointerException naming the first
 * one it cannot find, so a binding is returned only when every view was found.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutLineMicBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ImageView bgHeadCover;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ImageView imgBeautyClose;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgHungUp;

  @NonNull
  public final ImageView imgLineMicCover;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final LinearLayout llHungup;

  @NonNull
  public final TextureView tvVideo;

  /**
   * Stores the views without checks. Because the constructor is private, only bind creates
   * instances, and it does so after every lookup has succeeded.
   */
  private LayoutLineMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCover,
      @NonNull ImageView bgHeadCover, @NonNull CardView cardVideo,
      @NonNull ImageView imgBeautyClose, @NonNull ImageView imgCamera, @NonNull ImageView imgHungUp,
      @NonNull ImageView imgLineMicCover, @NonNull ShapeableImageView ivFace,
      @NonNull LinearLayout llHungup, @NonNull TextureView tvVideo) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.bgHeadCover = bgHeadCover;
    this.cardVideo = cardVideo;
    this.imgBeautyClose = imgBeautyClose;
    this.imgCamera = imgCamera;
    this.imgHungUp = imgHungUp;
    this.imgLineMicCover = imgLineMicCover;
    this.ivFace = ivFace;
    this.llHungup = llHungup;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterward, so root
    // is the inflated view itself and not the parent. Passing attachToParent as true requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.layout_line_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineMicBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error path can name the view that was missing.
    int id;
    // Each break leaves the labeled block early, skipping the constructor call and falling through
    // to the error path.
    missingId: {
      id = R.id.bg_cover;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      ImageView bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.bg_head_cover;
      ImageView bgHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (bgHeadCover == null) {
        break missingId;
      }

      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      // If card_video is missing, the lookup stops here and the remaining seven ids are never
      // checked.
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.img_beauty_close;
      ImageView imgBeautyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBeautyClose == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_hung_up;
      ImageView imgHungUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHungUp == null) {
        break missingId;
      }

      id = R.id.img_line_mic_cover;
      ImageView imgLineMicCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLineMicCover == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ShapeableImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_hungup;
      LinearLayout llHungup = ViewBindings.findChildViewById(rootView, id);
      if (llHungup == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextureView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the root of the view passed in to be a ConstraintLayout. Any other root
      // type throws ClassCastException.
      return new LayoutLineMicBinding((ConstraintLayout) rootView, bgCover, bgHeadCover, cardVideo,
          imgBeautyClose, imgCamera, imgHungUp, imgLineMicCover, ivFace, llHungup, tvVideo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view, for example its card_video entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
