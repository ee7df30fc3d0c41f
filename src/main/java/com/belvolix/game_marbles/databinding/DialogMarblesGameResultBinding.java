/*
 * Abstract binding for dialog_marbles_game_result, with one public final field per view that has
 * an id, each set once by the constructor. The inflate and bind overloads follow the same pattern
 * as the other dialog bindings. Those without a component pass DataBindingUtil's default component
 * to the deprecated overload, which inflates or binds against R.layout.dialog_marbles_game_result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.game_marbles.R;
import com.example.common.widget.NumberTimesView;

/**
 * Binding for dialog_marbles_game_result: the result of a round, the caller's own line and the winners.
 */
public abstract class DialogMarblesGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGoldWin;

  @NonNull
  public final LinearLayout llMyInfo;

  /**
   * NumberTimesView is a widget of the common module, so this layout cannot inflate without that
   * module on the class path.
   */
  @NonNull
  public final NumberTimesView numGold;

  /**
   * This is the androidx RecyclerView, the class that the Jetify rewrite substitutes for
   * android.support RecyclerView references.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllGold;

  @NonNull
  public final TextView tvAllJoinGold;

  @NonNull
  public final TextView tvAllJoinNum;

  @NonNull
  public final TextView tvGameRate;

  @NonNull
  public final TextView tvGameReward;

  @NonNull
  public final TextView tvGameTips;

  @NonNull
  public final TextView tvJoinIndex;

  @NonNull
  public final TextView tvMyJoinIndex;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyReward;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWinnerNum;

  @NonNull
  public final View viewOut;

  /**
   * The view parameters follow the field names in alphabetical order, and a subclass must pass its
   * views in exactly this order. Thirteen of them are TextViews side by side, so two swapped
   * TextViews still compile and the fields then point at the wrong views. The same holds for the
   * three ImageViews and the three LinearLayouts.
   */
  protected DialogMarblesGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgEmpty, ImageView imgHead, ImageView imgTitle, LinearLayout llEmpty, LinearLayout llGoldWin, LinearLayout llMyInfo, NumberTimesView numGold, RecyclerView recyclerView, TextView tvAllGold, TextView tvAllJoinGold, TextView tvAllJoinNum, TextView tvGameRate, TextView tvGameReward, TextView tvGameTips, TextView tvJoinIndex, TextView tvMyJoinIndex, TextView tvMyName, TextView tvMyReward, TextView tvResult, TextView tvTimer, TextView tvWinnerNum, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.imgHead = imgHead;
    this.imgTitle = imgTitle;
    this.llEmpty = llEmpty;
    this.llGoldWin = llGoldWin;
    this.llMyInfo = llMyInfo;
    this.numGold = numGold;
    this.recyclerView = recyclerView;
    this.tvAllGold = tvAllGold;
    this.tvAllJoinGold = tvAllJoinGold;
    this.tvAllJoinNum = tvAllJoinNum;
    this.tvGameRate = tvGameRate;
    this.tvGameReward = tvGameReward;
    this.tvGameTips = tvGameTips;
    this.tvJoinIndex = tvJoinIndex;
    this.tvMyJoinIndex = tvMyJoinIndex;
    this.tvMyName = tvMyName;
    this.tvMyReward = tvMyReward;
    this.tvResult = tvResult;
    this.tvTimer = tvTimer;
    this.tvWinnerNum = tvWinnerNum;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogMarblesGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass a root when the dialog content needs its XML layout params resolved against a parent;
    // attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the framework builds, so it must stay
    // dialog_marbles_game_result for the type argument to hold.
    return ViewDataBinding.<DialogMarblesGameResultBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarblesGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until the content is
    // added to a container.
    return ViewDataBinding.<DialogMarblesGameResultBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_result, null, false, component);
  }

  public static DialogMarblesGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarblesGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the dialog_marbles_game_result id, so view should be the root of an inflated
    // layout of that name.
    return (DialogMarblesGameResultBinding)bind(component, view, R.layout.dialog_marbles_game_result);
  }
}
