/*
 * Connects this module's Android layouts to the binding classes that wrap their inflated views.
 * getDataBinder turns a layout resource id into an internal number from 1 to 79 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string, then builds the binding in one of two switch methods that split the
 * numbers at 50. getLayoutId runs the other way, from a tag string back to a resource id, through
 * the separate InnerLayoutIdLookup table, so that table, the constants, the static block and the
 * switch cases must all name the same layouts. convertBrIdToString answers from InnerBrLookup, and
 * collectDependencies hands back the mappers of the other packages to be consulted alongside this
 * one. Every table is static and filled once, so instances carry no state of their own and calls
 * need no particular order.
 */
package com.belvolix.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.live.databinding.ActivityLiveAudienceBindingImpl;
import com.belvolix.live.databinding.ActivityMicPlayBindingImpl;
import com.belvolix.live.databinding.ActivityPlayBindingImpl;
import com.belvolix.live.databinding.ActivityRealPersonBindingImpl;
import com.belvolix.live.databinding.ActivitySearchBindingImpl;
import com.belvolix.live.databinding.ActivitySetUpBeautyBindingImpl;
import com.belvolix.live.databinding.DialogChangeBackgroundBindingImpl;
import com.belvolix.live.databinding.DialogConnectListBindingImpl;
import com.belvolix.live.databinding.DialogFunGameListPanBindingImpl;
import com.belvolix.live.databinding.DialogGameListPanBindingImpl;
import com.belvolix.live.databinding.DialogGameRoomPan2BindingImpl;
import com.belvolix.live.databinding.DialogGameRoomPanBindingImpl;
import com.belvolix.live.databinding.DialogInputRoomNoticeBindingImpl;
import com.belvolix.live.databinding.DialogLineMicBindingImpl;
import com.belvolix.live.databinding.DialogMoreBindingImpl;
import com.belvolix.live.databinding.DialogMoreHostBindingImpl;
import com.belvolix.live.databinding.DialogOnlineUserBindingImpl;
import com.belvolix.live.databinding.DialogOpeartUser2BindingImpl;
import com.belvolix.live.databinding.DialogOpeartUserBindingImpl;
import com.belvolix.live.databinding.DialogPkBindingImpl;
import com.belvolix.live.databinding.DialogResetMicSettingBindingImpl;
import com.belvolix.live.databinding.DialogShareRoomBindingImpl;
import com.belvolix.live.databinding.DialogSpeacialEffectBindingImpl;
import com.belvolix.live.databinding.DialogUserCardBindingImpl;
import com.belvolix.live.databinding.FragmentCoverLayerBindingImpl;
import com.belvolix.live.databinding.FragmentFollowListBindingImpl;
import com.belvolix.live.databinding.FragmentHotLiveBindingImpl;
import com.belvolix.live.databinding.FragmentLiveEmpty2BindingImpl;
import com.belvolix.live.databinding.FragmentLiveEmptyBindingImpl;
import com.belvolix.live.databinding.FragmentLiveFollowBindingImpl;
import com.belvolix.live.databinding.FragmentLiveListBindingImpl;
import com.belvolix.live.databinding.FragmentLiveListTestBindingImpl;
import com.belvolix.live.databinding.FragmentOnlineUserListBindingImpl;
import com.belvolix.live.databinding.FragmentRealPersonStatus1BindingImpl;
import com.belvolix.live.databinding.FragmentRealPersonStatus2BindingImpl;
import com.belvolix.live.databinding.FragmentSpecialEffectBindingImpl;
import com.belvolix.live.databinding.ItemChangeBackgroundBindingImpl;
import com.belvolix.live.databinding.ItemGameListBindingImpl;
import com.belvolix.live.databinding.ItemLineMicUserListBindingImpl;
import com.belvolix.live.databinding.ItemLiveBannerBindingImpl;
import com.belvolix.live.databinding.ItemLiveChat1BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat2BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat3BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat4BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat5BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat6BindingImpl;
import com.belvolix.live.databinding.ItemLiveChat7BindingImpl;
import com.belvolix.live.databinding.ItemLiveChatBindingImpl;
import com.belvolix.live.databinding.ItemLiveListBindingImpl;
import com.belvolix.live.databinding.ItemPkFriendInviteBindingImpl;
import com.belvolix.live.databinding.ItemRecentlyAnchorBindingImpl;
import com.belvolix.live.databinding.ItemRecommandAnchorBindingImpl;
import com.belvolix.live.databinding.ItemRoomMoreBindingImpl;
import com.belvolix.live.databinding.ItemRoomSoundEffectsBindingImpl;
import com.belvolix.live.databinding.ItemSearchHistoryBindingImpl;
import com.belvolix.live.databinding.ItemSearchNameBindingImpl;
import com.belvolix.live.databinding.ItemSearchUserBindingImpl;
import com.belvolix.live.databinding.ItemTestSvga2BindingImpl;
import com.belvolix.live.databinding.ItemTestSvgaBindingImpl;
import com.belvolix.live.databinding.LayoutAudioPartyBindingImpl;
import com.belvolix.live.databinding.LayoutAudioPartyMicBindingImpl;
import com.belvolix.live.databinding.LayoutBeautyView2BindingImpl;
import com.belvolix.live.databinding.LayoutBeautyView3BindingImpl;
import com.belvolix.live.databinding.LayoutBeautyViewBindingImpl;
import com.belvolix.live.databinding.LayoutCoverLayerBindingImpl;
import com.belvolix.live.databinding.LayoutEnterRoomSpecialBindingImpl;
import com.belvolix.live.databinding.LayoutEnterRoomVipBindingImpl;
import com.belvolix.live.databinding.LayoutFunctionLayerBindingImpl;
import com.belvolix.live.databinding.LayoutLineMic1BindingImpl;
import com.belvolix.live.databinding.LayoutLineMic2BindingImpl;
import com.belvolix.live.databinding.LayoutLuxurySendBindingImpl;
import com.belvolix.live.databinding.LayoutPkStatus1BindingImpl;
import com.belvolix.live.databinding.LayoutPkStatus2BindingImpl;
import com.belvolix.live.databinding.LayoutPkStatus3BindingImpl;
import com.belvolix.live.databinding.LayoutRoomPartyBindingImpl;
import com.belvolix.live.databinding.LayoutRoomPartyMicBindingImpl;
import com.belvolix.live.databinding.LayoutRoomPartyPlusBindingImpl;
import com.belvolix.live.databinding.LayoutRoomPkBindingImpl;
import com.belvolix.live.databinding.LayoutViewStubAnimViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides of the data binding library's DataBinderMapper, called by that library rather than by
 * app code. Each method answers only for the layouts listed here and gives null or 0 for anything
 * else, so the caller can try other mappers. The one exception is a known layout whose root view
 * has a missing or wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internal numbers 1 through 50, the first group that getDataBinder
   * routes here when (number - 1) / 50 is 0. Each case compares the tag with the single string its
   * layout carries. A match constructs that layout's BindingImpl from the component and root view
   * it was given. A mismatch throws IllegalArgumentException naming the layout and the tag it got.
   * Any number without a case falls through to the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, final int internalId, final Object tag) {
    // The case labels are the LAYOUT_ constants declared further down; Java only allows them as
    // labels because they are static final ints with constant values.
    switch(internalId) {
          // Example: a view inflated from activity_live_audience reaches this case with internalId
          // 1, and its tag must be exactly "layout/activity_live_audience_0" or the throw below
          // fires.
          case  LAYOUT_ACTIVITYLIVEAUDIENCE: {
            // The string literal is the receiver of equals. A tag that is not a String, or a null
            // tag, therefore yields false and reaches the throw instead of causing a
            // NullPointerException.
            if ("layout/activity_live_audience_0".equals(tag)) {
              return new ActivityLiveAudienceBindingImpl(component, view);
            }
            // Throwing here, instead of returning null, stops a layout whose id is known but whose
            // tag disagrees from quietly getting no binding. The message includes the tag actually
            // received, which shows what was passed in.
            throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMICPLAY: {
            if ("layout/activity_mic_play_0".equals(tag)) {
              return new ActivityMicPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_mic_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAY: {
            if ("layout/activity_play_0".equals(tag)) {
              return new ActivityPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREALPERSON: {
            if ("layout/activity_real_person_0".equals(tag)) {
              return new ActivityRealPersonBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_real_person is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCH: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETUPBEAUTY: {
            if ("layout/activity_set_up_beauty_0".equals(tag)) {
              return new ActivitySetUpBeautyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_up_beauty is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHANGEBACKGROUND: {
            if ("layout/dialog_change_background_0".equals(tag)) {
              return new DialogChangeBackgroundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_change_background is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONNECTLIST: {
            if ("layout/dialog_connect_list_0".equals(tag)) {
              return new DialogConnectListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_connect_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFUNGAMELISTPAN: {
            if ("layout/dialog_fun_game_list_pan_0".equals(tag)) {
              return new DialogFunGameListPanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fun_game_list_pan is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGAMELISTPAN: {
            if ("layout/dialog_game_list_pan_0".equals(tag)) {
              return new DialogGameListPanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_list_pan is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGAMEROOMPAN: {
            if ("layout/dialog_game_room_pan_0".equals(tag)) {
              return new DialogGameRoomPanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_room_pan is invalid. Received: " + tag);
          }
          // The expected tag is the layout name with "_0" appended, so dialog_game_room_pan2
          // expects "layout/dialog_game_room_pan2_0". That differs from the case above only by the
          // 2 before the suffix, which is why each comparison must be exact.
          case  LAYOUT_DIALOGGAMEROOMPAN2: {
            if ("layout/dialog_game_room_pan2_0".equals(tag)) {
              return new DialogGameRoomPan2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_game_room_pan2 is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINPUTROOMNOTICE: {
            if ("layout/dialog_input_room_notice_0".equals(tag)) {
              return new DialogInputRoomNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input_room_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLINEMIC: {
            if ("layout/dialog_line_mic_0".equals(tag)) {
              return new DialogLineMicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_line_mic is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMORE: {
            if ("layout/dialog_more_0".equals(tag)) {
              return new DialogMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMOREHOST: {
            if ("layout/dialog_more_host_0".equals(tag)) {
              return new DialogMoreHostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_more_host is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGONLINEUSER: {
            if ("layout/dialog_online_user_0".equals(tag)) {
              return new DialogOnlineUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_online_user is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGOPEARTUSER: {
            if ("layout/dialog_opeart_user_0".equals(tag)) {
              return new DialogOpeartUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_opeart_user is invalid. Received: " + tag);
          }
          // Like the pan and pan2 pair, dialog_opeart_user and dialog_opeart_user2 are separate
          // layouts with separate numbers (18 and 19), separate tags and separate binding classes.
          // A view from one never passes the other's check.
          case  LAYOUT_DIALOGOPEARTUSER2: {
            if ("layout/dialog_opeart_user2_0".equals(tag)) {
              return new DialogOpeartUser2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_opeart_user2 is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPK: {
            if ("layout/dialog_pk_0".equals(tag)) {
              return new DialogPkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRESETMICSETTING: {
            if ("layout/dialog_reset_mic_setting_0".equals(tag)) {
              return new DialogResetMicSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reset_mic_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHAREROOM: {
            if ("layout/dialog_share_room_0".equals(tag)) {
              return new DialogShareRoomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share_room is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSPEACIALEFFECT: {
            if ("layout/dialog_speacial_effect_0".equals(tag)) {
              return new DialogSpeacialEffectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_speacial_effect is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGUSERCARD: {
            if ("layout/dialog_user_card_0".equals(tag)) {
              return new DialogUserCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOVERLAYER: {
            if ("layout/fragment_cover_layer_0".equals(tag)) {
              return new FragmentCoverLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cover_layer is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOLLOWLIST: {
            if ("layout/fragment_follow_list_0".equals(tag)) {
              return new FragmentFollowListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_follow_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOTLIVE: {
            if ("layout/fragment_hot_live_0".equals(tag)) {
              return new FragmentHotLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hot_live is invalid. Received: " + tag);
          }
          // fragment_live_empty is number 28 and fragment_live_empty2 is number 29. Neither tag is
          // a prefix match for the other, because equals compares whole strings.
          case  LAYOUT_FRAGMENTLIVEEMPTY: {
            if ("layout/fragment_live_empty_0".equals(tag)) {
              return new FragmentLiveEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEEMPTY2: {
            if ("layout/fragment_live_empty2_0".equals(tag)) {
              return new FragmentLiveEmpty2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_empty2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVEFOLLOW: {
            if ("layout/fragment_live_follow_0".equals(tag)) {
              return new FragmentLiveFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_follow is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVELIST: {
            if ("layout/fragment_live_list_0".equals(tag)) {
              return new FragmentLiveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLIVELISTTEST: {
            if ("layout/fragment_live_list_test_0".equals(tag)) {
              return new FragmentLiveListTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_list_test is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONLINEUSERLIST: {
            if ("layout/fragment_online_user_list_0".equals(tag)) {
              return new FragmentOnlineUserListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_online_user_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREALPERSONSTATUS1: {
            if ("layout/fragment_real_person_status1_0".equals(tag)) {
              return new FragmentRealPersonStatus1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_real_person_status1 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREALPERSONSTATUS2: {
            if ("layout/fragment_real_person_status2_0".equals(tag)) {
              return new FragmentRealPersonStatus2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_real_person_status2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPECIALEFFECT: {
            if ("layout/fragment_special_effect_0".equals(tag)) {
              return new FragmentSpecialEffectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_special_effect is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHANGEBACKGROUND: {
            if ("layout/item_change_background_0".equals(tag)) {
              return new ItemChangeBackgroundBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_change_background is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGAMELIST: {
            if ("layout/item_game_list_0".equals(tag)) {
              return new ItemGameListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLINEMICUSERLIST: {
            if ("layout/item_line_mic_user_list_0".equals(tag)) {
              return new ItemLineMicUserListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_line_mic_user_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEBANNER: {
            if ("layout/item_live_banner_0".equals(tag)) {
              return new ItemLiveBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_banner is invalid. Received: " + tag);
          }
          // item_live_chat (number 41) expects "layout/item_live_chat_0", while item_live_chat_1
          // (number 42) expects "layout/item_live_chat_1_0". The trailing "_0" is added to every
          // layout name, so the "_1" in the next case belongs to the name itself.
          case  LAYOUT_ITEMLIVECHAT: {
            if ("layout/item_live_chat_0".equals(tag)) {
              return new ItemLiveChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
          }
          // Chat layouts 1 through 7 take consecutive numbers 42 to 48, all below 50, so every one
          // of them is resolved in this first method.
          case  LAYOUT_ITEMLIVECHAT1: {
            if ("layout/item_live_chat_1_0".equals(tag)) {
              return new ItemLiveChat1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT2: {
            if ("layout/item_live_chat_2_0".equals(tag)) {
              return new ItemLiveChat2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT3: {
            if ("layout/item_live_chat_3_0".equals(tag)) {
              return new ItemLiveChat3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_3 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT4: {
            if ("layout/item_live_chat_4_0".equals(tag)) {
              return new ItemLiveChat4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_4 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT5: {
            if ("layout/item_live_chat_5_0".equals(tag)) {
              return new ItemLiveChat5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_5 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT6: {
            if ("layout/item_live_chat_6_0".equals(tag)) {
              return new ItemLiveChat6BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_6 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVECHAT7: {
            if ("layout/item_live_chat_7_0".equals(tag)) {
              return new ItemLiveChat7BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_chat_7 is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVELIST: {
            if ("layout/item_live_list_0".equals(tag)) {
              return new ItemLiveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
          }
          // Number 50 is the last case this method handles. Since (50 - 1) / 50 is 0,
          // getDataBinder still sends it here, while 51 goes to internalGetViewDataBinding1.
          case  LAYOUT_ITEMPKFRIENDINVITE: {
            if ("layout/item_pk_friend_invite_0".equals(tag)) {
              return new ItemPkFriendInviteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pk_friend_invite is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId has no case above. getDataBinder passes this null straight back
    // to its caller as "no binding".
    return null;
  }

  /**
   * Second half of the dispatch, for internal numbers 51 through 79, chosen by getDataBinder when
   * (number - 1) / 50 equals 1. Cases use the same exact tag comparison and the same
   * IllegalArgumentException on mismatch as internalGetViewDataBinding0. A layout must have its
   * constant in the range the method-index formula sends to this method, or its case is never
   * reached.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, final int internalId, final Object tag) {
    switch(internalId) {
          // Number 51 is the first case here: (51 - 1) / 50 is 1. The same layout number in the
          // first method would never match, because that method has no case for it.
          case  LAYOUT_ITEMRECENTLYANCHOR: {
            if ("layout/item_recently_anchor_0".equals(tag)) {
              return new ItemRecentlyAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recently_anchor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRECOMMANDANCHOR: {
            if ("layout/item_recommand_anchor_0".equals(tag)) {
              return new ItemRecommandAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recommand_anchor is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMMORE: {
            if ("layout/item_room_more_0".equals(tag)) {
              return new ItemRoomMoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_more is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMROOMSOUNDEFFECTS: {
            if ("layout/item_room_sound_effects_0".equals(tag)) {
              return new ItemRoomSoundEffectsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_room_sound_effects is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHHISTORY: {
            if ("layout/item_search_history_0".equals(tag)) {
              return new ItemSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHNAME: {
            if ("layout/item_search_name_0".equals(tag)) {
              return new ItemSearchNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_name is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHUSER: {
            if ("layout/item_search_user_0".equals(tag)) {
              return new ItemSearchUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTESTSVGA: {
            if ("layout/item_test_svga_0".equals(tag)) {
              return new ItemTestSvgaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_test_svga is invalid. Received: " + tag);
          }
          // item_test_svga_2 expects "layout/item_test_svga_2_0", with the name's own "_2"
          // followed by the shared "_0" suffix. The plain item_test_svga case above expects
          // "layout/item_test_svga_0".
          case  LAYOUT_ITEMTESTSVGA2: {
            if ("layout/item_test_svga_2_0".equals(tag)) {
              return new ItemTestSvga2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_test_svga_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAUDIOPARTY: {
            if ("layout/layout_audio_party_0".equals(tag)) {
              return new LayoutAudioPartyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_audio_party is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAUDIOPARTYMIC: {
            if ("layout/layout_audio_party_mic_0".equals(tag)) {
              return new LayoutAudioPartyMicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_audio_party_mic is invalid. Received: " + tag);
          }
          // The three beauty view layouts take numbers 62, 63 and 64. Each has its own tag string
          // ending in view_0, view2_0 or view3_0.
          case  LAYOUT_LAYOUTBEAUTYVIEW: {
            if ("layout/layout_beauty_view_0".equals(tag)) {
              return new LayoutBeautyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_beauty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBEAUTYVIEW2: {
            if ("layout/layout_beauty_view2_0".equals(tag)) {
              return new LayoutBeautyView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_beauty_view2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBEAUTYVIEW3: {
            if ("layout/layout_beauty_view3_0".equals(tag)) {
              return new LayoutBeautyView3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_beauty_view3 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCOVERLAYER: {
            if ("layout/layout_cover_layer_0".equals(tag)) {
              return new LayoutCoverLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_cover_layer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTENTERROOMSPECIAL: {
            if ("layout/layout_enter_room_special_0".equals(tag)) {
              return new LayoutEnterRoomSpecialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_enter_room_special is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTENTERROOMVIP: {
            if ("layout/layout_enter_room_vip_0".equals(tag)) {
              return new LayoutEnterRoomVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_enter_room_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFUNCTIONLAYER: {
            if ("layout/layout_function_layer_0".equals(tag)) {
              return new LayoutFunctionLayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_function_layer is invalid. Received: " + tag);
          }
          // layout_line_mic_1 and layout_line_mic_2 follow the same naming as the chat items: the
          // tags are "layout/layout_line_mic_1_0" and "layout/layout_line_mic_2_0".
          case  LAYOUT_LAYOUTLINEMIC1: {
            if ("layout/layout_line_mic_1_0".equals(tag)) {
              return new LayoutLineMic1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_line_mic_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLINEMIC2: {
            if ("layout/layout_line_mic_2_0".equals(tag)) {
              return new LayoutLineMic2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_line_mic_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLUXURYSEND: {
            if ("layout/layout_luxury_send_0".equals(tag)) {
              return new LayoutLuxurySendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_luxury_send is invalid. Received: " + tag);
          }
          // The three pk status layouts take numbers 72 to 74 and are checked one by one. Passing
          // the root of layout_pk_status_1 while asking for layout_pk_status_2 throws, because the
          // tag names the first.
          case  LAYOUT_LAYOUTPKSTATUS1: {
            if ("layout/layout_pk_status_1_0".equals(tag)) {
              return new LayoutPkStatus1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pk_status_1 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPKSTATUS2: {
            if ("layout/layout_pk_status_2_0".equals(tag)) {
              return new LayoutPkStatus2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pk_status_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPKSTATUS3: {
            if ("layout/layout_pk_status_3_0".equals(tag)) {
              return new LayoutPkStatus3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_pk_status_3 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTROOMPARTY: {
            if ("layout/layout_room_party_0".equals(tag)) {
              return new LayoutRoomPartyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_room_party is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTROOMPARTYMIC: {
            if ("layout/layout_room_party_mic_0".equals(tag)) {
              return new LayoutRoomPartyMicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_room_party_mic is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTROOMPARTYPLUS: {
            if ("layout/layout_room_party_plus_0".equals(tag)) {
              return new LayoutRoomPartyPlusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_room_party_plus is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTROOMPK: {
            if ("layout/layout_room_pk_0".equals(tag)) {
              return new LayoutRoomPkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_room_pk is invalid. Received: " + tag);
          }
          // Number 79 is the highest, and (79 - 1) / 50 is 1, so it lands here. Numbers 80 through
          // 100 would also map to this method, but a 101st layout would give method index 2, and
          // getDataBinder's switch has no case for that.
          case  LAYOUT_LAYOUTVIEWSTUBANIMVIEW: {
            if ("layout/layout_view_stub_anim_view_0".equals(tag)) {
              return new LayoutViewStubAnimViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_view_stub_anim_view is invalid. Received: " + tag);
          }
    }
    // Reached when internalId is not in 51 to 79; getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold. getDataBinder reads 0 as "not one of these layouts" and must never confuse it
   * with a real entry.
   */
  private static final int LAYOUT_ACTIVITYLIVEAUDIENCE = 1;

  /**
   * The numbers run 1 to 79 without gaps, in the same order as the switch cases and the static
   * block. The (number - 1) / 50 grouping in getDataBinder depends on that contiguous range to
   * pick the right method.
   */
  private static final int LAYOUT_ACTIVITYMICPLAY = 2;

  private static final int LAYOUT_ACTIVITYPLAY = 3;

  private static final int LAYOUT_ACTIVITYREALPERSON = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSETUPBEAUTY = 6;

  /**
   * The dialog layouts take numbers 7 through 24. Like every constant here, the value only matters
   * inside this class, where it links a resource id to its switch case.
   */
  private static final int LAYOUT_DIALOGCHANGEBACKGROUND = 7;

  private static final int LAYOUT_DIALOGCONNECTLIST = 8;

  private static final int LAYOUT_DIALOGFUNGAMELISTPAN = 9;

  private static final int LAYOUT_DIALOGGAMELISTPAN = 10;

  private static final int LAYOUT_DIALOGGAMEROOMPAN = 11;

  private static final int LAYOUT_DIALOGGAMEROOMPAN2 = 12;

  private static final int LAYOUT_DIALOGINPUTROOMNOTICE = 13;

  private static final int LAYOUT_DIALOGLINEMIC = 14;

  private static final int LAYOUT_DIALOGMORE = 15;

  private static final int LAYOUT_DIALOGMOREHOST = 16;

  private static final int LAYOUT_DIALOGONLINEUSER = 17;

  private static final int LAYOUT_DIALOGOPEARTUSER = 18;

  private static final int LAYOUT_DIALOGOPEARTUSER2 = 19;

  private static final int LAYOUT_DIALOGPK = 20;

  private static final int LAYOUT_DIALOGRESETMICSETTING = 21;

  private static final int LAYOUT_DIALOGSHAREROOM = 22;

  private static final int LAYOUT_DIALOGSPEACIALEFFECT = 23;

  private static final int LAYOUT_DIALOGUSERCARD = 24;

  /**
   * The fragment layouts take numbers 25 through 36, all in the first group handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCOVERLAYER = 25;

  private static final int LAYOUT_FRAGMENTFOLLOWLIST = 26;

  private static final int LAYOUT_FRAGMENTHOTLIVE = 27;

  private static final int LAYOUT_FRAGMENTLIVEEMPTY = 28;

  private static final int LAYOUT_FRAGMENTLIVEEMPTY2 = 29;

  private static final int LAYOUT_FRAGMENTLIVEFOLLOW = 30;

  private static final int LAYOUT_FRAGMENTLIVELIST = 31;

  private static final int LAYOUT_FRAGMENTLIVELISTTEST = 32;

  private static final int LAYOUT_FRAGMENTONLINEUSERLIST = 33;

  private static final int LAYOUT_FRAGMENTREALPERSONSTATUS1 = 34;

  private static final int LAYOUT_FRAGMENTREALPERSONSTATUS2 = 35;

  private static final int LAYOUT_FRAGMENTSPECIALEFFECT = 36;

  /**
   * Item layouts begin at 37 and run to 59. The boundary at 50 falls among them, so some items are
   * resolved in the first method and the rest in the second.
   */
  private static final int LAYOUT_ITEMCHANGEBACKGROUND = 37;

  private static final int LAYOUT_ITEMGAMELIST = 38;

  private static final int LAYOUT_ITEMLINEMICUSERLIST = 39;

  private static final int LAYOUT_ITEMLIVEBANNER = 40;

  private static final int LAYOUT_ITEMLIVECHAT = 41;

  private static final int LAYOUT_ITEMLIVECHAT1 = 42;

  private static final int LAYOUT_ITEMLIVECHAT2 = 43;

  private static final int LAYOUT_ITEMLIVECHAT3 = 44;

  private static final int LAYOUT_ITEMLIVECHAT4 = 45;

  private static final int LAYOUT_ITEMLIVECHAT5 = 46;

  private static final int LAYOUT_ITEMLIVECHAT6 = 47;

  private static final int LAYOUT_ITEMLIVECHAT7 = 48;

  private static final int LAYOUT_ITEMLIVELIST = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 is 0. Its case sits in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMPKFRIENDINVITE = 50;

  /**
   * First number of the second group: (51 - 1) / 50 is 1. Its case sits in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMRECENTLYANCHOR = 51;

  private static final int LAYOUT_ITEMRECOMMANDANCHOR = 52;

  private static final int LAYOUT_ITEMROOMMORE = 53;

  private static final int LAYOUT_ITEMROOMSOUNDEFFECTS = 54;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 55;

  private static final int LAYOUT_ITEMSEARCHNAME = 56;

  private static final int LAYOUT_ITEMSEARCHUSER = 57;

  private static final int LAYOUT_ITEMTESTSVGA = 58;

  private static final int LAYOUT_ITEMTESTSVGA2 = 59;

  /**
   * Layouts named layout_ take numbers 60 through 79, all in the second group.
   */
  private static final int LAYOUT_LAYOUTAUDIOPARTY = 60;

  private static final int LAYOUT_LAYOUTAUDIOPARTYMIC = 61;

  private static final int LAYOUT_LAYOUTBEAUTYVIEW = 62;

  private static final int LAYOUT_LAYOUTBEAUTYVIEW2 = 63;

  private static final int LAYOUT_LAYOUTBEAUTYVIEW3 = 64;

  private static final int LAYOUT_LAYOUTCOVERLAYER = 65;

  private static final int LAYOUT_LAYOUTENTERROOMSPECIAL = 66;

  private static final int LAYOUT_LAYOUTENTERROOMVIP = 67;

  private static final int LAYOUT_LAYOUTFUNCTIONLAYER = 68;

  private static final int LAYOUT_LAYOUTLINEMIC1 = 69;

  private static final int LAYOUT_LAYOUTLINEMIC2 = 70;

  private static final int LAYOUT_LAYOUTLUXURYSEND = 71;

  private static final int LAYOUT_LAYOUTPKSTATUS1 = 72;

  private static final int LAYOUT_LAYOUTPKSTATUS2 = 73;

  private static final int LAYOUT_LAYOUTPKSTATUS3 = 74;

  private static final int LAYOUT_LAYOUTROOMPARTY = 75;

  private static final int LAYOUT_LAYOUTROOMPARTYMIC = 76;

  private static final int LAYOUT_LAYOUTROOMPARTYPLUS = 77;

  private static final int LAYOUT_LAYOUTROOMPK = 78;

  /**
   * Highest internal number. The constant count of 79 matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the 79 puts in each static table.
   */
  private static final int LAYOUT_LAYOUTVIEWSTUBANIMVIEW = 79;

  /**
   * Maps R.layout resource ids to the internal numbers 1 to 79. The capacity of 79 equals the
   * number of put calls in the static block below, so filling the table does not need to grow it.
   * Looking up any other id returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id is put once. A second put with the same id would replace the earlier number
    // rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_audience, LAYOUT_ACTIVITYLIVEAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mic_play, LAYOUT_ACTIVITYMICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person, LAYOUT_ACTIVITYREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_beauty, LAYOUT_ACTIVITYSETUPBEAUTY);
    // The order of puts does not affect lookups, since SparseIntArray keeps its keys sorted
    // itself. Keeping this order aligned with the constants only makes mismatches easier to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_background, LAYOUT_DIALOGCHANGEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_list, LAYOUT_DIALOGCONNECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fun_game_list_pan, LAYOUT_DIALOGFUNGAMELISTPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_list_pan, LAYOUT_DIALOGGAMELISTPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_room_pan, LAYOUT_DIALOGGAMEROOMPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_room_pan2, LAYOUT_DIALOGGAMEROOMPAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_room_notice, LAYOUT_DIALOGINPUTROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_line_mic, LAYOUT_DIALOGLINEMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_host, LAYOUT_DIALOGMOREHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_user, LAYOUT_DIALOGONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opeart_user, LAYOUT_DIALOGOPEARTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opeart_user2, LAYOUT_DIALOGOPEARTUSER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk, LAYOUT_DIALOGPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_mic_setting, LAYOUT_DIALOGRESETMICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_room, LAYOUT_DIALOGSHAREROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speacial_effect, LAYOUT_DIALOGSPEACIALEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_card, LAYOUT_DIALOGUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_layer, LAYOUT_FRAGMENTCOVERLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_list, LAYOUT_FRAGMENTFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_live, LAYOUT_FRAGMENTHOTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_empty, LAYOUT_FRAGMENTLIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_empty2, LAYOUT_FRAGMENTLIVEEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_follow, LAYOUT_FRAGMENTLIVEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list_test, LAYOUT_FRAGMENTLIVELISTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_user_list, LAYOUT_FRAGMENTONLINEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_person_status1, LAYOUT_FRAGMENTREALPERSONSTATUS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_person_status2, LAYOUT_FRAGMENTREALPERSONSTATUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_effect, LAYOUT_FRAGMENTSPECIALEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_background, LAYOUT_ITEMCHANGEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list, LAYOUT_ITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_mic_user_list, LAYOUT_ITEMLINEMICUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_banner, LAYOUT_ITEMLIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, LAYOUT_ITEMLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_1, LAYOUT_ITEMLIVECHAT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_2, LAYOUT_ITEMLIVECHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_3, LAYOUT_ITEMLIVECHAT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_4, LAYOUT_ITEMLIVECHAT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_5, LAYOUT_ITEMLIVECHAT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_6, LAYOUT_ITEMLIVECHAT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat_7, LAYOUT_ITEMLIVECHAT7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_list, LAYOUT_ITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_friend_invite, LAYOUT_ITEMPKFRIENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_anchor, LAYOUT_ITEMRECENTLYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommand_anchor, LAYOUT_ITEMRECOMMANDANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_more, LAYOUT_ITEMROOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_sound_effects, LAYOUT_ITEMROOMSOUNDEFFECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_name, LAYOUT_ITEMSEARCHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_svga, LAYOUT_ITEMTESTSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_svga_2, LAYOUT_ITEMTESTSVGA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_party, LAYOUT_LAYOUTAUDIOPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_party_mic, LAYOUT_LAYOUTAUDIOPARTYMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauty_view, LAYOUT_LAYOUTBEAUTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauty_view2, LAYOUT_LAYOUTBEAUTYVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauty_view3, LAYOUT_LAYOUTBEAUTYVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_layer, LAYOUT_LAYOUTCOVERLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_room_special, LAYOUT_LAYOUTENTERROOMSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_room_vip, LAYOUT_LAYOUTENTERROOMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_function_layer, LAYOUT_LAYOUTFUNCTIONLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line_mic_1, LAYOUT_LAYOUTLINEMIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_line_mic_2, LAYOUT_LAYOUTLINEMIC2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_luxury_send, LAYOUT_LAYOUTLUXURYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_status_1, LAYOUT_LAYOUTPKSTATUS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_status_2, LAYOUT_LAYOUTPKSTATUS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_status_3, LAYOUT_LAYOUTPKSTATUS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_party, LAYOUT_LAYOUTROOMPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_party_mic, LAYOUT_LAYOUTROOMPARTYMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_party_plus, LAYOUT_LAYOUTROOMPARTYPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_pk, LAYOUT_LAYOUTROOMPK);
    // Last put, linking layout_view_stub_anim_view to 79. A layout missing from this block gets 0
    // from the lookup, and getDataBinder returns null for it even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_stub_anim_view, LAYOUT_LAYOUTVIEWSTUBANIMVIEW);
  }

  /**
   * Single-root entry point. The resource id becomes an internal number, the root view's tag is
   * required to be non-null, and the number's group picks the switch method that checks the tag
   * and builds the binding. Unknown layout ids skip all of this and return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_pk yields 20, while a layout id from another module yields the
    // SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check against 0 is what separates known layouts from unknown ones. Because the constants
    // start at 1, every registered layout passes it.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The tag is expected to name the layout the view was
      // inflated from.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any switch is reached. A tag that
      // is present but wrong fails later with IllegalArgumentException, inside the group method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With numbers 1 to 79, only indexes 0 and 1 can occur. Any other index would fall out of
      // the switch to the final return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // The result for a layout id that is not registered here. It tells the caller this mapper has
    // no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null before
   * any lookup. For a layout registered here, it only requires the first view to carry a tag and
   * throws if it does not. No path builds a binding, so every call that does not throw ends with
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The other roots in the array are not looked at, and a null tag
      // on them has no effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Runs the reverse of the tag check: from a tag such as "layout/dialog_pk_0" back to
   * R.layout.dialog_pk. The result is an Android resource id, not one of the internal numbers 1 to
   * 79. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map. HashMap would accept a null key and simply
    // find no entry, so this check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested class. The JVM therefore builds it only when this line first
    // runs, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of Integer to int. Without it, an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id. The table holds only key 0, mapped to "_all". Any
   * other id returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding 16 newly created mapper instances: the data binding
   * library's base adapters mapper and one mapper each from 15 other packages. The initial
   * capacity of 16 matches the number of adds, so the list does not grow while being filled. The
   * caller receives these in addition to this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
    // The data binding library's own base adapters mapper sits in the same list as the package
    // mappers. Like the others, it is created fresh here and not shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvolix.core.DataBinderMapperImpl());
    result.add(new com.belvolix.game_marbles.DataBinderMapperImpl());
    result.add(new com.belvolix.gift.DataBinderMapperImpl());
    result.add(new com.belvolix.message.DataBinderMapperImpl());
    result.add(new com.belvolix.net.DataBinderMapperImpl());
    result.add(new com.belvolix.picselector.DataBinderMapperImpl());
    result.add(new com.belvolix.rank.DataBinderMapperImpl());
    result.add(new com.belvolix.streaming.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.example.framework.DataBinderMapperImpl());
    result.add(new com.example.glide.DataBinderMapperImpl());
    result.add(new com.example.topsheet.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    result.add(new im.zego.sensetime.DataBinderMapperImpl());
    // The list's order follows the add calls above. Callers get a modifiable ArrayList they may
    // change without affecting later calls.
    return result;
  }

  /**
   * Holds the single variable-name entry used by convertBrIdToString. Being a nested class, it is
   * created only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this mapper can name. Every other id passed to convertBrIdToString
      // finds nothing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout resource id, used only by getLayoutId. It holds the same 79 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch cases. A layout added to those but not here would be
   * bound correctly by getDataBinder, yet getLayoutId would return 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the layout name with "_0" appended after a "layout/" prefix, exactly as the
      // switch cases compare it. Example: the first key resolves to
      // R.layout.activity_live_audience.
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/activity_mic_play_0", R.layout.activity_mic_play);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_real_person_0", R.layout.activity_real_person);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_up_beauty_0", R.layout.activity_set_up_beauty);
      sKeys.put("layout/dialog_change_background_0", R.layout.dialog_change_background);
      sKeys.put("layout/dialog_connect_list_0", R.layout.dialog_connect_list);
      sKeys.put("layout/dialog_fun_game_list_pan_0", R.layout.dialog_fun_game_list_pan);
      sKeys.put("layout/dialog_game_list_pan_0", R.layout.dialog_game_list_pan);
      sKeys.put("layout/dialog_game_room_pan_0", R.layout.dialog_game_room_pan);
      sKeys.put("layout/dialog_game_room_pan2_0", R.layout.dialog_game_room_pan2);
      sKeys.put("layout/dialog_input_room_notice_0", R.layout.dialog_input_room_notice);
      sKeys.put("layout/dialog_line_mic_0", R.layout.dialog_line_mic);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_more_host_0", R.layout.dialog_more_host);
      sKeys.put("layout/dialog_online_user_0", R.layout.dialog_online_user);
      sKeys.put("layout/dialog_opeart_user_0", R.layout.dialog_opeart_user);
      sKeys.put("layout/dialog_opeart_user2_0", R.layout.dialog_opeart_user2);
      sKeys.put("layout/dialog_pk_0", R.layout.dialog_pk);
      sKeys.put("layout/dialog_reset_mic_setting_0", R.layout.dialog_reset_mic_setting);
      sKeys.put("layout/dialog_share_room_0", R.layout.dialog_share_room);
      sKeys.put("layout/dialog_speacial_effect_0", R.layout.dialog_speacial_effect);
      sKeys.put("layout/dialog_user_card_0", R.layout.dialog_user_card);
      sKeys.put("layout/fragment_cover_layer_0", R.layout.fragment_cover_layer);
      sKeys.put("layout/fragment_follow_list_0", R.layout.fragment_follow_list);
      sKeys.put("layout/fragment_hot_live_0", R.layout.fragment_hot_live);
      sKeys.put("layout/fragment_live_empty_0", R.layout.fragment_live_empty);
      sKeys.put("layout/fragment_live_empty2_0", R.layout.fragment_live_empty2);
      sKeys.put("layout/fragment_live_follow_0", R.layout.fragment_live_follow);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_list_test_0", R.layout.fragment_live_list_test);
      sKeys.put("layout/fragment_online_user_list_0", R.layout.fragment_online_user_list);
      sKeys.put("layout/fragment_real_person_status1_0", R.layout.fragment_real_person_status1);
      sKeys.put("layout/fragment_real_person_status2_0", R.layout.fragment_real_person_status2);
      sKeys.put("layout/fragment_special_effect_0", R.layout.fragment_special_effect);
      sKeys.put("layout/item_change_background_0", R.layout.item_change_background);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_line_mic_user_list_0", R.layout.item_line_mic_user_list);
      sKeys.put("layout/item_live_banner_0", R.layout.item_live_banner);
      sKeys.put("layout/item_live_chat_0", R.layout.item_live_chat);
      // Keys for the numbered chat layouts keep the name's own number before the shared "_0". So
      // "layout/item_live_chat_1_0" and "layout/item_live_chat_0" are distinct keys for distinct
      // layouts.
      sKeys.put("layout/item_live_chat_1_0", R.layout.item_live_chat_1);
      sKeys.put("layout/item_live_chat_2_0", R.layout.item_live_chat_2);
      sKeys.put("layout/item_live_chat_3_0", R.layout.item_live_chat_3);
      sKeys.put("layout/item_live_chat_4_0", R.layout.item_live_chat_4);
      sKeys.put("layout/item_live_chat_5_0", R.layout.item_live_chat_5);
      sKeys.put("layout/item_live_chat_6_0", R.layout.item_live_chat_6);
      sKeys.put("layout/item_live_chat_7_0", R.layout.item_live_chat_7);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_pk_friend_invite_0", R.layout.item_pk_friend_invite);
      sKeys.put("layout/item_recently_anchor_0", R.layout.item_recently_anchor);
      sKeys.put("layout/item_recommand_anchor_0", R.layout.item_recommand_anchor);
      sKeys.put("layout/item_room_more_0", R.layout.item_room_more);
      sKeys.put("layout/item_room_sound_effects_0", R.layout.item_room_sound_effects);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_name_0", R.layout.item_search_name);
      sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
      sKeys.put("layout/item_test_svga_0", R.layout.item_test_svga);
      sKeys.put("layout/item_test_svga_2_0", R.layout.item_test_svga_2);
      sKeys.put("layout/layout_audio_party_0", R.layout.layout_audio_party);
      sKeys.put("layout/layout_audio_party_mic_0", R.layout.layout_audio_party_mic);
      sKeys.put("layout/layout_beauty_view_0", R.layout.layout_beauty_view);
      sKeys.put("layout/layout_beauty_view2_0", R.layout.layout_beauty_view2);
      sKeys.put("layout/layout_beauty_view3_0", R.layout.layout_beauty_view3);
      sKeys.put("layout/layout_cover_layer_0", R.layout.layout_cover_layer);
      sKeys.put("layout/layout_enter_room_special_0", R.layout.layout_enter_room_special);
      sKeys.put("layout/layout_enter_room_vip_0", R.layout.layout_enter_room_vip);
      sKeys.put("layout/layout_function_layer_0", R.layout.layout_function_layer);
      sKeys.put("layout/layout_line_mic_1_0", R.layout.layout_line_mic_1);
      sKeys.put("layout/layout_line_mic_2_0", R.layout.layout_line_mic_2);
      sKeys.put("layout/layout_luxury_send_0", R.layout.layout_luxury_send);
      sKeys.put("layout/layout_pk_status_1_0", R.layout.layout_pk_status_1);
      sKeys.put("layout/layout_pk_status_2_0", R.layout.layout_pk_status_2);
      sKeys.put("layout/layout_pk_status_3_0", R.layout.layout_pk_status_3);
      sKeys.put("layout/layout_room_party_0", R.layout.layout_room_party);
      sKeys.put("layout/layout_room_party_mic_0", R.layout.layout_room_party_mic);
      sKeys.put("layout/layout_room_party_plus_0", R.layout.layout_room_party_plus);
      sKeys.put("layout/layout_room_pk_0", R.layout.layout_room_pk);
      // Last of the 79 keys. HashMap.put with a repeated key would overwrite, so each tag string
      // appears once to keep one resource id per tag.
      sKeys.put("layout/layout_view_stub_anim_view_0", R.layout.layout_view_stub_anim_view);
    }
  }
}
