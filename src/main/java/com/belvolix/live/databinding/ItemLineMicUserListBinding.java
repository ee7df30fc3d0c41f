/*
 * Declares the data-binding type for the item_line_mic_user_list layout, exposing five views: two
 * action images, a head image, and id and name labels. All inflate paths use
 * ViewDataBinding.inflateInternal with R.layout.item_line_mic_user_list, and both bind paths call
 * ViewDataBinding.bind with the same id and cast the result to this type. Overloads lacking a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

/**
 * 连麦-用户列表
 */
public abstract class ItemLineMicUserListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAccept;

    @NonNull
    public final ImageFilterView imgHead;

    @NonNull
    public final ImageView imgRefuse;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters come in alphabetical field order, not layout order, so the subclass must match
     * them by type and name rather than by slot.
     */
    protected ItemLineMicUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAccept, ImageFilterView imgHead, ImageView imgRefuse, TextView tvId,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAccept = imgAccept;
        this.imgHead = imgHead;
        this.imgRefuse = imgRefuse;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Same as the four-argument form with the default component; inflateInternal decides the
     * attachment from attachToRoot.
     */
    @NonNull
    public static ItemLineMicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLineMicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLineMicUserListBinding>inflateInternal(inflater, R.layout.item_line_mic_user_list, root, attachToRoot, component);
    }

    /**
     * Parent is null and attachToRoot is false, so the root has no container layout params.
     */
    @NonNull
    public static ItemLineMicUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLineMicUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLineMicUserListBinding>inflateInternal(inflater, R.layout.item_line_mic_user_list, null, false, component);
    }

    /**
     * view must be the root of an item_line_mic_user_list layout, since the lookup is keyed on
     * that layout id.
     */
    public static ItemLineMicUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLineMicUserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLineMicUserListBinding)bind(component, view, R.layout.item_line_mic_user_list);
    }
}
