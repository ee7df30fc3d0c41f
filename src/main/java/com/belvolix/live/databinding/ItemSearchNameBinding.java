/*
 * Gives typed access to the two id-bearing views of the item_search_name layout. The binding is
 * created either by inflating that layout or by attaching to a view that is already inflated.
 * Every factory passes this layout's id to the data binding runtime. The overloads without a
 * component argument supply the runtime's default component, so callers never have to pick one.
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
import com.example.common.widget.BeautiNumView;

/**
 * Binding for the item_search_name layout.
 */
public abstract class ItemSearchNameBinding extends ViewDataBinding {
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final TextView tvName;

  /**
   * The generated subclass calls this once it has found the views, passing them in field-name
   * order, and each view is stored as given.
   */
  protected ItemSearchNameBinding(Object _bindingComponent, View _root, int _localFieldCount, BeautiNumView imgBeautiId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBeautiId = imgBeautiId;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, inflation can take layout params from it; attachToRoot true also adds the new
    // view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchNameBinding>inflateInternal(inflater, R.layout.item_search_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemSearchNameBinding>inflateInternal(inflater, R.layout.item_search_name, null, false, component);
  }

  public static ItemSearchNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a plain ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (ItemSearchNameBinding)bind(component, view, R.layout.item_search_name);
  }
}
