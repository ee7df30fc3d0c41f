/*
 * Declares the binding type for the fragment_rank_list layout and exposes its MagicIndicator and
 * ViewPager2 as public final fields, each set once by the constructor. Each inflate or bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. Those twins then create the binding through inflateInternal or the base bind
 * call, always naming R.layout.fragment_rank_list.
 */
package com.belvolix.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belvolix.rank.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unused")
public abstract class FragmentRankListBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator tbIndicator2;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks.
     * FragmentRankListBindingImpl passes 0 because nothing is observed.
     */
    protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator tbIndicator2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbIndicator2 = tbIndicator2;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // The binding returned is the one inflateInternal creates for fragment_rank_list, cast to
        // this type.
        return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater,
            R.layout.fragment_rank_list, null, false, component);
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater,
            R.layout.fragment_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankListBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The view must belong to fragment_rank_list. The base bind result is cast straight to
        // this type.
        return (FragmentRankListBinding)bind(component, view, R.layout.fragment_rank_list);
    }
}
