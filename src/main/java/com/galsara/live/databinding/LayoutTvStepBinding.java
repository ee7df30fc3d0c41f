/*
 * View binding for layout_tv_step, whose root is a single TextView with no child views to expose.
 * inflate always goes through bind, which checks for null and wraps the cast root.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galsara.live.R;

public final class LayoutTvStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTvStepBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTvStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the view by hand. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tv_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTvStepBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, naming the argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given root to be a TextView. Any other view type throws
    // ClassCastException.
    return new LayoutTvStepBinding((TextView) rootView);
  }
}
