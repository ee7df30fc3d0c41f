/*
 * Exposes the dialog_reset_font layout's SeekBar and its viewOut View as final fields. Static
 * factories either inflate the layout or bind to an existing view tree. Factories without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call inflateInternal or the inherited bind helper with this layout.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the dialog_reset_font layout.
 */
public abstract class DialogResetFontBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View viewOut;

  /**
   * Parameters follow alphabetical field order, seekBar then viewOut. They are stored after the
   * superclass records the root and the observed-field count.
   */
  protected DialogResetFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogResetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetFontBinding>inflateInternal(inflater, R.layout.dialog_reset_font, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate with a null parent and attachToRoot false, going through the
    // component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResetFontBinding>inflateInternal(inflater, R.layout.dialog_reset_font, null, false, component);
  }

  public static DialogResetFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited helper's result to this binding type.
    return (DialogResetFontBinding)bind(component, view, R.layout.dialog_reset_font);
  }
}
