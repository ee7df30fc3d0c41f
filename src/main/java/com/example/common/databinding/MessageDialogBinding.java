/*
 * Binds the message_dialog layout: a LinearLayout root and four TextViews for title, message,
 * confirm and cancel. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all four are found.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;

/**
 * View binding for the message_dialog layout.
 */
public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUiCancel;

  @NonNull
  public final TextView tvUiConfirm;

  @NonNull
  public final TextView tvUiMessage;

  @NonNull
  public final TextView tvUiTitle;

  private MessageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUiCancel,
      @NonNull TextView tvUiConfirm, @NonNull TextView tvUiMessage, @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiMessage = tvUiMessage;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when the block is left early it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.tv_ui_cancel;
      TextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out of the labeled block and skips the constructor below. Once one
      // lookup fails, the later lookups are never tried.
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      TextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_message;
      TextView tvUiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUiMessage == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MessageDialogBinding((LinearLayout) rootView, tvUiCancel, tvUiConfirm, tvUiMessage,
          tvUiTitle);
    }
    // Example: if tv_ui_message is absent, id still equals R.id.tv_ui_message, and its resource
    // name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
