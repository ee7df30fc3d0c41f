/*
 * Declares the binding for dialog_input_link_addr as an abstract base holding the input field, the
 * close image, the save text and the outer view. Static factories either inflate the layout or
 * bind an existing view. The plain factories add the default binding component and forward to
 * deprecated overloads. Those overloads pass R.layout.dialog_input_link_addr to ViewDataBinding,
 * which creates the matching implementation.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.R;

/**
 * Binding for the dialog_input_link_addr layout.
 */
public abstract class DialogInputLinkAddrBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewOut;

  /**
   * Stores the four views after super returns, already cast by the subclass from the slots that
   * mapBindings filled.
   */
  protected DialogInputLinkAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView imgClose, TextView tvSave, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgClose = imgClose;
    this.tvSave = tvSave;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogInputLinkAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default binding component, and with attachToRoot true the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputLinkAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputLinkAddrBinding>inflateInternal(inflater, R.layout.dialog_input_link_addr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputLinkAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputLinkAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<DialogInputLinkAddrBinding>inflateInternal(inflater, R.layout.dialog_input_link_addr, null, false, component);
  }

  public static DialogInputLinkAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputLinkAddrBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputLinkAddrBinding)bind(component, view, R.layout.dialog_input_link_addr);
  }
}
