/*
 * Typed access to the thirteen id-bearing views of fragment_chat, including the message list, the
 * input widget, title and status views, and two ViewStubProxy wrappers. The inflate overloads hand
 * R.layout.fragment_chat to ViewDataBinding.inflateInternal and bind hands an existing view to
 * ViewDataBinding.bind. The mapper turns either into FragmentChatBindingImpl, which fills these
 * final fields once.
 */
package com.belvolix.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolix.message.widget.ChatInput;
import com.example.common.widget.BeautiNumView;
import com.example.common.widget.NameGradientTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belvolix.message.R;

/**
 * Binding for the fragment_chat layout: the 1:1 chat.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * ChatInput is a widget of this module; the binding only holds the reference.
   */
  @NonNull
  public final ChatInput chatInput;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final RecyclerView ervChat;

  /**
   * BeautiNumView and NameGradientTextView below are widgets from a shared module, typed here so
   * their own methods are reachable without casts.
   */
  @NonNull
  public final BeautiNumView imgBeautiId;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final NameGradientTextView tvTitle;

  /**
   * A ViewStubProxy wraps a ViewStub whose content is inflated only on demand. Until it is
   * inflated, isInflated() is false and getBinding() returns null.
   */
  @NonNull
  public final ViewStubProxy viewPriceInfo;

  /**
   * Also a ViewStubProxy: its view is absent from the hierarchy until the stub is inflated, so
   * check isInflated() before using it.
   */
  @NonNull
  public final ViewStubProxy viewTranslateCoin;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass its slots in this
   * same order, casting the two stub slots to ViewStubProxy.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatInput chatInput, LinearLayout clRoot, RecyclerView ervChat, BeautiNumView imgBeautiId, ImageView imgStatus, ImageView ivLeft, ImageView ivRight, SmartRefreshLayout refresh, RelativeLayout rlRoot, TextView tvStatus, NameGradientTextView tvTitle, ViewStubProxy viewPriceInfo, ViewStubProxy viewTranslateCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.clRoot = clRoot;
    this.ervChat = ervChat;
    this.imgBeautiId = imgBeautiId;
    this.imgStatus = imgStatus;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.refresh = refresh;
    this.rlRoot = rlRoot;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewPriceInfo = viewPriceInfo;
    this.viewTranslateCoin = viewTranslateCoin;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is added
   * to root.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * The view's tag must be "layout/fragment_chat_0", or the mapper throws
   * IllegalArgumentException.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
