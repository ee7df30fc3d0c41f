/*
 * Gives typed access to the item_test_svga_2 layout through one public field, svga, which holds
 * its ImageFilterView, and through static factories. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. Inflation then goes through ViewDataBinding.inflateInternal with
 * R.layout.item_test_svga_2, while bind wraps a view that was already inflated.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public abstract class ItemTestSvga2Binding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView svga;

  /**
   * Receives the ImageFilterView already found by the subclass and stores it, and passes the local
   * field count to the base class unchanged.
   */
  protected ItemTestSvga2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
  }

  @NonNull
  public static ItemTestSvga2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestSvga2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestSvga2Binding>inflateInternal(inflater, R.layout.item_test_svga_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestSvga2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestSvga2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ItemTestSvga2Binding>inflateInternal(inflater, R.layout.item_test_svga_2, null, false, component);
  }

  public static ItemTestSvga2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestSvga2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding through the base class lookup keyed by the layout id, so this
    // works on a view inflated elsewhere.
    return (ItemTestSvga2Binding)bind(component, view, R.layout.item_test_svga_2);
  }
}
