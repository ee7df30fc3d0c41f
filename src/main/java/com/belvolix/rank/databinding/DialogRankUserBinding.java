/*
 * Gives typed access to the views of the dialog_rank_user layout. inflate loads the layout and
 * hands its root to bind, which looks up six child views by id in a fixed order and throws at the
 * first one that is absent. The result holds the root and those views as final fields, so callers
 * read them directly without their own lookups.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvolix.rank.R;

/**
 * View binding for dialog_rank_user.
 */
public final class DialogRankUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final Group gpRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvRankTab;

  @NonNull
  public final ViewPager vpStandingsPager;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private DialogRankUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRule,
      @NonNull Group gpRank, @NonNull ImageView ivBack, @NonNull ImageView ivHelp,
      @NonNull RecyclerView rvRankTab, @NonNull ViewPager vpStandingsPager) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.gpRank = gpRank;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.rvRankTab = rvRankTab;
    this.vpStandingsPager = vpStandingsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below, so bind gets the layout's
    // own root, not the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rank_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // so the message below names the first missing view in the order checked.
    missingId: {
      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.gp_rank;
      Group gpRank = ViewBindings.findChildViewById(rootView, id);
      if (gpRank == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_rank_tab;
      RecyclerView rvRankTab = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTab == null) {
        break missingId;
      }

      id = R.id.vp_standings_pager;
      ViewPager vpStandingsPager = ViewBindings.findChildViewById(rootView, id);
      if (vpStandingsPager == null) {
        break missingId;
      }

      return new DialogRankUserBinding((ConstraintLayout) rootView, clRule, gpRank, ivBack, ivHelp,
          rvRankTab, vpStandingsPager);
    }
    // getResourceName gives the id's full resource name, for example ending in id/gp_rank when
    // gpRank is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
