/*
 * Exposes the input, close, counter, save and view_out views of dialog_input_room_notice as final
 * fields. It also provides static inflate and bind factories for that layout. Each inflate
 * overload passes R.layout.dialog_input_room_notice to ViewDataBinding.inflateInternal. Each bind
 * overload passes the same id to ViewDataBinding.bind and casts the result. The overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and the component-taking forms are
 * deprecated.
 */
package com.belvolix.live.databinding;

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

import com.belvolix.live.R;

/**
 * Binding for the dialog_input_room_notice layout.
 */
public abstract class DialogInputRoomNoticeBinding extends ViewDataBinding {
  /**
   * The EditText with id et_input, from slot 3.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClose;

  /**
   * The TextView with id tv_num, from slot 4.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * The TextView with id tv_save, from slot 5.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewOut;

  /**
   * Parameters follow name order (etInput, imgClose, tvNum, tvSave, viewOut). The subclass passes
   * slots 3, 2, 4, 5, 1 to line up with them.
   */
  protected DialogInputRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView imgClose, TextView tvNum, TextView tvSave, View viewOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgClose = imgClose;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.viewOut = viewOut;
  }

  @NonNull
  public static DialogInputRoomNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params, and
    // attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputRoomNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_input_room_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputRoomNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the root to a container
    // later.
    return ViewDataBinding.<DialogInputRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_input_room_notice, null, false, component);
  }

  public static DialogInputRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputRoomNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the binding cannot be cast to
    // DialogInputRoomNoticeBinding.
    return (DialogInputRoomNoticeBinding)bind(component, view, R.layout.dialog_input_room_notice);
  }
}
