/*
 * Gives typed access to the seven views of one item_contact row and provides factories that
 * inflate that layout or wrap an existing view of it. The views include a BeautiNumView, an
 * SVGAImageView, three ImageViews and two TextViews. Every factory passes R.layout.item_contact to
 * ViewDataBinding, which returns the concrete subclass. That subclass's constructor is the only
 * place the final fields are assigned.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;
import com.example.common.widget.BeautiNumView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the item_contact layout.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters mirror the field order. imgHead, ivGender and ivUserLevel are all ImageView, and
   * tvCancel and tvName are both TextView, so swapping two of them compiles but swaps which view
   * each field refers to.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautiNumView imgBeautiId, ImageView imgHead, ImageView ivGender, SVGAImageView ivNameplate, ImageView ivUserLevel, TextView tvCancel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBeautiId = imgBeautiId;
    this.imgHead = imgHead;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivUserLevel = ivUserLevel;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  /**
   * Given a parent and attachToRoot false, the row's top view gets layout params built from that
   * parent but is left for the caller to attach.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through unchanged, and inflateInternal chooses the binding by
    // R.layout.item_contact.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's top view has no params built from a parent's layout rules.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  /**
   * Builds a binding over a row view that already exists, without inflating anything new.
   */
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_contact.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
