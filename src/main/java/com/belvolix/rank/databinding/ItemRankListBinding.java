/*
 * Declares the binding type for the item_rank_list layout and exposes eight child views, from
 * img_follow to tv_rank_tip, as public final fields. Callers create it with the static inflate
 * overloads, which go through inflateInternal with R.layout.item_rank_list, or attach it to an
 * existing view with bind. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, so each route shares one implementation.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolix.rank.R;
import com.example.common.widget.view.DrawableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

@SuppressWarnings("unused")
public abstract class ItemRankListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final ImageView imgGold;

    @NonNull
    public final ShapeableImageView ivFace;

    @NonNull
    public final ImageView ivLv;

    @NonNull
    public final SVGAImageView svgaAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final DrawableTextView tvRankTip;

    /**
     * Views must arrive in this parameter order. ItemRankListBindingImpl reads them from scattered
     * array slots, so swapping two arguments of the same type, such as the three ImageViews, would
     * still compile but bind the wrong views.
     */
    protected ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgFollow, ImageView imgGold, ShapeableImageView ivFace, ImageView ivLv
        , SVGAImageView svgaAvatar, TextView tvName, TextView tvRankNum, DrawableTextView tvRankTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFollow = imgFollow;
        this.imgGold = imgGold;
        this.ivFace = ivFace;
        this.ivLv = ivLv;
        this.svgaAvatar = svgaAvatar;
        this.tvName = tvName;
        this.tvRankNum = tvRankNum;
        this.tvRankTip = tvRankTip;
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // The binding returned is the one inflateInternal creates for item_rank_list, cast to this
        // type.
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater,
            R.layout.item_rank_list, null, false, component);
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, passing the RecyclerView as root with attachToRoot false gives the item
        // proper layout params and leaves attaching to the RecyclerView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater,
            R.layout.item_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankListBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view must belong to item_rank_list. The base bind result is cast straight to this
        // type.
        return (ItemRankListBinding)bind(component, view, R.layout.item_rank_list);
    }
}
