/*
 * Provides typed, non-null references to fourteen views of the item_online_user layout: a
 * ConstraintLayout, seven ImageViews, three SVGAImageView instances, the LinearLayout llTags, the
 * TextView tvDel and a NameGradientTextView. Instances come from inflating item_online_user, into
 * a given parent or detached, or from binding to a view already inflated from it. Every path ends
 * in a ViewDataBinding helper keyed by R.layout.item_online_user, which returns the matching
 * subclass, and overloads without a component use DataBindingUtil's default. The fields are final,
 * so a binding always refers to the views it was built with.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.common.R;
import com.example.common.widget.NameGradientTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the item_online_user layout.
 */
public abstract class ItemOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlLayout;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivBeauti;

  @NonNull
  public final ImageView ivCoinSale;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final NameGradientTextView tvName;

  /**
   * Parameters arrive in alphabetical field order. Because seven of them share the ImageView type,
   * passing two of those swapped would compile and silently misassign views.
   */
  protected ItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlLayout, ImageView imgHead, ImageView imgVip, ImageView ivAdmin,
      ImageView ivBeauti, ImageView ivCoinSale, ImageView ivGender, SVGAImageView ivNameplate,
      ImageView ivUserLevel, SVGAImageView ivVip, LinearLayout llTags, SVGAImageView svgaAvatar,
      TextView tvDel, NameGradientTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlLayout = ctlLayout;
    this.imgHead = imgHead;
    this.imgVip = imgVip;
    this.ivAdmin = ivAdmin;
    this.ivBeauti = ivBeauti;
    this.ivCoinSale = ivCoinSale;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivUserLevel = ivUserLevel;
    this.ivVip = ivVip;
    this.llTags = llTags;
    this.svgaAvatar = svgaAvatar;
    this.tvDel = tvDel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineUserBinding>inflateInternal(inflater, R.layout.item_online_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root, and LayoutInflater ignores the
    // layout params declared in the XML for it.
    return ViewDataBinding.<ItemOnlineUserBinding>inflateInternal(inflater, R.layout.item_online_user, null, false, component);
  }

  public static ItemOnlineUserBinding bind(@NonNull View view) {
    // Reuses an already inflated item_online_user view instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineUserBinding)bind(component, view, R.layout.item_online_user);
  }
}
