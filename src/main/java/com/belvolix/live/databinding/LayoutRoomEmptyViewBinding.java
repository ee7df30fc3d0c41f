/*
 * Binds layout_room_empty_view, whose root FrameLayout is exposed both through getRoot and as
 * flRoot, with one required ImageView child. bind casts the root, looks up iv_close under it, and
 * throws if that child is absent.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;

public final class LayoutRoomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivClose;

  private LayoutRoomEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and is added to parent here when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static LayoutRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomEmptyViewBinding bind(@NonNull View rootView) {
    // The root itself serves as flRoot, so no lookup is needed for it. A root that is not a
    // FrameLayout fails here with ClassCastException before iv_close is checked.
    FrameLayout flRoot = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new LayoutRoomEmptyViewBinding((FrameLayout) rootView, flRoot, ivClose);
    }
    // Reached only when iv_close is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
