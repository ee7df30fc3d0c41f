/*
 * Wraps the fragment_room_rank_user layout: a ConstraintLayout root holding seventeen named child
 * views, from bg_view through the standings RecyclerView to view_bg. inflate creates the view tree
 * and calls bind. bind finds every child by id in a fixed order and hands them all to the private
 * constructor, so a binding exists only after every view was found. The first missing id stops the
 * search and is named in a NullPointerException.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.rank.R;
import com.example.common.widget.view.DrawableTextView;

public final class FragmentRoomRankUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach the children
   * through the named fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing its
   * visibility changes all of them together.
   */
  @NonNull
  public final Group gpMyRank;

  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final ImageFilterView ivLv;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final DrawableTextView tvConsume;

  @NonNull
  public final TextView tvDeluxe;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewBg;

  /**
   * Parameters come in the same order as the fields. bind is the only caller, so every argument
   * has already been checked for null.
   */
  private FragmentRoomRankUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgView, @NonNull ConstraintLayout clInfo, @NonNull Group gpMyRank,
      @NonNull ImageFilterView ivFace, @NonNull ImageFilterView ivLv,
      @NonNull RecyclerView rvStandings, @NonNull ImageView sex, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull DrawableTextView tvConsume,
      @NonNull TextView tvDeluxe, @NonNull TextView tvLucky, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvTotal, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clInfo = clInfo;
    this.gpMyRank = gpMyRank;
    this.ivFace = ivFace;
    this.ivLv = ivLv;
    this.rvStandings = rvStandings;
    this.sex = sex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvConsume = tvConsume;
    this.tvDeluxe = tvDeluxe;
    this.tvLucky = tvLucky;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvTotal = tvTotal;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first, so bind always receives its own root. addView then
    // attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_rank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. For example, if both tv_name and tv_total were missing, id
    // would hold R.id.tv_name at the break, and only tv_name would be reported.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById searches under rootView, and the result type is taken from the local
      // variable. A view of another class under this id therefore fails with ClassCastException
      // rather than returning null.
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.gp_my_rank;
      Group gpMyRank = ViewBindings.findChildViewById(rootView, id);
      if (gpMyRank == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageFilterView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      DrawableTextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_deluxe;
      TextView tvDeluxe = ViewBindings.findChildViewById(rootView, id);
      if (tvDeluxe == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups succeeded. The root cast still requires the
      // layout's root to be a ConstraintLayout.
      return new FragmentRoomRankUserBinding((ConstraintLayout) rootView, bgView, clInfo, gpMyRank,
          ivFace, ivLv, rvStandings, sex, tv1, tv2, tv3, tvConsume, tvDeluxe, tvLucky, tvName,
          tvRankNum, tvTotal, viewBg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
