/*
 * Gives typed access to seven views of the activity_reset_gender layout as final public fields.
 * They are a Guideline, two ImageViews, a RadioGroup, two RadioButtons and a TextView. Static
 * factories obtain an instance by inflating R.layout.activity_reset_gender through
 * ViewDataBinding.inflateInternal, or by resolving an already inflated view through the inherited
 * bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants. The fields are
 * filled only in the protected constructor, from views a subclass has already located.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the activity_reset_gender layout.
 */
public abstract class ActivityResetGenderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioButton tbMan;

  @NonNull
  public final RadioButton tbWoman;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The seven views must be passed in this exact order: guideLine, ivMan, ivWoman, rgGender,
   * tbMan, tbWoman, tvConfirm. The constructor stores each once and passes _localFieldCount
   * unchanged to ViewDataBinding.
   */
  protected ActivityResetGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, ImageView ivMan, ImageView ivWoman, RadioGroup rgGender, RadioButton tbMan, RadioButton tbWoman, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivMan = ivMan;
    this.ivWoman = ivWoman;
    this.rgGender = rgGender;
    this.tbMan = tbMan;
    this.tbWoman = tbWoman;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityResetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one behave alike when
    // no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation;
    // otherwise root, if any, is only the intended parent.
    return ViewDataBinding.<ActivityResetGenderBinding>inflateInternal(inflater, R.layout.activity_reset_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityResetGenderBinding>inflateInternal(inflater, R.layout.activity_reset_gender, null, false, component);
  }

  public static ActivityResetGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.activity_reset_gender and casts the result to this
    // binding type.
    return (ActivityResetGenderBinding)bind(component, view, R.layout.activity_reset_gender);
  }
}
