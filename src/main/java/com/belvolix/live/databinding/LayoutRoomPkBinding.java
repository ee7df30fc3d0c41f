/*
 * Declares the typed view fields for the layout_room_pk layout and the static inflate and bind
 * entry points that return them. The fields cover three AnimView players, left and right progress
 * views with their labels and highlight views, three avatar images on each side, two win images, a
 * right-hand TextureView and the containers around them. A concrete subclass finds each view in
 * its slot array and passes it to the protected constructor, which stores it once in a final
 * field. inflate creates a new tree from R.layout.layout_room_pk, while bind attaches to a tree
 * already inflated from it.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.R;

public abstract class LayoutRoomPkBinding extends ViewDataBinding {
    /**
     * Typed with the player library's AnimView class, so callers can use that class's API on these
     * three fields without casting.
     */
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView animView10s;
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView animViewStart;
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView animViewWin;
    @NonNull
    public final android.widget.ImageView bgPkProgress;
    @NonNull
    public final android.widget.FrameLayout flLeft;
    @NonNull
    public final android.widget.FrameLayout flRight;
    @NonNull
    public final android.widget.ImageView imgCoverRight;
    /**
     * imgLeft1 to imgLeft3 and imgRight1 to imgRight3 are six views of one type, so only the
     * argument order in the constructor decides which view each name refers to.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgLeft1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgLeft2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgLeft3;
    @NonNull
    public final android.widget.ImageView imgLeftCover;
    @NonNull
    public final android.widget.ImageView imgOtherFollow;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgRight1;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgRight2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imgRight3;
    @NonNull
    public final android.widget.ImageView imgWin1;
    @NonNull
    public final android.widget.ImageView imgWin2;
    /**
     * lightProgressLeft, lightProgressRight, vProgressLeft and vProgressRight are typed only as
     * View, so callers get just View methods such as setVisibility or setLayoutParams without a
     * cast.
     */
    @NonNull
    public final android.view.View lightProgressLeft;
    @NonNull
    public final android.view.View lightProgressRight;
    @NonNull
    public final android.widget.LinearLayout llOtherInfo;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.widget.TextView tvOtherUserName;
    @NonNull
    public final android.widget.TextView tvPkTime;
    @NonNull
    public final android.widget.TextView tvProgressLeft;
    @NonNull
    public final android.widget.TextView tvProgressRight;
    @NonNull
    public final android.view.View vProgressLeft;
    @NonNull
    public final android.view.View vProgressRight;
    /**
     * The only TextureView in this layout; it shows frames drawn into its SurfaceTexture rather
     * than child views.
     */
    @NonNull
    public final android.view.TextureView videoRight;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The 28 view parameters
     * follow the ASCII order of the field names, and a subclass must pass its casts in exactly
     * that order. Many parameters share a type, so a swap compiles but binds the wrong view.
     */
    protected LayoutRoomPkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.qgame.animplayer.AnimView animView10s
        , com.tencent.qgame.animplayer.AnimView animViewStart
        , com.tencent.qgame.animplayer.AnimView animViewWin
        , android.widget.ImageView bgPkProgress
        , android.widget.FrameLayout flLeft
        , android.widget.FrameLayout flRight
        , android.widget.ImageView imgCoverRight
        , com.google.android.material.imageview.ShapeableImageView imgLeft1
        , com.google.android.material.imageview.ShapeableImageView imgLeft2
        , com.google.android.material.imageview.ShapeableImageView imgLeft3
        , android.widget.ImageView imgLeftCover
        , android.widget.ImageView imgOtherFollow
        , com.google.android.material.imageview.ShapeableImageView imgRight1
        , com.google.android.material.imageview.ShapeableImageView imgRight2
        , com.google.android.material.imageview.ShapeableImageView imgRight3
        , android.widget.ImageView imgWin1
        , android.widget.ImageView imgWin2
        , android.view.View lightProgressLeft
        , android.view.View lightProgressRight
        , android.widget.LinearLayout llOtherInfo
        , android.widget.LinearLayout llVideo
        , android.widget.TextView tvOtherUserName
        , android.widget.TextView tvPkTime
        , android.widget.TextView tvProgressLeft
        , android.widget.TextView tvProgressRight
        , android.view.View vProgressLeft
        , android.view.View vProgressRight
        , android.view.TextureView videoRight
    ) {
        // Each view is stored once in a final field, so a binding never points at a different view
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.animView10s = animView10s;
        this.animViewStart = animViewStart;
        this.animViewWin = animViewWin;
        this.bgPkProgress = bgPkProgress;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.imgCoverRight = imgCoverRight;
        this.imgLeft1 = imgLeft1;
        this.imgLeft2 = imgLeft2;
        this.imgLeft3 = imgLeft3;
        this.imgLeftCover = imgLeftCover;
        this.imgOtherFollow = imgOtherFollow;
        this.imgRight1 = imgRight1;
        this.imgRight2 = imgRight2;
        this.imgRight3 = imgRight3;
        this.imgWin1 = imgWin1;
        this.imgWin2 = imgWin2;
        this.lightProgressLeft = lightProgressLeft;
        this.lightProgressRight = lightProgressRight;
        this.llOtherInfo = llOtherInfo;
        this.llVideo = llVideo;
        this.tvOtherUserName = tvOtherUserName;
        this.tvPkTime = tvPkTime;
        this.tvProgressLeft = tvProgressLeft;
        this.tvProgressRight = tvProgressRight;
        this.vProgressLeft = vProgressLeft;
        this.vProgressRight = vProgressRight;
        this.videoRight = videoRight;
    }

    @NonNull
    public static LayoutRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.layout_room_pk selects the layout. With attachToRoot true the new tree is added
        // to root; the binding is returned either way.
        return androidx.databinding.ViewDataBinding.<LayoutRoomPkBinding>inflateInternal(inflater, R.layout.layout_room_pk, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the new root view is attached nowhere and gets no layout
        // parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutRoomPkBinding>inflateInternal(inflater, R.layout.layout_room_pk, null, false, component);
    }
    @NonNull
    public static LayoutRoomPkBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRoomPkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being of this type.
        return (LayoutRoomPkBinding)bind(component, view, R.layout.layout_room_pk);
    }
}
