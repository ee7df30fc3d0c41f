/*
 * Declares the data-binding type for the item_change_background layout, with three of its views as
 * final fields. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public abstract class ItemChangeBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView imgBg;

    @NonNull
    public final ImageFilterView imgSelect;

    @NonNull
    public final TextView tvName;

    /**
     * Called by the concrete subclass with views it has already located. _localFieldCount is the
     * number of observable fields the binding tracks and is passed on unchanged to
     * ViewDataBinding.
     */
    protected ItemChangeBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView imgBg, ImageFilterView imgSelect, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.imgSelect = imgSelect;
        this.tvName = tvName;
    }

    /**
     * Equivalent to the four-argument form with the default component. The attaching and
     * layout-param handling happen inside inflateInternal.
     */
    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChangeBackgroundBinding>inflateInternal(inflater, R.layout.item_change_background, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChangeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChangeBackgroundBinding>inflateInternal(inflater, R.layout.item_change_background, null, false, component);
    }

    /**
     * view must be the root of an item_change_background layout, since the lookup below is made
     * with that layout id.
     */
    public static ItemChangeBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChangeBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChangeBackgroundBinding)bind(component, view, R.layout.item_change_background);
    }
}
