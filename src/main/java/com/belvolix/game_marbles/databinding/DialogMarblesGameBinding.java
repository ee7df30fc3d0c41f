/*
 * Abstract binding for the dialog_marbles_game layout, holding its two views that have ids as
 * final fields, which DialogMarblesGameBindingImpl fills. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * That overload calls ViewDataBinding with this layout's id.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game.widget.MarblesGameView;
import com.belvolix.game_marbles.R;

/**
 * Binding for dialog_marbles_game: the marbles game panel.
 */
public abstract class DialogMarblesGameBinding extends ViewDataBinding {
  @NonNull
  public final MarblesGameView marbleView;

  @NonNull
  public final View viewOut;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected DialogMarblesGameBinding(Object _bindingComponent, View _root, int _localFieldCount, MarblesGameView marbleView, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marbleView = marbleView;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogMarblesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is also added to root; root alone only
    // supplies parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarblesGameBinding>inflateInternal(inflater, R.layout.dialog_marbles_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarblesGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<DialogMarblesGameBinding>inflateInternal(inflater, R.layout.dialog_marbles_game, null, false, component);
  }

  public static DialogMarblesGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarblesGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the dialog_marbles_game layout id, so view should be the root of
    // that layout.
    return (DialogMarblesGameBinding)bind(component, view, R.layout.dialog_marbles_game);
  }
}
