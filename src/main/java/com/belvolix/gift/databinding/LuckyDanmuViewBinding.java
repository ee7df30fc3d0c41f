/*
 * Gives typed access to the views of the lucky-danmu layout, whose root is a ConstraintLayout
 * holding face, gift and background images, name and win text, and a number counter. Both inflate
 * overloads create the layout and pass its top view to bind. bind looks up seven ids in order and
 * either builds the binding or throws an exception naming the first id it did not find.
 */
package com.belvolix.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.gift.R;
import com.example.common.widget.NumberTimesView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LuckyDanmuViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives, so getRoot can return it
   * without another cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTimes;

  @NonNull
  public final ImageView ivBgDanmu;

  @NonNull
  public final ShapeableImageView ivFace;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final NumberTimesView numberView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWin;

  private LuckyDanmuViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTimes,
      @NonNull ImageView ivBgDanmu, @NonNull ShapeableImageView ivFace, @NonNull ImageView ivGift,
      @NonNull NumberTimesView numberView, @NonNull TextView tvName, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.imgTimes = imgTimes;
    this.ivBgDanmu = ivBgDanmu;
    this.ivFace = ivFace;
    this.ivGift = ivGift;
    this.numberView = numberView;
    this.tvName = tvName;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout params for the root,
    // and attaching is done by hand below, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.lucky_danmu_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDanmuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_times;
      ImageView imgTimes = ViewBindings.findChildViewById(rootView, id);
      if (imgTimes == null) {
        break missingId;
      }

      id = R.id.iv_bg_danmu;
      ImageView ivBgDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDanmu == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ShapeableImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberTimesView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new LuckyDanmuViewBinding((ConstraintLayout) rootView, imgTimes, ivBgDanmu, ivFace,
          ivGift, numberView, tvName, tvWin);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if the name
    // text is absent, id is R.id.tv_name, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
