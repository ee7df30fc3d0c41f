/*
 * Gives typed access to nine views of activity_exchange: an EditText, a back ImageView, a
 * RelativeLayout bar, a LinearLayout, a padding View and four TextViews. Static factories inflate
 * the layout or attach to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default before forwarding to the deprecated ones. The fields are final and set
 * once by a subclass through the protected constructor.
 */
package com.example.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.account.R;

/**
 * Binding for the activity_exchange layout.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlBar;

  /**
   * This is the view with id root_layout, which is not necessarily the tree's top view; getRoot()
   * returns that one.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Held as a plain View, so any subtype-specific method needs a cast.
   */
  @NonNull
  public final View topPadding;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeAll;

  @NonNull
  public final TextView tvRatio2;

  /**
   * Several parameters share type TextView, so swapping two of them still compiles but binds the
   * wrong view to each field.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView imgBack, RelativeLayout rlBar, LinearLayout rootLayout, View topPadding, TextView tvBalance, TextView tvExchange, TextView tvExchangeAll, TextView tvRatio2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.rlBar = rlBar;
    this.rootLayout = rootLayout;
    this.topPadding = topPadding;
    this.tvBalance = tvBalance;
    this.tvExchange = tvExchange;
    this.tvExchangeAll = tvExchangeAll;
    this.tvRatio2 = tvRatio2;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached and uses a non-null root
    // only for layout parameters.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder is told the layout id, and the binding it returns is cast to this type.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
