/*
 * Abstract data-binding holder for the dialog_sex_choose layout. It exposes twelve view references
 * as final fields, which the constructor sets once. Static factories either inflate the layout or
 * bind a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_sex_choose, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogSexChooseBindingImpl supplies the actual view
 * instances through the constructor.
 */
package com.galsara.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.R;
import com.example.common.widget.view.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogSexChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgNan;

  @NonNull
  public final ImageView bgNv;

  @NonNull
  public final ImageView imgNan;

  @NonNull
  public final ImageView imgNv;

  @NonNull
  public final View nanView;

  @NonNull
  public final View nvView;

  @NonNull
  public final SVGAImageView svgaNan;

  @NonNull
  public final SVGAImageView svgaNv;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final DrawableTextView tvNan;

  @NonNull
  public final DrawableTextView tvNv;

  /**
   * Each view argument goes into the field with the same name, so a subclass must pass them in
   * exactly this parameter order. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogSexChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView bgNan, ImageView bgNv, ImageView imgNan, ImageView imgNv,
      View nanView, View nvView, SVGAImageView svgaNan, SVGAImageView svgaNv, Button tvConfirm,
      DrawableTextView tvNan, DrawableTextView tvNv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgNan = bgNan;
    this.bgNv = bgNv;
    this.imgNan = imgNan;
    this.imgNv = imgNv;
    this.nanView = nanView;
    this.nvView = nvView;
    this.svgaNan = svgaNan;
    this.svgaNv = svgaNv;
    this.tvConfirm = tvConfirm;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Either way the binding is
    // returned and reaches its views through the fields above.
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is inflated standalone without parent layout
    // params and is not attached anywhere.
    return ViewDataBinding.<DialogSexChooseBinding>inflateInternal(inflater, R.layout.dialog_sex_choose, null, false, component);
  }

  public static DialogSexChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against R.layout.dialog_sex_choose and casts the
    // result to this type.
    return (DialogSexChooseBinding)bind(component, view, R.layout.dialog_sex_choose);
  }
}
