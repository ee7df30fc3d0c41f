/*
 * Holds typed references to the twelve views of the item_contact_list layout: four ImageViews,
 * three TextViews, three SVGAImageViews, a BeautiNumView and a NameGradientTextView. Static
 * factories make a binding either by inflating R.layout.item_contact_list through
 * ViewDataBinding.inflateInternal or by binding an already inflated view with
 * ViewDataBinding.bind. The forms without a component use DataBindingUtil's default one. The
 * constructor is the only place the final fields are assigned, using views a concrete subclass has
 * cast from the inflated tree.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;
import com.example.common.widget.BeautiNumView;
import com.example.common.widget.NameGradientTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the item_contact_list layout.
 */
public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final NameGradientTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes twelve views in field-name order. Four ImageViews, three SVGAImageViews and three
   * TextViews share types, so a misplaced argument of the same type still compiles but binds the
   * wrong view.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautiNumView imgBeautiId, ImageView imgCoin, ImageView imgLevel, ImageView imgSex,
      ImageView ivFace, SVGAImageView ivNameplate, SVGAImageView ivVip, SVGAImageView svgaAvatar,
      TextView tvContent, TextView tvMsgNum, NameGradientTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBeautiId = imgBeautiId;
    this.imgCoin = imgCoin;
    this.imgLevel = imgLevel;
    this.imgSex = imgSex;
    this.ivFace = ivFace;
    this.ivNameplate = ivNameplate;
    this.ivVip = ivVip;
    this.svgaAvatar = svgaAvatar;
    this.tvContent = tvContent;
    this.tvMsgNum = tvMsgNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater uses the parent for layout parameters
    // but does not add the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so attachToRoot is false.
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  public static ItemContactListBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and defers to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
