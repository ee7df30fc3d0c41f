/*
 * Holds the emoji panel's views: a FrameLayout that is both the root and the panel, a delete icon
 * and the emoji RecyclerView. inflate creates the views and hands the root to bind. bind looks the
 * two children up once and throws on the first one that is missing. The binding keeps no state
 * beyond these references.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.message.R;

/**
 * View binding for layout_room_emoticon_panel: the emoji grid with its delete key. The root is the
 * panel itself.
 */
public final class LayoutRoomEmoticonPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmoticonPanel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView rvEmoji;

  private LayoutRoomEmoticonPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmoticonPanel, @NonNull ImageView ivDel, @NonNull RecyclerView rvEmoji) {
    this.rootView = rootView;
    this.flEmoticonPanel = flEmoticonPanel;
    this.ivDel = ivDel;
    this.rvEmoji = rvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomEmoticonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomEmoticonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params. Attaching happens only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_emoticon_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomEmoticonPanelBinding bind(@NonNull View rootView) {
    int id;
    // id names the view being looked up. After a break it still holds the missing one, and
    // rv_emoji is not searched if iv_del fails.
    missingId: {
      // Taken by a cast, not a lookup, so flEmoticonPanel and rootView are the same object. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout flEmoticonPanel = (FrameLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      return new LayoutRoomEmoticonPanelBinding((FrameLayout) rootView, flEmoticonPanel, ivDel, rvEmoji);
    }
    // Example: with iv_del missing, the message carries the full resource name of R.id.iv_del. The
    // caller gets a NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
