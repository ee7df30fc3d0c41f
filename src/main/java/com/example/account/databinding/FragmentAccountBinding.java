/*
 * Holds typed references to the views of the fragment_account layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. The inflate
 * factories end in ViewDataBinding.inflateInternal and the bind factories in ViewDataBinding.bind,
 * both keyed by R.layout.fragment_account. Those return a concrete subclass, and its constructor
 * is the only place the final fields are assigned. Because the fields are never reassigned,
 * callers can keep the view references for as long as they keep the binding.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.account.R;
import com.example.common.widget.BeautiNumView;
import com.example.common.widget.NameGradientTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_account layout.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView beautiNumView;

  @NonNull
  public final FrameLayout flAvatarBox;

  @NonNull
  public final FrameLayout flDressMail;

  @NonNull
  public final FrameLayout flMyDress;

  @NonNull
  public final FrameLayout flUid;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView imgMysterySwitch;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgVipGoldTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCoinSale;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivNameplate;

  @NonNull
  public final ImageView ivUlevel;

  @NonNull
  public final SVGAImageView ivVip;

  @NonNull
  public final ImageView ivVlevel;

  @NonNull
  public final RecyclerView recyclerViewOp;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAccess;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final NameGradientTextView tvNick;

  @NonNull
  public final TextView tvUid;

  /**
   * Only subclasses can construct this class. The view arguments come in field order. Several
   * share a type (six FrameLayouts, eleven ImageViews), so two of them swapped would still compile
   * but would point the fields at the wrong views.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BeautiNumView beautiNumView, FrameLayout flAvatarBox, FrameLayout flDressMail, FrameLayout flMyDress, FrameLayout flUid, FrameLayout flVip, ImageView imgMysterySwitch, ImageView imgTopBg, ImageView imgVipGoldTag, ImageView ivAvatar, ImageView ivCoinSale, ImageView ivEdit, ImageView ivGender, SVGAImageView ivNameplate, ImageView ivUlevel, SVGAImageView ivVip, ImageView ivVlevel, RecyclerView recyclerViewOp, SmartRefreshLayout refresh, RelativeLayout rlAccess, RelativeLayout rlBalance, SVGAImageView svgaAvatar, TextView tvAccess, TextView tvBalance, NameGradientTextView tvNick, TextView tvUid) {
    // The superclass receives the local field count before any view is stored. It sizes the
    // superclass's tracking of observed fields, and FragmentAccountBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.beautiNumView = beautiNumView;
    this.flAvatarBox = flAvatarBox;
    this.flDressMail = flDressMail;
    this.flMyDress = flMyDress;
    this.flUid = flUid;
    this.flVip = flVip;
    this.imgMysterySwitch = imgMysterySwitch;
    this.imgTopBg = imgTopBg;
    this.imgVipGoldTag = imgVipGoldTag;
    this.ivAvatar = ivAvatar;
    this.ivCoinSale = ivCoinSale;
    this.ivEdit = ivEdit;
    this.ivGender = ivGender;
    this.ivNameplate = ivNameplate;
    this.ivUlevel = ivUlevel;
    this.ivVip = ivVip;
    this.ivVlevel = ivVlevel;
    this.recyclerViewOp = recyclerViewOp;
    this.refresh = refresh;
    this.rlAccess = rlAccess;
    this.rlBalance = rlBalance;
    this.svgaAvatar = svgaAvatar;
    this.tvAccess = tvAccess;
    this.tvBalance = tvBalance;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
  }

  /**
   * Uses the component DataBindingUtil currently holds as its default, which is null unless one
   * was set globally, then defers to the four-argument overload.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root. With false it stays detached, and
    // root only supplies the layout params for the top view.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The layout's top view therefore gets no params built from a parent, and
    // the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false keep the inflated tree unattached, as in the one-argument
    // overload.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_account: it returns a binding over that
   * view instead of inflating a new tree.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed with the view, so the view must come from
    // fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
