/*
 * Exposes the five identified views of the dialog_fun_game_list_pan layout as final fields and
 * offers inflate and bind factories for it. The inflate overloads pass
 * R.layout.dialog_fun_game_list_pan to ViewDataBinding.inflateInternal, with either a caller-given
 * component or the default one. The bind overloads resolve the binding already attached to an
 * inflated root and cast it to this type. The subclass in this package supplies the views in the
 * order the constructor expects.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.example.common.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the dialog_fun_game_list_pan layout.
 */
public abstract class DialogFunGameListPanBinding extends ViewDataBinding {
  /**
   * The EmptyLayout with id empty_layout, found through slot 5 of the mapped bindings.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerGame;

  /**
   * The SmartRefreshLayout with id refresh, held in slot 3.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View viewOut;

  /**
   * Arguments arrive in field-name order (emptyLayout, llBottom, recyclerGame, refresh, viewOut),
   * not in slot order. The subclass therefore passes slots 5, 2, 4, 3, 1, so reordering these
   * parameters means reordering those casts too.
   */
  protected DialogFunGameListPanBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, LinearLayout llBottom, RecyclerView recyclerGame, SmartRefreshLayout refresh, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.llBottom = llBottom;
    this.recyclerGame = recyclerGame;
    this.refresh = refresh;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogFunGameListPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root, and a
    // non-null root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunGameListPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFunGameListPanBinding>inflateInternal(inflater, R.layout.dialog_fun_game_list_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFunGameListPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunGameListPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<DialogFunGameListPanBinding>inflateInternal(inflater, R.layout.dialog_fun_game_list_pan, null, false, component);
  }

  public static DialogFunGameListPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFunGameListPanBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of this layout, because the binding looked up for it is
    // cast to DialogFunGameListPanBinding.
    return (DialogFunGameListPanBinding)bind(component, view, R.layout.dialog_fun_game_list_pan);
  }
}
