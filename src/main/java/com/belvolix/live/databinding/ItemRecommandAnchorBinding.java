/*
 * Abstract data-binding holder for item_recommand_anchor that exposes a ShapeableImageView imgHead
 * and the TextViews tvName and tvPerson as final fields. The inflate overloads build a new tree
 * through ViewDataBinding.inflateInternal, and bind wraps an existing one through
 * ViewDataBinding.bind. Both pass the layout id that leads to ItemRecommandAnchorBindingImpl,
 * which supplies the views to the constructor. Forms without a component use DataBindingUtil's
 * default.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the item_recommand_anchor layout.
 */
public abstract class ItemRecommandAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  /**
   * Only the subclass calls this constructor, passing 0 as the local field count and the three
   * views it mapped.
   */
  protected ItemRecommandAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView imgHead, TextView tvName, TextView tvPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
  }

  @NonNull
  public static ItemRecommandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also receives the new tree.
    return ViewDataBinding.<ItemRecommandAnchorBinding>inflateInternal(inflater, R.layout.item_recommand_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommandAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to a container itself.
    return ViewDataBinding.<ItemRecommandAnchorBinding>inflateInternal(inflater, R.layout.item_recommand_anchor, null, false, component);
  }

  public static ItemRecommandAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommandAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recommand_anchor, because that
    // layout id selects the binding type.
    return (ItemRecommandAnchorBinding)bind(component, view, R.layout.item_recommand_anchor);
  }
}
