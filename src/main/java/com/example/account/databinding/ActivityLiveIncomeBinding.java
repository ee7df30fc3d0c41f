/*
 * Gives typed access to three views of the activity_live_income layout: an ImageView and two
 * TextViews, held as final public fields. Instances come from static factories that either inflate
 * that layout or bind a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_live_income, and both bind overloads end
 * in the inherited bind with the same id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the activity_live_income layout.
 */
public abstract class ActivityLiveIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvAgentIncome;

  @NonNull
  public final TextView tvLiveIncome;

  /**
   * A subclass supplies the views it located; each field is assigned here once and never again.
   */
  protected ActivityLiveIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvAgentIncome, TextView tvLiveIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvAgentIncome = tvAgentIncome;
    this.tvLiveIncome = tvLiveIncome;
  }

  @NonNull
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this path and the deprecated four-argument one
    // behave alike when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveIncomeBinding>inflateInternal(inflater, R.layout.activity_live_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached until the caller
    // adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityLiveIncomeBinding>inflateInternal(inflater, R.layout.activity_live_income, null, false, component);
  }

  public static ActivityLiveIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the view against this layout id, and the result is cast to this
    // binding type.
    return (ActivityLiveIncomeBinding)bind(component, view, R.layout.activity_live_income);
  }
}
