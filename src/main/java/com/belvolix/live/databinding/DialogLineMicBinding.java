/*
 * Declares the typed view handles for the dialog_line_mic layout and the static factories that
 * create them. A caller gets an instance in one of two ways: by inflating the layout through an
 * inflate overload, or by attaching to an already inflated view through bind. Both routes end in
 * ViewDataBinding helpers keyed on R.layout.dialog_line_mic, which return the concrete subclass.
 * The two included sub-layouts are exposed as their own binding objects rather than as plain
 * views.
 */
package com.belvolix.live.databinding;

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

import com.belvolix.live.R;

/**
 * Binding for the dialog_line_mic layout.
 */
public abstract class DialogLineMicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlLayout;

  @NonNull
  public final ImageView imgBeauty2;

  @NonNull
  public final ImageView imgSwitch;

  /**
   * Binding of the first included sub-layout; its views are reached through this object, not
   * through fields on the dialog binding.
   */
  @NonNull
  public final LayoutLineMic1Binding layout1;

  @NonNull
  public final LayoutLineMic2Binding layout2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOut;

  /**
   * Only a subclass can call this. It receives views already located in the inflated tree and
   * stores them in final fields, so each handle is set once and never reassigned.
   */
  protected DialogLineMicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctlBottom, ConstraintLayout ctlLayout, ImageView imgBeauty2, ImageView imgSwitch, LayoutLineMic1Binding layout1, LayoutLineMic2Binding layout2, TextView tvTitle, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBottom = ctlBottom;
    this.ctlLayout = ctlLayout;
    this.imgBeauty2 = imgBeauty2;
    this.imgSwitch = imgSwitch;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvTitle = tvTitle;
    this.viewOut = viewOut;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static DialogLineMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLineMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLineMicBinding>inflateInternal(inflater, R.layout.dialog_line_mic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false to the
   * four-argument form.
   */
  @NonNull
  public static DialogLineMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLineMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLineMicBinding>inflateInternal(inflater, R.layout.dialog_line_mic, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_line_mic; the cast relies on that layout id
   * resolving to this binding type.
   */
  public static DialogLineMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLineMicBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLineMicBinding)bind(component, view, R.layout.dialog_line_mic);
  }
}
