/*
 * Declares the four view fields of the win dialog layout, among them a NumberTimesView, and the
 * static inflate and bind entry points that fill them from R.layout.dialog_marbles_game_win.
 * inflate creates the tree and bind wraps one that exists; the final fields are set once in the
 * constructor and are ready when either call returns.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;
import com.example.common.widget.NumberTimesView;

/**
 * Binding for dialog_marbles_game_win: the win notice with the gold won.
 */
public abstract class DialogMarblesGameWinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWinGold;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberTimesView tvWinGold;

  /**
   * The views must be passed in field order: llWinGold, tvSure, tvTitle, then tvWinGold.
   */
  protected DialogMarblesGameWinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWinGold, TextView tvSure, TextView tvTitle, NumberTimesView tvWinGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWinGold = llWinGold;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvWinGold = tvWinGold;
  }

  @NonNull
  public static DialogMarblesGameWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params; with true, the tree is added to it.
    return ViewDataBinding.<DialogMarblesGameWinBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarblesGameWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameWinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<DialogMarblesGameWinBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_win, null, false, component);
  }

  public static DialogMarblesGameWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarblesGameWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must identify this layout for the binding to be built; the result is cast to
    // this type.
    return (DialogMarblesGameWinBinding)bind(component, view, R.layout.dialog_marbles_game_win);
  }
}
