/*
 * Holds final references to five views of the item_marbles_result_winner_info layout. Its static
 * factories either inflate that layout or wrap a view already inflated from it. The Impl subclass
 * supplies the views through the protected constructor. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;

public abstract class ItemMarblesResultWinnerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView tvAllGold;

  @NonNull
  public final TextView tvJoinIndex;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters arrive in name order, and four of them are TextViews, so swapping two still
   * compiles but points a field at the wrong view.
   */
  protected ItemMarblesResultWinnerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView imgHead, TextView tvAllGold, TextView tvJoinIndex,
      TextView tvReward, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvAllGold = tvAllGold;
    this.tvJoinIndex = tvJoinIndex;
    this.tvReward = tvReward;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMarblesResultWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarblesResultWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMarblesResultWinnerInfoBinding>inflateInternal(inflater, R.layout.item_marbles_result_winner_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarblesResultWinnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarblesResultWinnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until a caller adds
    // the view to a parent.
    return ViewDataBinding.<ItemMarblesResultWinnerInfoBinding>inflateInternal(inflater, R.layout.item_marbles_result_winner_info, null, false, component);
  }

  public static ItemMarblesResultWinnerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarblesResultWinnerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the cast assumes the lookup yields a
    // binding of this type.
    return (ItemMarblesResultWinnerInfoBinding)bind(component, view, R.layout.item_marbles_result_winner_info);
  }
}
