/*
 * Gives typed access to the activity_report layout through eight views: the submit button, the
 * description field, the add and delete images, the email row and its text, a RecyclerView and the
 * size label. It also provides static inflate and bind factories. Factories without a component
 * argument pass DataBindingUtil's default component to their counterpart that takes one. Every
 * path therefore ends at R.layout.activity_report.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

@SuppressWarnings("unchecked")
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. Subclasses must pass the views in this sequence.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etDesc, ImageView imgAdd, ImageView imgDel, LinearLayout llEmail,
      RecyclerView recycler, TextView tvEmail, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.llEmail = llEmail;
    this.recycler = recycler;
    this.tvEmail = tvEmail;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
