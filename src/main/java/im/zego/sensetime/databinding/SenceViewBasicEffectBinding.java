/*
 * Gives typed access to the sence_view_basic_effect layout, a ConstraintLayout root holding two
 * TextViews, an ImageButton, a LinearLayout, two RecyclerViews and a TextThumbSeekBar. The inflate
 * overloads build the tree and pass it to bind, which also works on a tree inflated elsewhere.
 * bind resolves all seven children in a fixed order and keeps typed references, so callers never
 * call findViewById or cast. The first child it cannot find stops the lookup and is named in a
 * NullPointerException.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;
import im.zego.sensetime.view.widget.TextThumbSeekBar;

public final class SenceViewBasicEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dtBasicClear;

  @NonNull
  public final TextView dtBasicReset;

  @NonNull
  public final ImageButton ibShowOriginal;

  @NonNull
  public final LinearLayout llBaseBeautyOptions;

  @NonNull
  public final RecyclerView mContentRecycler;

  @NonNull
  public final RecyclerView mTitleRecycleView;

  @NonNull
  public final TextThumbSeekBar sbStrength;

  /**
   * Private and called only from bind once all seven lookups have succeeded, so no field is ever
   * null.
   */
  private SenceViewBasicEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dtBasicClear, @NonNull TextView dtBasicReset,
      @NonNull ImageButton ibShowOriginal, @NonNull LinearLayout llBaseBeautyOptions,
      @NonNull RecyclerView mContentRecycler, @NonNull RecyclerView mTitleRecycleView,
      @NonNull TextThumbSeekBar sbStrength) {
    this.rootView = rootView;
    this.dtBasicClear = dtBasicClear;
    this.dtBasicReset = dtBasicReset;
    this.ibShowOriginal = ibShowOriginal;
    this.llBaseBeautyOptions = llBaseBeautyOptions;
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
  public static SenceViewBasicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenceViewBasicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The lines below add it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sence_view_basic_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceViewBasicEffectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves the id of the first missing view.
    // For example, with dt_basic_clear and dt_basic_reset present but ib_show_original absent, the
    // loop stops at the third check, and the message reports ib_show_original.
    missingId: {
      id = R.id.dt_basic_clear;
      TextView dtBasicClear = ViewBindings.findChildViewById(rootView, id);
      if (dtBasicClear == null) {
        break missingId;
      }

      id = R.id.dt_basic_reset;
      TextView dtBasicReset = ViewBindings.findChildViewById(rootView, id);
      if (dtBasicReset == null) {
        break missingId;
      }

      // The same id names appear in the makeup layout, but the search covers only this root's
      // children, so views from another inflated layout cannot be picked up.
      id = R.id.ib_show_original;
      ImageButton ibShowOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ibShowOriginal == null) {
        break missingId;
      }

      id = R.id.ll_base_beauty_options;
      LinearLayout llBaseBeautyOptions = ViewBindings.findChildViewById(rootView, id);
      if (llBaseBeautyOptions == null) {
        break missingId;
      }

      id = R.id.mContentRecycler;
      // The lookup's generic return type lets each result be assigned straight to its declared
      // widget type. A child of another type would raise ClassCastException here, not a null.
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

      // The root is cast, not looked up, and a root of any other type throws ClassCastException.
      return new SenceViewBasicEffectBinding((ConstraintLayout) rootView, dtBasicClear,
          dtBasicReset, ibShowOriginal, llBaseBeautyOptions, mContentRecycler, mTitleRecycleView,
          sbStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
