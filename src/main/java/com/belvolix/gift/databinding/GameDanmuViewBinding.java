/*
 * Holds typed references to the views of the game_danmu_view layout: a root ConstraintLayout plus
 * a background, two head images and three text views. inflate builds the view tree, optionally
 * adds it to a parent, then hands it to bind. bind looks up each child by id and, if one is
 * absent, throws with that child's resource name. Callers read the public final fields after
 * construction.
 */
package com.belvolix.gift.databinding;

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

import com.belvolix.gift.R;
import com.example.common.widget.view.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class GameDanmuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgGame;

  /**
   * The same object as rootView: the root itself is stored here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout ctlEnterRoom;

  @NonNull
  public final ImageFilterView imgGameHead;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final DrawableTextView tvGameCion;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayGame2;

  private GameDanmuViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgGame,
      @NonNull ConstraintLayout ctlEnterRoom, @NonNull ImageFilterView imgGameHead,
      @NonNull ShapeableImageView imgHead, @NonNull DrawableTextView tvGameCion,
      @NonNull TextView tvName, @NonNull TextView tvPlayGame2) {
    this.rootView = rootView;
    this.bgGame = bgGame;
    this.ctlEnterRoom = ctlEnterRoom;
    this.imgGameHead = imgGameHead;
    this.imgHead = imgHead;
    this.tvGameCion = tvGameCion;
    this.tvName = tvName;
    this.tvPlayGame2 = tvPlayGame2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent afterwards only when attachToParent is true, and in that
    // case parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.game_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDanmuViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order below, so when several children are absent only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.bg_game;
      ImageView bgGame = ViewBindings.findChildViewById(rootView, id);
      if (bgGame == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout ctlEnterRoom = (ConstraintLayout) rootView;

      id = R.id.img_game_head;
      ImageFilterView imgGameHead = ViewBindings.findChildViewById(rootView, id);
      if (imgGameHead == null) {
        break missingId;
      }

      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_game_cion;
      // The generic lookup result is cast to DrawableTextView on assignment, so a view of another
      // class under this id fails with ClassCastException.
      DrawableTextView tvGameCion = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_game_2;
      TextView tvPlayGame2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayGame2 == null) {
        break missingId;
      }

      return new GameDanmuViewBinding((ConstraintLayout) rootView, bgGame, ctlEnterRoom,
          imgGameHead, imgHead, tvGameCion, tvName, tvPlayGame2);
    }
    // getResourceName gives a package:type/entry string, so a missing tv_name yields a message
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
