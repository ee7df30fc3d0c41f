/*
 * Gives typed access to the sence_view_makeup layout, a ConstraintLayout root holding a TextView,
 * an ImageButton, two RecyclerViews and a TextThumbSeekBar. inflate builds the tree and delegates
 * to bind, which accepts trees from any source. bind resolves the five children once, in a fixed
 * order. It throws a NullPointerException naming the first one it cannot find.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;
import im.zego.sensetime.view.widget.TextThumbSeekBar;

public final class SenceViewMakeupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dtClear;

  @NonNull
  public final ImageButton ibShowOriginal;

  @NonNull
  public final RecyclerView mContentRecycler;

  @NonNull
  public final RecyclerView mTitleRecycleView;

  @NonNull
  public final TextThumbSeekBar sbStrength;

  /**
   * Private, so instances exist only after bind has confirmed all five children.
   */
  private SenceViewMakeupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dtClear,
      @NonNull ImageButton ibShowOriginal, @NonNull RecyclerView mContentRecycler,
      @NonNull RecyclerView mTitleRecycleView, @NonNull TextThumbSeekBar sbStrength) {
    this.rootView = rootView;
    this.dtClear = dtClear;
    this.ibShowOriginal = ibShowOriginal;
    this.mContentRecycler = mContentRecycler;
    this.mTitleRecycleView = mTitleRecycleView;
    this.sbStrength = sbStrength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenceViewMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenceViewMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. That step is done below only on request, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.sence_view_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceViewMakeupBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id at the failed lookup. For example, if
    // mContentRecycler is missing, dt_clear and ib_show_original have already passed, and
    // mContentRecycler's resource name goes into the message.
    missingId: {
      id = R.id.dt_clear;
      TextView dtClear = ViewBindings.findChildViewById(rootView, id);
      if (dtClear == null) {
        break missingId;
      }

      // This id name is shared with the basic effect layout, but the search is limited to this
      // root's children, so it resolves only this layout's button.
      id = R.id.ib_show_original;
      ImageButton ibShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ibShowOriginal == null) {
        break missingId;
      }

      id = R.id.mContentRecycler;
      RecyclerView mContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mContentRecycler == null) {
        break missingId;
      }

      id = R.id.mTitleRecycleView;
      RecyclerView mTitleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleRecycleView == null) {
        break missingId;
      }

      id = R.id.sb_strength;
      TextThumbSeekBar sbStrength = ViewBindings.findChildViewById(rootView, id);
      if (sbStrength == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new SenceViewMakeupBinding((ConstraintLayout) rootView, dtClear, ibShowOriginal,
          mContentRecycler, mTitleRecycleView, sbStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
