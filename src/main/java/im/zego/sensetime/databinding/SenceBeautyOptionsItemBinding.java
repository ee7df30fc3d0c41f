/*
 * Gives typed access to the sence_beauty_options_item layout, a ConstraintLayout root holding a
 * TextView and a plain View. The inflate overloads create the tree and hand it to bind, which also
 * accepts a tree inflated elsewhere. bind resolves both children once and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;

public final class SenceBeautyOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBeautyOptions;

  /**
   * Declared as a plain View, so the lookup succeeds whatever widget class the layout uses for it.
   */
  @NonNull
  public final View ivSelectFlag;

  private SenceBeautyOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivBeautyOptions, @NonNull View ivSelectFlag) {
    this.rootView = rootView;
    this.ivBeautyOptions = ivBeautyOptions;
    this.ivSelectFlag = ivSelectFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenceBeautyOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenceBeautyOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater. With attachToParent false,
    // parent only shapes the root's layout parameters and may be null.
    View root = inflater.inflate(R.layout.sence_beauty_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceBeautyOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return with id holding the failed lookup. For example, if iv_select_flag
    // is missing, the message carries that id's full resource name.
    missingId: {
      id = R.id.iv_beauty_options;
      TextView ivBeautyOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyOptions == null) {
        break missingId;
      }

      id = R.id.iv_select_flag;
      View ivSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      return new SenceBeautyOptionsItemBinding((ConstraintLayout) rootView, ivBeautyOptions,
          ivSelectFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
