/*
 * Declares the binding for activity_start as an abstract base holding a final reference to each of
 * its eight identified views. Static factories either inflate the layout or bind a view that is
 * already inflated. The non-deprecated factories pass the default binding component to their
 * deprecated twins. Those twins call into ViewDataBinding with R.layout.activity_start, so the
 * library creates the matching implementation.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.R;

/**
 * Binding for the activity_start layout: the two ways to log in, the terms and the customer-service buttons.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckClause;

  @NonNull
  public final LinearLayout llClause;

  @NonNull
  public final LinearLayout llCs1;

  @NonNull
  public final LinearLayout llCs2;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvVersion;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckClause, LinearLayout llClause, LinearLayout llCs1, LinearLayout llCs2, LinearLayout llGoogle, TextView tvClause, TextView tvNormal, TextView tvVersion) {
    // The field count tells ViewDataBinding how many observable fields it tracks, and the views
    // are stored only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckClause = ckClause;
    this.llClause = llClause;
    this.llCs1 = llCs1;
    this.llCs2 = llCs2;
    this.llGoogle = llGoogle;
    this.tvClause = tvClause;
    this.tvNormal = tvNormal;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Has the app's data binder mapper build the binding for a view inflated from activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
