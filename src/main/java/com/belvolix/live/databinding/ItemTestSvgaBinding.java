/*
 * Gives typed access to the item_test_svga layout through two public fields, svga (an
 * SVGAImageView) and tvName (a TextView), and through static factories. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those overloads either inflate R.layout.item_test_svga through
 * ViewDataBinding.inflateInternal or look up the binding of an existing view by that layout id.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemTestSvgaBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already located and cast by the subclass, in the order svga then tvName, and
   * the local field count goes straight to the base class.
   */
  protected ItemTestSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svga, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemTestSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestSvgaBinding>inflateInternal(inflater, R.layout.item_test_svga, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not set from a container.
    return ViewDataBinding.<ItemTestSvgaBinding>inflateInternal(inflater, R.layout.item_test_svga, null, false, component);
  }

  public static ItemTestSvgaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestSvgaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated elsewhere, keyed by
    // R.layout.item_test_svga.
    return (ItemTestSvgaBinding)bind(component, view, R.layout.item_test_svga);
  }
}
