/*
 * View binding for dialog_red_pack_open: a ConstraintLayout root with close and avatar images,
 * name and description texts, a task-info container, and completed, follow and open texts. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind looks
 * up all eight children by id in alphabetical id order and stops at the first one missing. It then
 * throws NullPointerException with that id's resource name, so no binding is ever built with a
 * null view.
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

/**
 * View binding for the dialog_red_pack_open layout: one red packet, its task and the open button.
 */
public final class DialogRedPackOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final LinearLayout llTaskInfo;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOpen;

  /**
   * The parameter order (close before avatar, name before describe) differs from the lookup order
   * in bind; arguments are matched by position, so the call in bind must follow this signature.
   */
  private DialogRedPackOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvDescribe, @NonNull LinearLayout llTaskInfo, @NonNull TextView tvCompleted, @NonNull TextView tvFollow, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDescribe = tvDescribe;
    this.llTaskInfo = llTaskInfo;
    this.tvCompleted = tvCompleted;
    this.tvFollow = tvFollow;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attachment happens only through the explicit addView below; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_red_pack_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so on a break it names the failed view. Example:
    // if tv_describe is absent, the first four lookups succeed, id equals R.id.tv_describe, and
    // the exception names that view.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_task_info;
      LinearLayout llTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Arguments are reordered from lookup order into constructor order; the root must be a
      // ConstraintLayout or the cast fails.
      return new DialogRedPackOpenBinding((ConstraintLayout) rootView, ivClose, ivAvatar, tvName, tvDescribe, llTaskInfo, tvCompleted, tvFollow, tvOpen);
    }
    // Reached only through a break, when id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
