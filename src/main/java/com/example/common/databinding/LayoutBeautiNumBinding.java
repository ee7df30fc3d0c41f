/*
 * Abstract binding for the layout_beauti_num layout that exposes an SVGAImageView, imgBg, and a
 * TextView, tvNum, as final fields set by the constructor. Its static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with the layout_beauti_num layout id.
 * DataBindingUtil.getDefaultComponent() stands in when no component is given.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the layout_beauti_num layout.
 */
public abstract class LayoutBeautiNumBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView imgBg;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives imgBg then tvNum from the subclass's mapped array and stores them as given.
   */
  protected LayoutBeautiNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView imgBg, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvNum = tvNum;
  }

  @NonNull
  public static LayoutBeautiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeautiNumBinding>inflateInternal(inflater, R.layout.layout_beauti_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautiNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<LayoutBeautiNumBinding>inflateInternal(inflater, R.layout.layout_beauti_num, null, false, component);
  }

  public static LayoutBeautiNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautiNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this type for layout_beauti_num.
    return (LayoutBeautiNumBinding)bind(component, view, R.layout.layout_beauti_num);
  }
}
