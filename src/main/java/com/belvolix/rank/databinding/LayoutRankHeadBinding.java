/*
 * Gives typed access to the views of the layout_rank_head layout through data binding. The public
 * fields are grouped by the suffixes 1, 2 and 3, and each group holds the same kinds of view:
 * follow icon, head image, level icon, rank badge, SVGA avatar and name text. imgRank stands alone
 * without a number. The fields are filled only through the constructor, which receives views that
 * a subclass has already found. The static inflate and bind methods pass their work to
 * ViewDataBinding with this layout's id and return the result cast to this type.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.rank.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutRankHeadBinding extends ViewDataBinding {
  /**
   * The 19 fields are final and set once in the constructor, so each one keeps pointing at the
   * same view for as long as the binding exists.
   */
  @NonNull
  public final ImageView imgFollow1;

  @NonNull
  public final ImageView imgFollow2;

  @NonNull
  public final ImageView imgFollow3;

  @NonNull
  public final ShapeableImageView imgHeadNo1;

  @NonNull
  public final ShapeableImageView imgHeadNo2;

  @NonNull
  public final ShapeableImageView imgHeadNo3;

  @NonNull
  public final ImageView imgLevelNo1;

  @NonNull
  public final ImageView imgLevelNo2;

  @NonNull
  public final ImageView imgLevelNo3;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgRankNo1;

  @NonNull
  public final ImageView imgRankNo2;

  @NonNull
  public final ImageView imgRankNo3;

  @NonNull
  public final SVGAImageView svgaAvatar1;

  @NonNull
  public final SVGAImageView svgaAvatar2;

  @NonNull
  public final SVGAImageView svgaAvatar3;

  @NonNull
  public final TextView tvNameNo1;

  @NonNull
  public final TextView tvNameNo2;

  @NonNull
  public final TextView tvNameNo3;

  protected LayoutRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFollow1, ImageView imgFollow2, ImageView imgFollow3,
      ShapeableImageView imgHeadNo1, ShapeableImageView imgHeadNo2,
      ShapeableImageView imgHeadNo3, ImageView imgLevelNo1, ImageView imgLevelNo2,
      ImageView imgLevelNo3, ImageView imgRank, ImageView imgRankNo1, ImageView imgRankNo2,
      ImageView imgRankNo3, SVGAImageView svgaAvatar1, SVGAImageView svgaAvatar2,
      SVGAImageView svgaAvatar3, TextView tvNameNo1, TextView tvNameNo2, TextView tvNameNo3) {
    // _localFieldCount tells the base class how many observable fields it must track, and it needs
    // this count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFollow1 = imgFollow1;
    this.imgFollow2 = imgFollow2;
    this.imgFollow3 = imgFollow3;
    this.imgHeadNo1 = imgHeadNo1;
    this.imgHeadNo2 = imgHeadNo2;
    this.imgHeadNo3 = imgHeadNo3;
    this.imgLevelNo1 = imgLevelNo1;
    this.imgLevelNo2 = imgLevelNo2;
    this.imgLevelNo3 = imgLevelNo3;
    this.imgRank = imgRank;
    this.imgRankNo1 = imgRankNo1;
    this.imgRankNo2 = imgRankNo2;
    this.imgRankNo3 = imgRankNo3;
    this.svgaAvatar1 = svgaAvatar1;
    this.svgaAvatar2 = svgaAvatar2;
    this.svgaAvatar3 = svgaAvatar3;
    this.tvNameNo1 = tvNameNo1;
    this.tvNameNo2 = tvNameNo2;
    this.tvNameNo3 = tvNameNo3;
  }

  @NonNull
  public static LayoutRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none, so this overload
    // acts like the deprecated one below with that component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_rank_head into root as attachToRoot asks and returns the
    // binding made for the new view tree.
    return ViewDataBinding.<LayoutRankHeadBinding>inflateInternal(inflater, R.layout.layout_rank_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a view group before
    // it is shown.
    return ViewDataBinding.<LayoutRankHeadBinding>inflateInternal(inflater, R.layout.layout_rank_head, null, false, component);
  }

  public static LayoutRankHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of an already inflated view, checked against
    // layout_rank_head, and narrows the result to this type.
    return (LayoutRankHeadBinding)bind(component, view, R.layout.layout_rank_head);
  }
}
