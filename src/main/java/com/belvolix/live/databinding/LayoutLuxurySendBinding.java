/*
 * Declares typed view fields for the luxury-gift send layout on the data binding runtime and
 * leaves the binding logic to a concrete subclass. Every inflate and bind entry point funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_luxury_send. Each uses the
 * default binding component unless one is passed in.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutLuxurySendBinding extends ViewDataBinding {
  /**
   * Subclasses pass each view already resolved and cast; _localFieldCount sizes the base class's
   * table of observed local fields.
   */
  protected LayoutLuxurySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLuxyrySend, FrameLayout flUser, ImageView imgLuxuryGiftSend,
      ShapeableImageView imgLuxuryHead, RecyclerView recyclerView, TextView tvLuxuryGiftName,
      TextView tvLuxuryNameGet, TextView tvLuxuryNameSend, TextView tvLuxuryNameSendTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLuxyrySend = ctlLuxyrySend;
    this.flUser = flUser;
    this.imgLuxuryGiftSend = imgLuxuryGiftSend;
    this.imgLuxuryHead = imgLuxuryHead;
    this.recyclerView = recyclerView;
    this.tvLuxuryGiftName = tvLuxuryGiftName;
    this.tvLuxuryNameGet = tvLuxuryNameGet;
    this.tvLuxuryNameSend = tvLuxuryNameSend;
    this.tvLuxuryNameSendTips = tvLuxuryNameSendTips;
  }

  /**
   * Root of the layout; the concrete subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout ctlLuxyrySend;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final ImageView imgLuxuryGiftSend;

  @NonNull
  public final ShapeableImageView imgLuxuryHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLuxuryGiftName;

  @NonNull
  public final TextView tvLuxuryNameGet;

  @NonNull
  public final TextView tvLuxuryNameSend;

  @NonNull
  public final TextView tvLuxuryNameSendTips;

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static LayoutLuxurySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuxurySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it, cast to this type.
    return ViewDataBinding.<LayoutLuxurySendBinding>inflateInternal(inflater, R.layout.layout_luxury_send, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLuxurySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuxurySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller receives a detached tree and adds its root to a
    // container itself.
    return ViewDataBinding.<LayoutLuxurySendBinding>inflateInternal(inflater, R.layout.layout_luxury_send, null, false, component);
  }

  public static LayoutLuxurySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLuxurySendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id; the cast relies on that id
    // producing a binding of this class.
    return (LayoutLuxurySendBinding)bind(component, view, R.layout.layout_luxury_send);
  }
}
