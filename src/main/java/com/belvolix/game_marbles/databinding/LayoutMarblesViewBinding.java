/*
 * Declares typed, final references to the views of layout_marbles_view, plus static factories that
 * inflate that layout or wrap a view already inflated from it. A subclass passes every view once
 * through the protected constructor. After that the fields cannot be reassigned, so callers read
 * views straight from them rather than looking them up by id. Factories without a component
 * argument forward to their deprecated overloads with DataBindingUtil's default component. Every
 * path ends in inflateInternal or the inherited bind with R.layout.layout_marbles_view.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvolix.game_marbles.R;
import com.example.common.widget.GameLoadingView;

/**
 * Abstract because rebinding behaviour such as dirty flags and executeBindings must come from a
 * subclass; this type only stores the views.
 */
public abstract class LayoutMarblesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgMarbles;

  /**
   * Typed as the custom GameLoadingView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final GameLoadingView gameLoading;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddGold;

  @NonNull
  public final ImageView imgMarbles;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final ImageView imgSure;

  @NonNull
  public final ImageView imgTimeDown;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast; the same
   * holds for viewOut.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llAllGold;

  @NonNull
  public final LinearLayout llAllPerson;

  /**
   * The eight llBtn containers are separate fields, with no array or list joining them. Code that
   * loops over them, or pairs llBtn3 with lottieGold3 or tvGold3, must build that grouping itself.
   */
  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final LinearLayout llBtn3;

  @NonNull
  public final LinearLayout llBtn4;

  @NonNull
  public final LinearLayout llBtn5;

  @NonNull
  public final LinearLayout llBtn6;

  @NonNull
  public final LinearLayout llBtn7;

  @NonNull
  public final LinearLayout llBtn8;

  @NonNull
  public final LinearLayout llMyJoin;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * LottieAnimationView fields, so animation playback can be driven directly through them.
   */
  @NonNull
  public final LottieAnimationView lottieClaw;

  @NonNull
  public final LottieAnimationView lottieGold1;

  @NonNull
  public final LottieAnimationView lottieGold2;

  @NonNull
  public final LottieAnimationView lottieGold3;

  @NonNull
  public final LottieAnimationView lottieGold4;

  @NonNull
  public final LottieAnimationView lottieGold5;

  @NonNull
  public final LottieAnimationView lottieGold6;

  @NonNull
  public final LottieAnimationView lottieGold7;

  @NonNull
  public final LottieAnimationView lottieGold8;

  @NonNull
  public final TextView tvAllGold;

  @NonNull
  public final TextView tvAllPerson;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmGold;

  /**
   * The tvGold, tvGoldAll and tvGoldOdds groups each run from 1 to 8 like the button containers;
   * the numeric suffix is the only link between matching members.
   */
  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvGold4;

  @NonNull
  public final TextView tvGold5;

  @NonNull
  public final TextView tvGold6;

  @NonNull
  public final TextView tvGold7;

  @NonNull
  public final TextView tvGold8;

  @NonNull
  public final TextView tvGoldAll1;

  @NonNull
  public final TextView tvGoldAll2;

  @NonNull
  public final TextView tvGoldAll3;

  @NonNull
  public final TextView tvGoldAll4;

  @NonNull
  public final TextView tvGoldAll5;

  @NonNull
  public final TextView tvGoldAll6;

  @NonNull
  public final TextView tvGoldAll7;

  @NonNull
  public final TextView tvGoldAll8;

  @NonNull
  public final TextView tvGoldOdds1;

  @NonNull
  public final TextView tvGoldOdds2;

  @NonNull
  public final TextView tvGoldOdds3;

  @NonNull
  public final TextView tvGoldOdds4;

  @NonNull
  public final TextView tvGoldOdds5;

  @NonNull
  public final TextView tvGoldOdds6;

  @NonNull
  public final TextView tvGoldOdds7;

  @NonNull
  public final TextView tvGoldOdds8;

  @NonNull
  public final TextView tvHasMoney;

  @NonNull
  public final TextView tvMyJoin;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewOut;

  /**
   * Takes one argument per field, in alphabetical name order. Many neighbours share a type, such
   * as the runs of eight TextViews, so an argument swapped between them compiles and silently
   * binds the wrong view. Keep the order in step with the field list when the layout changes.
   */
  protected LayoutMarblesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMarbles, GameLoadingView gameLoading, ImageView imgAdd, ImageView imgAddGold,
      ImageView imgMarbles, ImageView imgQuestion, ImageView imgRank, ImageView imgRecord,
      ImageView imgSub, ImageView imgSure, ImageView imgTimeDown, ImageView imgTitle,
      View lineBottom, LinearLayout llAllGold, LinearLayout llAllPerson, LinearLayout llBtn1,
      LinearLayout llBtn2, LinearLayout llBtn3, LinearLayout llBtn4, LinearLayout llBtn5,
      LinearLayout llBtn6, LinearLayout llBtn7, LinearLayout llBtn8, LinearLayout llMyJoin,
      LinearLayout llRecharge, LinearLayout llTimer, LottieAnimationView lottieClaw,
      LottieAnimationView lottieGold1, LottieAnimationView lottieGold2,
      LottieAnimationView lottieGold3, LottieAnimationView lottieGold4,
      LottieAnimationView lottieGold5, LottieAnimationView lottieGold6,
      LottieAnimationView lottieGold7, LottieAnimationView lottieGold8, TextView tvAllGold,
      TextView tvAllPerson, TextView tvConfirm, TextView tvConfirmGold, TextView tvGold1,
      TextView tvGold2, TextView tvGold3, TextView tvGold4, TextView tvGold5, TextView tvGold6,
      TextView tvGold7, TextView tvGold8, TextView tvGoldAll1, TextView tvGoldAll2,
      TextView tvGoldAll3, TextView tvGoldAll4, TextView tvGoldAll5, TextView tvGoldAll6,
      TextView tvGoldAll7, TextView tvGoldAll8, TextView tvGoldOdds1, TextView tvGoldOdds2,
      TextView tvGoldOdds3, TextView tvGoldOdds4, TextView tvGoldOdds5, TextView tvGoldOdds6,
      TextView tvGoldOdds7, TextView tvGoldOdds8, TextView tvHasMoney, TextView tvMyJoin,
      TextView tvRate, TextView tvTimer, View viewOut) {
    // The superclass must be initialised first; _localFieldCount tells it how many observable
    // slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the NonNull annotations only state that each view is
    // expected to exist in the layout.
    this.bgMarbles = bgMarbles;
    this.gameLoading = gameLoading;
    this.imgAdd = imgAdd;
    this.imgAddGold = imgAddGold;
    this.imgMarbles = imgMarbles;
    this.imgQuestion = imgQuestion;
    this.imgRank = imgRank;
    this.imgRecord = imgRecord;
    this.imgSub = imgSub;
    this.imgSure = imgSure;
    this.imgTimeDown = imgTimeDown;
    this.imgTitle = imgTitle;
    this.lineBottom = lineBottom;
    this.llAllGold = llAllGold;
    this.llAllPerson = llAllPerson;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.llBtn3 = llBtn3;
    this.llBtn4 = llBtn4;
    this.llBtn5 = llBtn5;
    this.llBtn6 = llBtn6;
    this.llBtn7 = llBtn7;
    this.llBtn8 = llBtn8;
    this.llMyJoin = llMyJoin;
    this.llRecharge = llRecharge;
    this.llTimer = llTimer;
    this.lottieClaw = lottieClaw;
    this.lottieGold1 = lottieGold1;
    this.lottieGold2 = lottieGold2;
    this.lottieGold3 = lottieGold3;
    this.lottieGold4 = lottieGold4;
    this.lottieGold5 = lottieGold5;
    this.lottieGold6 = lottieGold6;
    this.lottieGold7 = lottieGold7;
    this.lottieGold8 = lottieGold8;
    this.tvAllGold = tvAllGold;
    this.tvAllPerson = tvAllPerson;
    this.tvConfirm = tvConfirm;
    this.tvConfirmGold = tvConfirmGold;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvGold4 = tvGold4;
    this.tvGold5 = tvGold5;
    this.tvGold6 = tvGold6;
    this.tvGold7 = tvGold7;
    this.tvGold8 = tvGold8;
    this.tvGoldAll1 = tvGoldAll1;
    this.tvGoldAll2 = tvGoldAll2;
    this.tvGoldAll3 = tvGoldAll3;
    this.tvGoldAll4 = tvGoldAll4;
    this.tvGoldAll5 = tvGoldAll5;
    this.tvGoldAll6 = tvGoldAll6;
    this.tvGoldAll7 = tvGoldAll7;
    this.tvGoldAll8 = tvGoldAll8;
    this.tvGoldOdds1 = tvGoldOdds1;
    this.tvGoldOdds2 = tvGoldOdds2;
    this.tvGoldOdds3 = tvGoldOdds3;
    this.tvGoldOdds4 = tvGoldOdds4;
    this.tvGoldOdds5 = tvGoldOdds5;
    this.tvGoldOdds6 = tvGoldOdds6;
    this.tvGoldOdds7 = tvGoldOdds7;
    this.tvGoldOdds8 = tvGoldOdds8;
    this.tvHasMoney = tvHasMoney;
    this.tvMyJoin = tvMyJoin;
    this.tvRate = tvRate;
    this.tvTimer = tvTimer;
    this.viewOut = viewOut;
  }

  @NonNull
  public static LayoutMarblesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil has been given as default and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarblesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. attachToRoot decides whether
    // the new view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<LayoutMarblesViewBinding>inflateInternal(inflater, R.layout.layout_marbles_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarblesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, forwarding to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarblesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied until the caller adds
    // the view to a parent.
    return ViewDataBinding.<LayoutMarblesViewBinding>inflateInternal(inflater, R.layout.layout_marbles_view, null, false, component);
  }

  public static LayoutMarblesViewBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarblesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for the view through the layout id; the cast relies on
    // that id yielding this type or a subclass.
    return (LayoutMarblesViewBinding)bind(component, view, R.layout.layout_marbles_view);
  }
}
