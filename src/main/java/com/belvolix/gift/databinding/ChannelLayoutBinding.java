/*
 * Wraps the root FrameLayout of the channel_layout resource so callers can inflate it, or bind an
 * already inflated view, and reach the root through getRoot. The layout exposes no child views, so
 * bind only checks for null and casts the view.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvolix.gift.R;

public final class ChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChannelLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attach false; the view is added afterwards
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelLayoutBinding((FrameLayout) rootView);
  }
}
