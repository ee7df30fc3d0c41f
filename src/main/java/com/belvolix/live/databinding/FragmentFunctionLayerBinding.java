/*
 * Holds typed references to a FrameLayout root and its three required children (two FrameLayouts
 * and a ViewPager), using AndroidX ViewBinding. inflate builds the layout detached, attaches it
 * only when asked, and hands the root to bind. bind looks up fl_line_mic, fl_pk and vp_room in
 * that order and throws on the first one it cannot find. rootView and flRoot refer to the same
 * root view.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belvolix.live.R;

/**
 * A view binding class for the layout {@code com/belvolix/live/R.layout.fragment_function_layer}.
 */
@SuppressWarnings("unchecked")
public final class FragmentFunctionLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLineMic;

  @NonNull
  public final FrameLayout flPk;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ViewPager vpRoom;

  private FragmentFunctionLayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLineMic, @NonNull FrameLayout flPk, @NonNull FrameLayout flRoot,
      @NonNull ViewPager vpRoom) {
    this.rootView = rootView;
    this.flLineMic = flLineMic;
    this.flPk = flPk;
    this.flRoot = flRoot;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunctionLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the XML layout parameters of the root are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunctionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the returned view is the layout root. If attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_function_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunctionLayerBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a break the message names that view.
    int id;
    missingId: {
      id = R.id.fl_line_mic;
      FrameLayout flLineMic = ViewBindings.findChildViewById(rootView, id);
      if (flLineMic == null) {
        break missingId;
      }

      id = R.id.fl_pk;
      FrameLayout flPk = ViewBindings.findChildViewById(rootView, id);
      if (flPk == null) {
        break missingId;
      }

      // Uses the root itself with no lookup, since findChildViewById searches only below rootView;
      // a root that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.vp_room;
      ViewPager vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      return new FragmentFunctionLayerBinding((FrameLayout) rootView, flLineMic, flPk, flRoot,
          vpRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if fl_line_mic is found but fl_pk is missing, the message names fl_pk and
    // vp_room is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
