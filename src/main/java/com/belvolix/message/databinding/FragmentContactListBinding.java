/*
 * Holds direct references to the contact list screen's views: a FrameLayout root, an empty-state
 * layout, a top image, a RecyclerView and three text views. Every inflate path ends in bind, which
 * looks each child up by id once and builds the binding. Callers then read the public fields
 * instead of calling findViewById. Nothing changes after construction.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.message.R;
import com.example.common.widget.EmptyLayout;

/**
 * View binding for fragment_contact_list.
 */
public final class FragmentContactListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTitle;

  private FragmentContactListBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout empty,
      @NonNull ImageView imgTopBg, @NonNull RecyclerView rvList, @NonNull TextView tvActive,
      @NonNull TextView tvSystem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.empty = empty;
    this.imgTopBg = imgTopBg;
    this.rvList = rvList;
    this.tvActive = tvActive;
    this.tvSystem = tvSystem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the parent's layout params. Attaching is done by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break out of this block therefore leaves id holding
    // the first missing view, and later views are not looked up.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentContactListBinding((FrameLayout) rootView, empty, imgTopBg, rvList, tvActive, tvSystem, tvTitle);
    }
    // Example: if rv_list is absent while empty and img_top_bg were found, id is R.id.rv_list
    // here. The message then ends with its full name in the package:id/rv_list form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
