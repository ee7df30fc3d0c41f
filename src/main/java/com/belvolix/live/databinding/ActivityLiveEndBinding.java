/*
 * View binding for the activity_live_end layout. It stores references to the root's child views
 * and exposes the root itself as main. The factories inflate the layout and then call bind. bind
 * finds each required child by id in a fixed order and throws NullPointerException carrying the
 * resource name of the first id absent from the tree.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBackToMain;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSwitchRoom;

  private ActivityLiveEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFace, @NonNull ConstraintLayout main,
      @NonNull TextView tvBackToMain, @NonNull TextView tvCountdown, @NonNull TextView tvName,
      @NonNull TextView tvSwitchRoom) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.main = main;
    this.tvBackToMain = tvBackToMain;
    this.tvCountdown = tvCountdown;
    this.tvName = tvName;
    this.tvSwitchRoom = tvSwitchRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind receives the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a null result breaks here with id naming the missing
    // view.
    missingId: {
      id = R.id.iv_face;
      ShapeableImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      // The root is bound directly as main and must be a ConstraintLayout for the cast to succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_back_to_main;
      TextView tvBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToMain == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_switch_room;
      TextView tvSwitchRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchRoom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityLiveEndBinding((ConstraintLayout) rootView, ivFace, main, tvBackToMain,
          tvCountdown, tvName, tvSwitchRoom);
    }
    // A missing view is reported by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
