/*
 * Declares the typed view fields of the tips dialog layout and the static ways to get them: the
 * inflate overloads build a new tree from R.layout.dialog_marbles_game_tips, and bind wraps a tree
 * that is already inflated. The fields are final and set once in the constructor, so they can be
 * read as soon as inflate or bind returns.
 */
package com.belvolix.game_marbles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.R;

/**
 * Binding for dialog_marbles_game_tips: a title, a message and one or two buttons.
 */
public abstract class DialogMarblesGameTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the same order as the fields, which is alphabetical by field name; a subclass
   * must pass them in that order.
   */
  protected DialogMarblesGameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlLayout, ImageView imgClose, TextView tvCancel, TextView tvContent, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLayout = ctlLayout;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMarblesGameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<DialogMarblesGameTipsBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarblesGameTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarblesGameTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogMarblesGameTipsBinding>inflateInternal(inflater, R.layout.dialog_marbles_game_tips, null, false, component);
  }

  public static DialogMarblesGameTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarblesGameTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag picks the binding for this layout id; the result is cast to this type.
    return (DialogMarblesGameTipsBinding)bind(component, view, R.layout.dialog_marbles_game_tips);
  }
}
