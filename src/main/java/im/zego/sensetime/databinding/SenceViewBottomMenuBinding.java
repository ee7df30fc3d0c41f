/*
 * Gives typed access to the sence_view_bottom_menu layout, a ConstraintLayout root holding a
 * BasicEffectView, a FilterView, four IconCenterRadioButtons and a RadioGroup. inflate creates the
 * tree, which also constructs those custom widgets, then hands it to bind. bind checks each child
 * in turn and stores it. It exposes the root twice, as getRoot and as clRoot. A missing child
 * stops bind with a NullPointerException carrying that child's resource name.
 */
package im.zego.sensetime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.zego.sensetime.R;
import im.zego.sensetime.view.widget.BasicEffectView;
import im.zego.sensetime.view.widget.FilterView;
import im.zego.sensetime.view.widget.IconCenterRadioButton;

public final class SenceViewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicEffectView basicEffectView;

  /**
   * The same object that getRoot returns. It is kept as its own field so callers can reach the
   * root under the layout's id name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final IconCenterRadioButton icbBeautifyShape;

  @NonNull
  public final IconCenterRadioButton icbBeautyFace;

  @NonNull
  public final IconCenterRadioButton icbBeautyShape;

  @NonNull
  public final IconCenterRadioButton icbFilter;

  @NonNull
  public final RadioGroup rgTool;

  private SenceViewBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicEffectView basicEffectView, @NonNull ConstraintLayout clRoot,
      @NonNull FilterView filterView, @NonNull IconCenterRadioButton icbBeautifyShape,
      @NonNull IconCenterRadioButton icbBeautyFace,
      @NonNull IconCenterRadioButton icbBeautyShape, @NonNull IconCenterRadioButton icbFilter,
      @NonNull RadioGroup rgTool) {
    this.rootView = rootView;
    this.basicEffectView = basicEffectView;
    this.clRoot = clRoot;
    this.filterView = filterView;
    this.icbBeautifyShape = icbBeautifyShape;
    this.icbBeautyFace = icbBeautyFace;
    this.icbBeautyShape = icbBeautyShape;
    this.icbFilter = icbFilter;
    this.rgTool = rgTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenceViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenceViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating here runs the constructors of BasicEffectView, FilterView and the radio buttons.
    // Parent is used only for layout parameters unless attachToParent is true, and in that case it
    // must be non-null.
    View root = inflater.inflate(R.layout.sence_view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenceViewBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. A break keeps the id of the first failure, so if
    // basic_effect_view is absent, nothing after it is searched and that id is reported.
    missingId: {
      id = R.id.basic_effect_view;
      BasicEffectView basicEffectView = ViewBindings.findChildViewById(rootView, id);
      if (basicEffectView == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because the lookup searches only
      // rootView's children and would never return the root itself.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.filter_view;
      FilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.icb_beautify_shape;
      IconCenterRadioButton icbBeautifyShape = ViewBindings.findChildViewById(rootView, id);
      if (icbBeautifyShape == null) {
        break missingId;
      }

      id = R.id.icb_beauty_face;
      IconCenterRadioButton icbBeautyFace = ViewBindings.findChildViewById(rootView, id);
      if (icbBeautyFace == null) {
        break missingId;
      }

      id = R.id.icb_beauty_shape;
      IconCenterRadioButton icbBeautyShape = ViewBindings.findChildViewById(rootView, id);
      if (icbBeautyShape == null) {
        break missingId;
      }

      id = R.id.icb_filter;
      IconCenterRadioButton icbFilter = ViewBindings.findChildViewById(rootView, id);
      if (icbFilter == null) {
        break missingId;
      }

      id = R.id.rg_tool;
      // Found by id anywhere under the root, so the radio buttons above are resolved whether or
      // not they sit inside this group.
      RadioGroup rgTool = ViewBindings.findChildViewById(rootView, id);
      if (rgTool == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clRoot; both casts fail together if
      // the root is not a ConstraintLayout.
      return new SenceViewBottomMenuBinding((ConstraintLayout) rootView, basicEffectView, clRoot,
          filterView, icbBeautifyShape, icbBeautyFace, icbBeautyShape, icbFilter, rgTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
