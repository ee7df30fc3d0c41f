/*
 * Exposes the six id-bearing views of the item_search_user layout as final fields. These are an
 * avatar, name, id text, gender icon, nameplate animation view and a number view. Instances come
 * only from the static factories, which either inflate the layout or attach to an already inflated
 * view. Each factory hands this layout's id to the data binding runtime. Overloads without a
 * component argument use the runtime's default component.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.example.common.widget.BeautiNumView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the item_search_user layout.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in field-name order, not layout order; the subclass maps each one from its
   * index array before calling this.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, BeautiNumView imgBeautiId, ShapeableImageView imgHead, ImageView ivGender, SVGAImageView ivNameplate, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBeautiId = imgBeautiId;
    this.imgHead = imgHead;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets inflation take layout params from it; attachToRoot true also adds the
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view carries no container layout params and is left unattached.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
