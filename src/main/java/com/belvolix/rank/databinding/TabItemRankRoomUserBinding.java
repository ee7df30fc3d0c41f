/*
 * Wraps the tab_item_rank_room_user layout: a ConstraintLayout root with a title TextView and a
 * line View. inflate always finishes in bind, which looks up both children by id and fails with
 * NullPointerException that names the first missing id.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.rank.R;

public final class TabItemRankRoomUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabDesignTitle;

  @NonNull
  public final View vTabDesignLine;

  private TabItemRankRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabDesignTitle, @NonNull View vTabDesignLine) {
    this.rootView = rootView;
    this.tvTabDesignTitle = tvTabDesignTitle;
    this.vTabDesignLine = vTabDesignLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemRankRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemRankRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the returned view as the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.tab_item_rank_room_user, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemRankRoomUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // The title is checked before the line, so when both are absent the error names
      // tv_tab_design_title.
      id = R.id.tv_tab_design_title;
      TextView tvTabDesignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesignTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_design_line;
      View vTabDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabDesignLine == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, the cast throws ClassCastException.
      return new TabItemRankRoomUserBinding((ConstraintLayout) rootView, tvTabDesignTitle,
          vTabDesignLine);
    }
    // Turns the numeric id into its full resource name for the message, for example the name
    // ending in id/v_tab_design_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
