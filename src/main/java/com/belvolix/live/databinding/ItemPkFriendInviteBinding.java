/*
 * Abstract data-binding holder for item_pk_friend_invite that exposes seven child views as final
 * fields and offers static ways to get an instance. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree through ViewDataBinding.bind.
 * Both pass the layout id, and the data binding library maps that id to the concrete
 * ItemPkFriendInviteBindingImpl, which hands its looked-up views to the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil's default component.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the item_pk_friend_invite layout.
 */
public abstract class ItemPkFriendInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgRefuse;

  @NonNull
  public final TextView tvHasDel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  /**
   * Only the subclass calls this constructor. It passes 0 as the local field count, and the view
   * arguments come from its mapped bindings array.
   */
  protected ItemPkFriendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAccept, ShapeableImageView imgHead, ImageView imgRefuse, TextView tvHasDel, TextView tvId, TextView tvInvite, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccept = imgAccept;
    this.imgHead = imgHead;
    this.imgRefuse = imgRefuse;
    this.tvHasDel = tvHasDel;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also receives the new tree.
    return ViewDataBinding.<ItemPkFriendInviteBinding>inflateInternal(inflater, R.layout.item_pk_friend_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkFriendInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the root
    // view to a container.
    return ViewDataBinding.<ItemPkFriendInviteBinding>inflateInternal(inflater, R.layout.item_pk_friend_invite, null, false, component);
  }

  public static ItemPkFriendInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkFriendInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pk_friend_invite, because the
    // layout id passed here selects the binding type.
    return (ItemPkFriendInviteBinding)bind(component, view, R.layout.item_pk_friend_invite);
  }
}
