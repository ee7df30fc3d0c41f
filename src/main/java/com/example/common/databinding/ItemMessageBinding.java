/*
 * Gives typed, non-null references to fourteen views of the item_message layout. These form a left
 * group (leftPanel, leftAvatar, sender, leftMessage, tvMsgTime), a right group (rightPanel,
 * rightAvatar, rightDesc, rightMessage, tvMsgTimeRight, the ProgressBar sending and the ImageView
 * sendError), plus the text views systemMessage and tvSensitiveWords. Callers get an instance by
 * inflating item_message, into a given parent or detached, or by binding a view already inflated
 * from it. Each factory ends in a ViewDataBinding helper keyed by R.layout.item_message, and the
 * overloads without a component argument forward DataBindingUtil's default.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;

/**
 * Binding for the item_message layout.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftAvatar;

  @NonNull
  public final RelativeLayout leftMessage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final ImageView rightAvatar;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final RelativeLayout rightMessage;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView sendError;

  @NonNull
  public final TextView sender;

  @NonNull
  public final ProgressBar sending;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTimeRight;

  @NonNull
  public final TextView tvSensitiveWords;

  /**
   * The fourteen view parameters follow the alphabetical field order. A subclass that passed them
   * by layout position instead would assign views to the wrong fields.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftAvatar, RelativeLayout leftMessage, LinearLayout leftPanel,
      ImageView rightAvatar, TextView rightDesc, RelativeLayout rightMessage,
      LinearLayout rightPanel, ImageView sendError, TextView sender, ProgressBar sending,
      TextView systemMessage, TextView tvMsgTime, TextView tvMsgTimeRight,
      TextView tvSensitiveWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar = leftAvatar;
    this.leftMessage = leftMessage;
    this.leftPanel = leftPanel;
    this.rightAvatar = rightAvatar;
    this.rightDesc = rightDesc;
    this.rightMessage = rightMessage;
    this.rightPanel = rightPanel;
    this.sendError = sendError;
    this.sender = sender;
    this.sending = sending;
    this.systemMessage = systemMessage;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTimeRight = tvMsgTimeRight;
    this.tvSensitiveWords = tvSensitiveWords;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to that parent.
    // The returned binding still describes the item_message views, not the parent.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_message; no new inflation happens.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
