/*
 * View binding for the activity_live_close layout: it holds typed references to the required child
 * views of a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks
 * up each id in turn and either returns a fully populated binding or throws, naming the first id
 * that was not found. The root itself is also exposed as main, so the layout's root must be a
 * ConstraintLayout.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLiveCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvBackToMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFollow;

  @NonNull
  public final TextView tvNewGoldBean;

  @NonNull
  public final TextView tvTime;

  private ActivityLiveCloseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLayout,
      @NonNull ShapeableImageView ivFace, @NonNull ConstraintLayout main,
      @NonNull TextView tvAudience, @NonNull TextView tvBackToMain, @NonNull TextView tvName,
      @NonNull TextView tvNewFollow, @NonNull TextView tvNewGoldBean, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivFace = ivFace;
    this.main = main;
    this.tvAudience = tvAudience;
    this.tvBackToMain = tvBackToMain;
    this.tvName = tvName;
    this.tvNewFollow = tvNewFollow;
    this.tvNewGoldBean = tvNewGoldBean;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is the same object as main.
    return rootView;
  }

  @NonNull
  public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, not the parent;
    // attachment happens afterwards through addView when requested.
    View root = inflater.inflate(R.layout.activity_live_close, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCloseBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Any null lookup breaks out of this labelled block to the error path; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ShapeableImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      // main is the root itself rather than a lookup, so it can never be missing; the cast throws
      // ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_audience;
      TextView tvAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_back_to_main;
      TextView tvBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_follow;
      TextView tvNewFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFollow == null) {
        break missingId;
      }

      id = R.id.tv_new_gold_bean;
      TextView tvNewGoldBean = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGoldBean == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityLiveCloseBinding((ConstraintLayout) rootView, cardLayout, ivFace, main,
          tvAudience, tvBackToMain, tvName, tvNewFollow, tvNewGoldBean, tvTime);
    }
    // Converts the numeric id into its resource entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
