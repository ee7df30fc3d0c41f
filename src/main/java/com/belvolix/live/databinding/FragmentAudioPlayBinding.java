/*
 * Holds typed references to the 18 child views of the fragment_audio_play layout and to its
 * ConstraintLayout root, using AndroidX ViewBinding. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and then pass the root to bind. bind
 * looks up every required view by ID in a fixed order. It builds the binding only when every
 * lookup succeeds. The first view it cannot find ends the search and throws an exception that
 * names that view's ID.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout {@code com/belvolix/live/R.layout.fragment_audio_play}.
 */
@SuppressWarnings("unchecked")
public final class FragmentAudioPlayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns for the fragment or parent to attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTimeDown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivCoverIcon;

  @NonNull
  public final ShapeableImageView ivTextBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAudiuSetting1;

  @NonNull
  public final TextView tvAudiuSetting2;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvMicSetting;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentAudioPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTimeDown,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivCoverIcon, @NonNull ShapeableImageView ivTextBg,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llStart, @NonNull TextView textView,
      @NonNull TextView tvAudiuSetting1, @NonNull TextView tvAudiuSetting2,
      @NonNull TextView tvChangeBg, @NonNull TextView tvMicSetting, @NonNull TextView tvRoomTag,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3,
      @NonNull TextView tvTag4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTimeDown = imgTimeDown;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverIcon = ivCoverIcon;
    this.ivTextBg = ivTextBg;
    this.llBottom = llBottom;
    this.llStart = llStart;
    this.textView = textView;
    this.tvAudiuSetting1 = tvAudiuSetting1;
    this.tvAudiuSetting2 = tvAudiuSetting2;
    this.tvChangeBg = tvChangeBg;
    this.tvMicSetting = tvMicSetting;
    this.tvRoomTag = tvRoomTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the root's layout parameters from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, so the View returned here is the layout's own
    // root and not the parent. Passing true would return the parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_audio_play, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the exception can report which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it. The return at the
    // end is reached only when all 18 lookups have succeeded.
    missingId: {
      id = R.id.img_time_down;
      // findChildViewById searches the views below rootView, so a view inside this layout with the
      // same ID as the root would be found, but the root itself is not checked.
      ImageView imgTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_icon;
      ImageView ivCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverIcon == null) {
        break missingId;
      }

      id = R.id.iv_text_bg;
      ShapeableImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTextBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_audiu_setting_1;
      TextView tvAudiuSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiuSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_audiu_setting_2;
      TextView tvAudiuSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiuSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_change_bg;
      TextView tvChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_mic_setting;
      TextView tvMicSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMicSetting == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type throws a
      // ClassCastException here.
      return new FragmentAudioPlayBinding((ConstraintLayout) rootView, imgTimeDown, ivClose, ivCover,
          ivCoverIcon, ivTextBg, llBottom, llStart, textView, tvAudiuSetting1, tvAudiuSetting2,
          tvChangeBg, tvMicSetting, tvRoomTag, tvTag1, tvTag2, tvTag3, tvTag4, tvTitle);
    }
    // Turns the numeric ID into its resource name, such as "com.belvolix.live:id/iv_close", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. For example, if img_time_down and iv_close are
    // found but iv_cover is missing, the message names iv_cover, and the 15 later IDs are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
