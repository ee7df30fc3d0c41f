/*
 * Gives typed access to the sence_filter_item layout, a ConstraintLayout root holding a TextView,
 * an ImageView and an ImageFilterView. inflate builds the tree and delegates to bind, which also
 * serves trees inflated elsewhere. bind looks the three children up in a fixed order and stores
 * them. It throws a NullPointerException naming the first child that is missing.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;

public final class SenceFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivFilterImage;

  private SenceFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterText,
      @NonNull ImageView ivBg, @NonNull ImageFilterView ivFilterImage) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.ivBg = ivBg;
    this.ivFilterImage = ivFilterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attachment happens below only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sence_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id holding the failed lookup, skipping the return. For
    // example, if iv_bg is missing, filter_text has already passed, and the message reports
    // iv_bg's resource name.
    missingId: {
      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_filter_image;
      ImageFilterView ivFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new SenceFilterItemBinding((ConstraintLayout) rootView, filterText, ivBg,
          ivFilterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
