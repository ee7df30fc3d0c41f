/*
 * Wraps the fragment_room_rank_host layout, whose root must be a ConstraintLayout, and exposes its
 * RecyclerView. Both inflate paths end in bind, which looks up the RecyclerView by id and either
 * builds the binding or throws when the view is absent.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.rank.R;

public final class FragmentRoomRankHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStandings;

  private FragmentRoomRankHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStandings) {
    this.rootView = rootView;
    this.rvStandings = rvStandings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand afterward, so bind always gets the inflated root and never the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_room_rank_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankHostBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the code leaves the labeled block with id still holding the missing
    // view's id. The code after the block turns that id into a resource name for the exception
    // message.
    missingId: {
      id = R.id.rv_standings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentRoomRankHostBinding((ConstraintLayout) rootView, rvStandings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
