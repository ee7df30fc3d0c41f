/*
 * Declares the data-binding type for the item_game_list layout, exposing an image and a name
 * label. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_game_list, and the bind overloads reach ViewDataBinding.bind with the same id,
 * casting each result to this type. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGameListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView img;

    @NonNull
    public final TextView tvName;

    /**
     * Receives views already found by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView img, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
    }

    /**
     * Delegates with the default component. Whether root is attached to follows attachToRoot, with
     * the handling done in inflateInternal.
     */
    @NonNull
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller must place the returned root.
     */
    @NonNull
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, null, false, component);
    }

    /**
     * view must be the root of an item_game_list layout, because the lookup uses that layout id.
     */
    public static ItemGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameListBinding)bind(component, view, R.layout.item_game_list);
    }
}
