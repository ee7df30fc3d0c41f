/*
 * Holds final references to sixteen views of the dialog_gift_pan layout, so callers reach them
 * without findViewById. These include an EmptyLayout, a RecyclerView, a MagicIndicator, a
 * ViewPager, a LottieAnimationView and several text and image views. Static inflate overloads
 * create the layout through inflateInternal, and bind overloads attach to a view tree that already
 * exists. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated versions that take one.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.example.common.R;
import com.example.common.widget.EmptyLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the dialog_gift_pan layout.
 */
public abstract class DialogGiftPanBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout bagEmpty;

  @NonNull
  public final FrameLayout flBag;

  @NonNull
  public final ImageView imgBag;

  @NonNull
  public final ImageView imgBagBack;

  @NonNull
  public final ImageView imgExchange;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Comes from the Lottie library. The binding only holds the reference and starts no animation.
   */
  @NonNull
  public final LottieAnimationView lottieClick;

  @NonNull
  public final FrameLayout recyclerBag;

  @NonNull
  public final RecyclerView recyclerUser;

  /**
   * Nothing here configures this MagicIndicator or links it to viewPager.
   */
  @NonNull
  public final MagicIndicator tbIndicator;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewOut;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Sixteen view parameters, ordered alphabetically by name from bagEmpty to viewPager. The
   * subclass must pass them in this order, and each is stored unchanged.
   */
  protected DialogGiftPanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout bagEmpty, FrameLayout flBag, ImageView imgBag, ImageView imgBagBack,
      ImageView imgExchange, LinearLayout llBottom, LottieAnimationView lottieClick,
      FrameLayout recyclerBag, RecyclerView recyclerUser, MagicIndicator tbIndicator,
      TextView tvAll, TextView tvGold, TextView tvNum, TextView tvSend, View viewOut,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagEmpty = bagEmpty;
    this.flBag = flBag;
    this.imgBag = imgBag;
    this.imgBagBack = imgBagBack;
    this.imgExchange = imgExchange;
    this.llBottom = llBottom;
    this.lottieClick = lottieClick;
    this.recyclerBag = recyclerBag;
    this.recyclerUser = recyclerUser;
    this.tbIndicator = tbIndicator;
    this.tvAll = tvAll;
    this.tvGold = tvGold;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.viewOut = viewOut;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogGiftPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged, together with this layout, to
    // inflateInternal.
    return ViewDataBinding.<DialogGiftPanBinding>inflateInternal(inflater, R.layout.dialog_gift_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves placing the returned root to
    // the caller.
    return ViewDataBinding.<DialogGiftPanBinding>inflateInternal(inflater, R.layout.dialog_gift_pan, null, false, component);
  }

  public static DialogGiftPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftPanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind helper with this layout, then casts the result to this
    // binding type.
    return (DialogGiftPanBinding)bind(component, view, R.layout.dialog_gift_pan);
  }
}
