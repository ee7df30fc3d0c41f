/*
 * Plain view binding for item_user_list that works without the data binding runtime. bind looks up
 * ivFace and svgaAvatar under a FrameLayout root, and both inflate overloads feed their inflated
 * view into it. The lookups run in order, and the first missing id is turned into its resource
 * name and thrown in a NullPointerException. A layout that lacks either view therefore fails at
 * bind time instead of later, when a field is used.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivFace;

  @NonNull
  public final SVGAImageView svgaAvatar;

  private ItemUserListBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView ivFace,
      @NonNull SVGAImageView svgaAvatar) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.svgaAvatar = svgaAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // happens explicitly below, only when asked.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.iv_face;
      ImageFilterView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.svga_avatar;
      SVGAImageView svgaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new ItemUserListBinding((FrameLayout) rootView, ivFace, svgaAvatar);
    }
    // Example: if svga_avatar is missing, id still holds R.id.svga_avatar, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
