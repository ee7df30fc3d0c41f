/*
 * Declares the data-binding type for the dialog_speacial_effect layout, exposing five SwitchView
 * fields and one plain View. Construction is protected and takes views that a subclass has already
 * resolved. The public inflate and bind methods supply DataBindingUtil's default component and
 * delegate to deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.example.common.widget.SwitchView;

public abstract class DialogSpeacialEffectBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView switchAnimal;

  @NonNull
  public final SwitchView switchCars;

  @NonNull
  public final SwitchView switchGift;

  @NonNull
  public final SwitchView switchSound;

  @NonNull
  public final SwitchView switchViration;

  @NonNull
  public final View viewOut;

  /**
   * A subclass must pass its casts in this parameter order; swapping two SwitchView arguments
   * would still compile and bind the wrong switch to a field.
   */
  protected DialogSpeacialEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchAnimal, SwitchView switchCars, SwitchView switchGift, SwitchView switchSound,
      SwitchView switchViration, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAnimal = switchAnimal;
    this.switchCars = switchCars;
    this.switchGift = switchGift;
    this.switchSound = switchSound;
    this.switchViration = switchViration;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogSpeacialEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the four-argument form only by supplying the default component, so both
    // signatures share one code path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeacialEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeacialEffectBinding>inflateInternal(inflater, R.layout.dialog_speacial_effect, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSpeacialEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeacialEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root standalone, without layout params from any
    // parent.
    return ViewDataBinding.<DialogSpeacialEffectBinding>inflateInternal(inflater, R.layout.dialog_speacial_effect, null, false, component);
  }

  public static DialogSpeacialEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeacialEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // DialogSpeacialEffectBinding.
    return (DialogSpeacialEffectBinding)bind(component, view, R.layout.dialog_speacial_effect);
  }
}
