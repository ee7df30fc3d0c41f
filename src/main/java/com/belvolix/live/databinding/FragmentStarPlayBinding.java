/*
 * Gives typed, non-null references to the views in the fragment_star_play layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required id under that
 * root in a fixed order, and only after all of them succeed does it call the private constructor.
 * If any id has no match, bind stops at that id and throws a NullPointerException naming the
 * resource, so an instance is never built with a missing view. Two included layouts are held as
 * their own binding objects rather than plain views, and the root is kept private behind getRoot.
 */
package com.belvolix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvolix.live.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * fragment_star_play
 */
public final class FragmentStarPlayBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout only
     * at the final constructor call, so a root of another type fails with ClassCastException after
     * all children were found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ctlMode;

    /**
     * A ConstraintLayout Group, which acts on the views listed as its referenced ids rather than
     * holding children of its own, so toggling its visibility changes several siblings at once.
     */
    @NonNull
    public final Group gpAll;

    @NonNull
    public final ImageView imgBeauty;

    @NonNull
    public final ImageView imgMic5;

    @NonNull
    public final ImageView imgMic9;

    @NonNull
    public final ImageView imgTimeDown;

    /**
     * Not a view but the binding of an included layout. bind builds it from the view found under
     * include_party, and that layout's own children are reached through it.
     */
    @NonNull
    public final LayoutRoomPartyBinding includeParty;

    /**
     * Same arrangement as includeParty, built from the view found under include_party_plus.
     */
    @NonNull
    public final LayoutRoomPartyPlusBinding includePartyPlus;

    /**
     * Typed as plain View, so callers get no widget-specific methods through this field; the same
     * holds for indexLiveParty.
     */
    @NonNull
    public final View indexLive;

    @NonNull
    public final View indexLiveParty;

    @NonNull
    public final ImageView ivCameraFlip;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final ImageView ivCoverIcon;

    @NonNull
    public final ShapeableImageView ivTextBg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMicNum;

    @NonNull
    public final LinearLayout llQuality;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvParty;

    @NonNull
    public final TextView tvQuality1;

    @NonNull
    public final TextView tvQuality2;

    @NonNull
    public final TextView tvQuality3;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: its only caller is bind, after every lookup has succeeded, which is what makes each
     * argument non-null as annotated.
     */
    private FragmentStarPlayBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout ctlMode, @NonNull Group gpAll,
                                    @NonNull ImageView imgBeauty, @NonNull ImageView imgMic5,
                                    @NonNull ImageView imgMic9, @NonNull ImageView imgTimeDown,
                                    @NonNull LayoutRoomPartyBinding includeParty,
                                    @NonNull LayoutRoomPartyPlusBinding includePartyPlus,
                                    @NonNull View indexLive, @NonNull View indexLiveParty,
                                    @NonNull ImageView ivCameraFlip, @NonNull ImageView ivClose,
                                    @NonNull ShapeableImageView ivCover,
                                    @NonNull ImageView ivCoverIcon,
                                    @NonNull ShapeableImageView ivTextBg,
                                    @NonNull LinearLayout llBottom,
                                    @NonNull LinearLayout llMicNum,
                                    @NonNull LinearLayout llQuality,
                                    @NonNull LinearLayout llStart, @NonNull TextView textView,
                                    @NonNull TextView tvLive, @NonNull TextView tvParty,
                                    @NonNull TextView tvQuality1, @NonNull TextView tvQuality2,
                                    @NonNull TextView tvQuality3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ctlMode = ctlMode;
        this.gpAll = gpAll;
        this.imgBeauty = imgBeauty;
        this.imgMic5 = imgMic5;
        this.imgMic9 = imgMic9;
        this.imgTimeDown = imgTimeDown;
        this.includeParty = includeParty;
        this.includePartyPlus = includePartyPlus;
        this.indexLive = indexLive;
        this.indexLiveParty = indexLiveParty;
        this.ivCameraFlip = ivCameraFlip;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivCoverIcon = ivCoverIcon;
        this.ivTextBg = ivTextBg;
        this.llBottom = llBottom;
        this.llMicNum = llMicNum;
        this.llQuality = llQuality;
        this.llStart = llStart;
        this.textView = textView;
        this.tvLive = tvLive;
        this.tvParty = tvParty;
        this.tvQuality1 = tvQuality1;
        this.tvQuality2 = tvQuality2;
        this.tvQuality3 = tvQuality3;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view bind received; after inflate with attachToParent true it is already a
     * child of that parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentStarPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStarPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The parent is then used only to build layout params,
        // and the returned view stays the layout's own root instead of the parent that
        // LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_star_play, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every required id, and the view itself must be a
     * ConstraintLayout. Each step assigns id before searching, so the error path reports exactly
     * the id that failed. For example, if tv_live is absent, ctl_mode through textView have
     * already been found, and the message names tv_live.
     */
    @NonNull
    public static FragmentStarPlayBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.ctl_mode;
            ConstraintLayout ctlMode = ViewBindings.findChildViewById(rootView, id);
            if (ctlMode == null) {
                break missingId;
            }

            id = R.id.gp_all;
            Group gpAll = ViewBindings.findChildViewById(rootView, id);
            if (gpAll == null) {
                break missingId;
            }

            id = R.id.img_beauty;
            ImageView imgBeauty = ViewBindings.findChildViewById(rootView, id);
            if (imgBeauty == null) {
                break missingId;
            }

            id = R.id.img_mic_5;
            ImageView imgMic5 = ViewBindings.findChildViewById(rootView, id);
            if (imgMic5 == null) {
                break missingId;
            }

            id = R.id.img_mic_9;
            ImageView imgMic9 = ViewBindings.findChildViewById(rootView, id);
            if (imgMic9 == null) {
                break missingId;
            }

            id = R.id.img_time_down;
            ImageView imgTimeDown = ViewBindings.findChildViewById(rootView, id);
            if (imgTimeDown == null) {
                break missingId;
            }

            id = R.id.include_party;
            View includeParty = ViewBindings.findChildViewById(rootView, id);
            if (includeParty == null) {
                break missingId;
            }
            // The included layout's root is handed to that layout's own bind, so its children are
            // resolved there rather than in this method.
            LayoutRoomPartyBinding binding_includeParty = LayoutRoomPartyBinding.bind(includeParty);

            id = R.id.include_party_plus;
            View includePartyPlus = ViewBindings.findChildViewById(rootView, id);
            if (includePartyPlus == null) {
                break missingId;
            }
            LayoutRoomPartyPlusBinding binding_includePartyPlus = LayoutRoomPartyPlusBinding.bind(includePartyPlus);

            id = R.id.index_live;
            View indexLive = ViewBindings.findChildViewById(rootView, id);
            if (indexLive == null) {
                break missingId;
            }

            id = R.id.index_live_party;
            View indexLiveParty = ViewBindings.findChildViewById(rootView, id);
            if (indexLiveParty == null) {
                break missingId;
            }

            id = R.id.iv_camera_flip;
            ImageView ivCameraFlip = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraFlip == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_cover_icon;
            ImageView ivCoverIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverIcon == null) {
                break missingId;
            }

            id = R.id.iv_text_bg;
            ShapeableImageView ivTextBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTextBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_mic_num;
            LinearLayout llMicNum = ViewBindings.findChildViewById(rootView, id);
            if (llMicNum == null) {
                break missingId;
            }

            id = R.id.ll_quality;
            LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
            if (llQuality == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_party;
            TextView tvParty = ViewBindings.findChildViewById(rootView, id);
            if (tvParty == null) {
                break missingId;
            }

            id = R.id.tv_quality1;
            TextView tvQuality1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuality1 == null) {
                break missingId;
            }

            id = R.id.tv_quality2;
            TextView tvQuality2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuality2 == null) {
                break missingId;
            }

            id = R.id.tv_quality3;
            TextView tvQuality3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuality3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block, so every argument here has been
            // checked.
            return new FragmentStarPlayBinding((ConstraintLayout) rootView, ctlMode, gpAll, imgBeauty,
                    imgMic5, imgMic9, imgTimeDown, binding_includeParty, binding_includePartyPlus,
                    indexLive, indexLiveParty, ivCameraFlip, ivClose, ivCover, ivCoverIcon, ivTextBg,
                    llBottom, llMicNum, llQuality, llStart, textView, tvLive, tvParty, tvQuality1,
                    tvQuality2, tvQuality3, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // points at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the non-null contract every public field
        // promises.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
