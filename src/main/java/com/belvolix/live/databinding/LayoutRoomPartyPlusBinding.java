/*
 * Declares the typed view fields for the party plus layout and the static entry points that
 * produce them. inflate builds a new view tree from R.layout.layout_room_party_plus, and bind
 * attaches to a tree already inflated from it. Both go through the data binding library and return
 * a concrete subclass, which fills every field from its own slot array. The fields are final and
 * set once in the constructor, so callers read them directly after inflate or bind returns.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public abstract class LayoutRoomPartyPlusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flGift;
    @NonNull
    public final android.widget.FrameLayout flMain;
    /**
     * flMic1 to flMic8 are eight RelativeLayout containers; the subclass pairs each, in order,
     * with one included mic layout, so flMic1 holds the first include and flMic8 the last.
     */
    @NonNull
    public final android.widget.RelativeLayout flMic1;
    @NonNull
    public final android.widget.RelativeLayout flMic2;
    @NonNull
    public final android.widget.RelativeLayout flMic3;
    @NonNull
    public final android.widget.RelativeLayout flMic4;
    @NonNull
    public final android.widget.RelativeLayout flMic5;
    @NonNull
    public final android.widget.RelativeLayout flMic6;
    @NonNull
    public final android.widget.RelativeLayout flMic7;
    @NonNull
    public final android.widget.RelativeLayout flMic8;
    @NonNull
    public final com.example.common.widget.NumberTimesView giftNum;
    @NonNull
    public final android.widget.ImageView imgBgMic;
    @NonNull
    public final android.widget.ImageView imgCoverMain;
    @NonNull
    public final android.widget.ImageView imgGift;
    @NonNull
    public final android.widget.ImageView imgGoldMain;
    /**
     * Declared as LottieAnimationView, unlike the neighbouring ImageView fields, so its animation
     * methods can be called without a cast.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView imgMicSwitch1;
    @NonNull
    public final android.widget.ImageView imgMicSwitchMe;
    @NonNull
    public final android.widget.TextView tvGoldMain;
    @NonNull
    public final android.widget.TextView tvHostTag;
    @NonNull
    public final android.widget.TextView tvUserNameMain;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The view
     * parameters follow the ASCII order of the field names, and the subclass must pass its casts
     * in that same order. Several parameters share a type, so a swap would still compile but wire
     * the wrong view.
     */
    protected LayoutRoomPartyPlusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flGift
        , android.widget.FrameLayout flMain
        , android.widget.RelativeLayout flMic1
        , android.widget.RelativeLayout flMic2
        , android.widget.RelativeLayout flMic3
        , android.widget.RelativeLayout flMic4
        , android.widget.RelativeLayout flMic5
        , android.widget.RelativeLayout flMic6
        , android.widget.RelativeLayout flMic7
        , android.widget.RelativeLayout flMic8
        , com.example.common.widget.NumberTimesView giftNum
        , android.widget.ImageView imgBgMic
        , android.widget.ImageView imgCoverMain
        , android.widget.ImageView imgGift
        , android.widget.ImageView imgGoldMain
        , com.airbnb.lottie.LottieAnimationView imgMicSwitch1
        , android.widget.ImageView imgMicSwitchMe
        , android.widget.TextView tvGoldMain
        , android.widget.TextView tvHostTag
        , android.widget.TextView tvUserNameMain
    ) {
        // The base constructor must run first; the assignments below only store views the subclass
        // has already found and cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.flGift = flGift;
        this.flMain = flMain;
        this.flMic1 = flMic1;
        this.flMic2 = flMic2;
        this.flMic3 = flMic3;
        this.flMic4 = flMic4;
        this.flMic5 = flMic5;
        this.flMic6 = flMic6;
        this.flMic7 = flMic7;
        this.flMic8 = flMic8;
        this.giftNum = giftNum;
        this.imgBgMic = imgBgMic;
        this.imgCoverMain = imgCoverMain;
        this.imgGift = imgGift;
        this.imgGoldMain = imgGoldMain;
        this.imgMicSwitch1 = imgMicSwitch1;
        this.imgMicSwitchMe = imgMicSwitchMe;
        this.tvGoldMain = tvGoldMain;
        this.tvHostTag = tvHostTag;
        this.tvUserNameMain = tvUserNameMain;
    }

    @NonNull
    public static LayoutRoomPartyPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPartyPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns the binding made for it. When
        // attachToRoot is false, root only supplies layout parameters and the new tree is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<LayoutRoomPartyPlusBinding>inflateInternal(inflater, R.layout.layout_room_party_plus, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRoomPartyPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root view is attached nowhere and gets no
        // layout parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPartyPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRoomPartyPlusBinding>inflateInternal(inflater, R.layout.layout_room_party_plus, null, false, component);
    }
    @NonNull
    public static LayoutRoomPartyPlusBinding bind(@NonNull View view) {
        // Attaches to a view tree already inflated from this layout instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPartyPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (LayoutRoomPartyPlusBinding)bind(component, view, R.layout.layout_room_party_plus);
    }
}
