/*
 * Resolves data-binding classes for this module's 45 layouts. getDataBinder turns a layout
 * resource id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one expected string for that layout, and constructs the matching binding
 * implementation. getLayoutId goes the other way, from a tag string back to the resource id,
 * through the lazily built InnerLayoutIdLookup map, and convertBrIdToString names binding variable
 * ids through InnerBrLookup. The two lookup tables and the switch in getDataBinder list the same
 * layouts and must stay in step: a layout missing from INTERNAL_LAYOUT_ID_LOOKUP is answered with
 * null, and a view whose tag differs is rejected with an exception. collectDependencies returns
 * the mappers of nine other modules so that layouts outside this module can be resolved as well.
 */
package com.example.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.common.databinding.ActivityBaseBindingImpl;
import com.example.common.databinding.ActivityFeedbackBindingImpl;
import com.example.common.databinding.ActivityReportBindingImpl;
import com.example.common.databinding.ActivityTest1BindingImpl;
import com.example.common.databinding.ActivityTest2BindingImpl;
import com.example.common.databinding.ActivityTest3BindingImpl;
import com.example.common.databinding.ActivityWebGameBindingImpl;
import com.example.common.databinding.DeactivateDialogBindingImpl;
import com.example.common.databinding.DialogActiveWeb2BindingImpl;
import com.example.common.databinding.DialogCustomLayoutBindingImpl;
import com.example.common.databinding.DialogGiftPanBindingImpl;
import com.example.common.databinding.DialogResetFontBindingImpl;
import com.example.common.databinding.DialogResetQualityBindingImpl;
import com.example.common.databinding.DialogRoomWebPanBindingImpl;
import com.example.common.databinding.DialogShareBindingImpl;
import com.example.common.databinding.DialogUpdateBindingImpl;
import com.example.common.databinding.FragmentGiftListBindingImpl;
import com.example.common.databinding.ItemContactListBindingImpl;
import com.example.common.databinding.ItemFaceBindingImpl;
import com.example.common.databinding.ItemGiftBindingImpl;
import com.example.common.databinding.ItemGiftUserBindingImpl;
import com.example.common.databinding.ItemMessageBindingImpl;
import com.example.common.databinding.ItemMoreHostBindingImpl;
import com.example.common.databinding.ItemOnlineUserBindingImpl;
import com.example.common.databinding.ItemPopupSelectBindingImpl;
import com.example.common.databinding.ItemReportReasonBindingImpl;
import com.example.common.databinding.ItemTabBindingImpl;
import com.example.common.databinding.ItemTestConnBindingImpl;
import com.example.common.databinding.LayoutBeautiNumBindingImpl;
import com.example.common.databinding.LayoutGameLoadingBindingImpl;
import com.example.common.databinding.LayoutItemGiftNumBindingImpl;
import com.example.common.databinding.LayoutPopupGiftNumBindingImpl;
import com.example.common.databinding.PagerGiftList2BindingImpl;
import com.example.common.databinding.PagerGiftListBindingImpl;
import com.example.common.databinding.PermissionDialogBindingImpl;
import com.example.common.databinding.SelectDialogBindingImpl;
import com.example.common.databinding.ViewClearEditBindingImpl;
import com.example.common.databinding.ViewDialogBindingImpl;
import com.example.common.databinding.ViewEmptyBindingImpl;
import com.example.common.databinding.ViewPasswordEditBindingImpl;
import com.example.common.databinding.ViewPopupSelectLabelBindingImpl;
import com.example.common.databinding.ViewPopupSelectMenuBindingImpl;
import com.example.common.databinding.ViewRefreshFooterBindingImpl;
import com.example.common.databinding.ViewRefreshHeaderBindingImpl;
import com.example.common.databinding.ViewTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookup data lives in static tables filled when the classes are
 * initialized, so any instance answers the same way. The unchecked-warning suppression applies to
 * the whole class.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal indexes start at 1 and run without gaps to 45. SparseIntArray.get returns 0 for an
     * absent key, and getDataBinder treats any value not above 0 as an unknown layout, so a layout
     * given index 0 could never be bound.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

    private static final int LAYOUT_ACTIVITYREPORT = 3;

    private static final int LAYOUT_ACTIVITYTEST1 = 4;

    private static final int LAYOUT_ACTIVITYTEST2 = 5;

    private static final int LAYOUT_ACTIVITYTEST3 = 6;

    private static final int LAYOUT_ACTIVITYWEBGAME = 7;

    private static final int LAYOUT_DEACTIVATEDIALOG = 8;

    private static final int LAYOUT_DIALOGACTIVEWEB2 = 9;

    private static final int LAYOUT_DIALOGCUSTOMLAYOUT = 10;

    private static final int LAYOUT_DIALOGGIFTPAN = 11;

    private static final int LAYOUT_DIALOGRESETFONT = 12;

    private static final int LAYOUT_DIALOGRESETQUALITY = 13;

    private static final int LAYOUT_DIALOGROOMWEBPAN = 14;

    private static final int LAYOUT_DIALOGSHARE = 15;

    private static final int LAYOUT_DIALOGUPDATE = 16;

    private static final int LAYOUT_FRAGMENTGIFTLIST = 17;

    private static final int LAYOUT_ITEMCONTACTLIST = 18;

    private static final int LAYOUT_ITEMFACE = 19;

    private static final int LAYOUT_ITEMGIFT = 20;

    private static final int LAYOUT_ITEMGIFTUSER = 21;

    private static final int LAYOUT_ITEMMESSAGE = 22;

    private static final int LAYOUT_ITEMMOREHOST = 23;

    private static final int LAYOUT_ITEMONLINEUSER = 24;

    private static final int LAYOUT_ITEMPOPUPSELECT = 25;

    private static final int LAYOUT_ITEMREPORTREASON = 26;

    private static final int LAYOUT_ITEMTAB = 27;

    private static final int LAYOUT_ITEMTESTCONN = 28;

    private static final int LAYOUT_LAYOUTBEAUTINUM = 29;

    private static final int LAYOUT_LAYOUTGAMELOADING = 30;

    private static final int LAYOUT_LAYOUTITEMGIFTNUM = 31;

    private static final int LAYOUT_LAYOUTPOPUPGIFTNUM = 32;

    private static final int LAYOUT_PAGERGIFTLIST = 33;

    private static final int LAYOUT_PAGERGIFTLIST2 = 34;

    private static final int LAYOUT_PERMISSIONDIALOG = 35;

    private static final int LAYOUT_SELECTDIALOG = 36;

    private static final int LAYOUT_VIEWCLEAREDIT = 37;

    private static final int LAYOUT_VIEWDIALOG = 38;

    private static final int LAYOUT_VIEWEMPTY = 39;

    private static final int LAYOUT_VIEWPASSWORDEDIT = 40;

    private static final int LAYOUT_VIEWPOPUPSELECTLABEL = 41;

    private static final int LAYOUT_VIEWPOPUPSELECTMENU = 42;

    private static final int LAYOUT_VIEWREFRESHFOOTER = 43;

    private static final int LAYOUT_VIEWREFRESHHEADER = 44;

    /**
     * Highest index, equal to the number of layouts and to the capacity passed to both lookup
     * tables below. Those capacities are only starting sizes, so the tables still grow if entries
     * are added.
     */
    private static final int LAYOUT_VIEWTITLEBAR = 45;

    /**
     * Maps an R.layout resource id to its index above. Java case labels must be constant
     * expressions, and these fixed indexes give the switch in getDataBinder such labels whatever
     * values R.layout holds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

    static {
        // Filled once in a static block during class initialization, before any getDataBinder call
        // can read the table. Each put pairs one resource id with one index; for example,
        // R.layout.activity_base is stored under its id with value 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        // activity_test_1 to activity_test_3 map to consecutive indexes 4 to 6. The resource name
        // keeps the underscore before the digit, while the constant name drops it; only the
        // resource name and the tag text need to match.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_1, LAYOUT_ACTIVITYTEST1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_2, LAYOUT_ACTIVITYTEST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_3, LAYOUT_ACTIVITYTEST3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_game, LAYOUT_ACTIVITYWEBGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deactivate_dialog, LAYOUT_DEACTIVATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_web2, LAYOUT_DIALOGACTIVEWEB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_layout, LAYOUT_DIALOGCUSTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_pan, LAYOUT_DIALOGGIFTPAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_font, LAYOUT_DIALOGRESETFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_quality, LAYOUT_DIALOGRESETQUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_web_pan, LAYOUT_DIALOGROOMWEBPAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        // fragment_gift_list, pager_gift_list and pager_gift_list2 are separate layouts with
        // indexes 17, 33 and 34, and each has its own binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_list, LAYOUT_ITEMCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face, LAYOUT_ITEMFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_user, LAYOUT_ITEMGIFTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_host, LAYOUT_ITEMMOREHOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_user, LAYOUT_ITEMONLINEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_select, LAYOUT_ITEMPOPUPSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_reason, LAYOUT_ITEMREPORTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_conn, LAYOUT_ITEMTESTCONN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_beauti_num, LAYOUT_LAYOUTBEAUTINUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_loading, LAYOUT_LAYOUTGAMELOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gift_num, LAYOUT_LAYOUTITEMGIFTNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_gift_num, LAYOUT_LAYOUTPOPUPGIFTNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_gift_list, LAYOUT_PAGERGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_gift_list2, LAYOUT_PAGERGIFTLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_dialog, LAYOUT_SELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clear_edit, LAYOUT_VIEWCLEAREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog, LAYOUT_VIEWDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_password_edit, LAYOUT_VIEWPASSWORDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_select_label, LAYOUT_VIEWPOPUPSELECTLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_select_menu, LAYOUT_VIEWPOPUPSELECTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_footer, LAYOUT_VIEWREFRESHFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_header, LAYOUT_VIEWREFRESHHEADER);
        // Last of the 45 pairs. A layout that has a case in the switch but no entry here would
        // make getDataBinder return null for it instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
    }

    /**
     * Builds the binding for a single root view. Worked example: for R.layout.item_gift the lookup
     * yields 20, the view's tag must equal "layout/item_gift_0", and the result is a new
     * ItemGiftBindingImpl built from component and view. The same id with a view tagged
     * "layout/item_face_0" throws an IllegalArgumentException naming item_gift. A resource id from
     * outside this module yields null without touching the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0, the SparseIntArray default for a missing key,
        // which the next check turns into a null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only known layouts go further. Ids from other modules therefore never need a tag, and
        // the view passed with such an id is never dereferenced.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view and held as an Object. String.equals returns
            // false for a non-String argument, so a tag of another type ends in the exception for
            // its layout, even if its text matches.
            final Object tag = view.getTag();
            // A missing tag is reported with a RuntimeException before the switch, because no case
            // could match null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every index from 1 to 45 has a case, and each case either returns or throws, so
            // control never falls out of the switch for a known index. There is no default branch.
            switch(localizedLayoutId) {
                // Case 1, reached for R.layout.activity_base. The label is the internal index, not
                // the resource id, which is why the lookup has to run first.
                case  LAYOUT_ACTIVITYBASE: {
                    // Each case accepts exactly one tag: the layout name with "layout/" in front
                    // and "_0" at the end. These are the same strings listed as keys in
                    // InnerLayoutIdLookup.
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(component, view);
                    }
                    // Any other tag, including one that belongs to a different layout, ends here.
                    // The message names the expected layout and includes the tag that was
                    // received.
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREPORT: {
                    if ("layout/activity_report_0".equals(tag)) {
                        return new ActivityReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
                }
                // The tag and the message both keep the underscore in activity_test_1. The whole
                // string must match, so a tag spelled like the constant name, without that
                // underscore, would be rejected.
                case  LAYOUT_ACTIVITYTEST1: {
                    if ("layout/activity_test_1_0".equals(tag)) {
                        return new ActivityTest1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST2: {
                    if ("layout/activity_test_2_0".equals(tag)) {
                        return new ActivityTest2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST3: {
                    if ("layout/activity_test_3_0".equals(tag)) {
                        return new ActivityTest3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test_3 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBGAME: {
                    if ("layout/activity_web_game_0".equals(tag)) {
                        return new ActivityWebGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_game is invalid. Received: " + tag);
                }
                case  LAYOUT_DEACTIVATEDIALOG: {
                    if ("layout/deactivate_dialog_0".equals(tag)) {
                        return new DeactivateDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for deactivate_dialog is invalid. Received: " + tag);
                }
                // In dialog_active_web2 the digit follows the name directly, so the expected tag
                // is "layout/dialog_active_web2_0".
                case  LAYOUT_DIALOGACTIVEWEB2: {
                    if ("layout/dialog_active_web2_0".equals(tag)) {
                        return new DialogActiveWeb2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_active_web2 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCUSTOMLAYOUT: {
                    if ("layout/dialog_custom_layout_0".equals(tag)) {
                        return new DialogCustomLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGIFTPAN: {
                    if ("layout/dialog_gift_pan_0".equals(tag)) {
                        return new DialogGiftPanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gift_pan is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRESETFONT: {
                    if ("layout/dialog_reset_font_0".equals(tag)) {
                        return new DialogResetFontBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reset_font is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRESETQUALITY: {
                    if ("layout/dialog_reset_quality_0".equals(tag)) {
                        return new DialogResetQualityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reset_quality is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGROOMWEBPAN: {
                    if ("layout/dialog_room_web_pan_0".equals(tag)) {
                        return new DialogRoomWebPanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_room_web_pan is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATE: {
                    if ("layout/dialog_update_0".equals(tag)) {
                        return new DialogUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGIFTLIST: {
                    if ("layout/fragment_gift_list_0".equals(tag)) {
                        return new FragmentGiftListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONTACTLIST: {
                    if ("layout/item_contact_list_0".equals(tag)) {
                        return new ItemContactListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFACE: {
                    if ("layout/item_face_0".equals(tag)) {
                        return new ItemFaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_face is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGIFT: {
                    if ("layout/item_gift_0".equals(tag)) {
                        return new ItemGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGIFTUSER: {
                    if ("layout/item_gift_user_0".equals(tag)) {
                        return new ItemGiftUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGE: {
                    if ("layout/item_message_0".equals(tag)) {
                        return new ItemMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOREHOST: {
                    if ("layout/item_more_host_0".equals(tag)) {
                        return new ItemMoreHostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_more_host is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONLINEUSER: {
                    if ("layout/item_online_user_0".equals(tag)) {
                        return new ItemOnlineUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_online_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOPUPSELECT: {
                    if ("layout/item_popup_select_0".equals(tag)) {
                        return new ItemPopupSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_popup_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREPORTREASON: {
                    if ("layout/item_report_reason_0".equals(tag)) {
                        return new ItemReportReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_report_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAB: {
                    if ("layout/item_tab_0".equals(tag)) {
                        return new ItemTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTESTCONN: {
                    if ("layout/item_test_conn_0".equals(tag)) {
                        return new ItemTestConnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_test_conn is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBEAUTINUM: {
                    if ("layout/layout_beauti_num_0".equals(tag)) {
                        return new LayoutBeautiNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_beauti_num is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGAMELOADING: {
                    if ("layout/layout_game_loading_0".equals(tag)) {
                        return new LayoutGameLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_game_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMGIFTNUM: {
                    if ("layout/layout_item_gift_num_0".equals(tag)) {
                        return new LayoutItemGiftNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_gift_num is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPOPUPGIFTNUM: {
                    if ("layout/layout_popup_gift_num_0".equals(tag)) {
                        return new LayoutPopupGiftNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_popup_gift_num is invalid. Received: " + tag);
                }
                case  LAYOUT_PAGERGIFTLIST: {
                    if ("layout/pager_gift_list_0".equals(tag)) {
                        return new PagerGiftListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_gift_list is invalid. Received: " + tag);
                }
                // Kept separate from pager_gift_list. The tags differ only by the 2, but each case
                // compares whole strings, so one layout's tag never passes the other layout's
                // check.
                case  LAYOUT_PAGERGIFTLIST2: {
                    if ("layout/pager_gift_list2_0".equals(tag)) {
                        return new PagerGiftList2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pager_gift_list2 is invalid. Received: " + tag);
                }
                case  LAYOUT_PERMISSIONDIALOG: {
                    if ("layout/permission_dialog_0".equals(tag)) {
                        return new PermissionDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTDIALOG: {
                    if ("layout/select_dialog_0".equals(tag)) {
                        return new SelectDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCLEAREDIT: {
                    if ("layout/view_clear_edit_0".equals(tag)) {
                        return new ViewClearEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_clear_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWDIALOG: {
                    if ("layout/view_dialog_0".equals(tag)) {
                        return new ViewDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTY: {
                    if ("layout/view_empty_0".equals(tag)) {
                        return new ViewEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPASSWORDEDIT: {
                    if ("layout/view_password_edit_0".equals(tag)) {
                        return new ViewPasswordEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPOPUPSELECTLABEL: {
                    if ("layout/view_popup_select_label_0".equals(tag)) {
                        return new ViewPopupSelectLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popup_select_label is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPOPUPSELECTMENU: {
                    if ("layout/view_popup_select_menu_0".equals(tag)) {
                        return new ViewPopupSelectMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_popup_select_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREFRESHFOOTER: {
                    if ("layout/view_refresh_footer_0".equals(tag)) {
                        return new ViewRefreshFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_refresh_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWREFRESHHEADER: {
                    if ("layout/view_refresh_header_0".equals(tag)) {
                        return new ViewRefreshHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_refresh_header is invalid. Received: " + tag);
                }
                // Case 45, the last index. No index above 45 is ever stored in the lookup, so no
                // later case is needed.
                case  LAYOUT_VIEWTITLEBAR: {
                    if ("layout/view_title_bar_0".equals(tag)) {
                        return new ViewTitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
        // index returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for layouts inflated with several root views. It returns null for a null or empty
     * array. For a layout id of this module it only requires that the first view carries a tag and
     * then also returns null, so this mapper never yields a binding here. A null tag on views[0]
     * for a known layout is the one case that throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Protects the views[0] access below from a NullPointerException on a null array and from
        // an ArrayIndexOutOfBoundsException on an empty one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method: 0 means the id belongs to another module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No switch follows the tag check, so known and unknown layout ids both end here with
        // null.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. It maps a tag such as "layout/view_empty_0" to
     * R.layout.view_empty, and any unlisted tag to 0, the same not-found value the internal table
     * uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before sKeys is read, so a call with null never loads
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access here runs InnerLayoutIdLookup's static initializer, so the 45-entry map
        // is built only on the first non-null lookup. HashMap.get returns null for a tag that is
        // not present.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing, because unboxing a null Integer would throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable id. Only id 0 is registered, as "_all".
     * SparseArray.get returns null for any other id, and that null is returned to the caller
     * unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call reads sKeys, which initializes InnerBrLookup and fills its single entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new ArrayList on each call, holding a new instance of each of nine mappers from
     * other modules, including the androidx base adapters mapper. The caller owns the list, so
     * changing it does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine adds below, so the list never has to grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belvolix.core.DataBinderMapperImpl());
        result.add(new com.belvolix.net.DataBinderMapperImpl());
        result.add(new com.belvolix.picselector.DataBinderMapperImpl());
        result.add(new com.example.framework.DataBinderMapperImpl());
        result.add(new com.example.glide.DataBinderMapperImpl());
        result.add(new com.example.topsheet.DataBinderMapperImpl());
        result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose static table is built only when convertBrIdToString first reads sKeys,
     * following Java's class-initialization rules.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only name this mapper can return; every other id yields null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-resource map used by getLayoutId. Its keys are the exact tag strings
     * that the switch in getDataBinder compares against, so a tag accepted there resolves here to
     * the same layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 45 up to a 64-slot table. At the default load factor of
         * 0.75 its resize threshold is 48, so all 45 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

        static {
            // Each key is "layout/" plus the layout name plus "_0" and maps to the matching
            // R.layout id. For example, "layout/activity_base_0" gives R.layout.activity_base,
            // which INTERNAL_LAYOUT_ID_LOOKUP maps to index 1.
            sKeys.put("layout/activity_base_0", R.layout.activity_base);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_report_0", R.layout.activity_report);
            sKeys.put("layout/activity_test_1_0", R.layout.activity_test_1);
            sKeys.put("layout/activity_test_2_0", R.layout.activity_test_2);
            sKeys.put("layout/activity_test_3_0", R.layout.activity_test_3);
            sKeys.put("layout/activity_web_game_0", R.layout.activity_web_game);
            sKeys.put("layout/deactivate_dialog_0", R.layout.deactivate_dialog);
            sKeys.put("layout/dialog_active_web2_0", R.layout.dialog_active_web2);
            sKeys.put("layout/dialog_custom_layout_0", R.layout.dialog_custom_layout);
            sKeys.put("layout/dialog_gift_pan_0", R.layout.dialog_gift_pan);
            sKeys.put("layout/dialog_reset_font_0", R.layout.dialog_reset_font);
            sKeys.put("layout/dialog_reset_quality_0", R.layout.dialog_reset_quality);
            sKeys.put("layout/dialog_room_web_pan_0", R.layout.dialog_room_web_pan);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
            sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
            sKeys.put("layout/item_face_0", R.layout.item_face);
            sKeys.put("layout/item_gift_0", R.layout.item_gift);
            sKeys.put("layout/item_gift_user_0", R.layout.item_gift_user);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_more_host_0", R.layout.item_more_host);
            sKeys.put("layout/item_online_user_0", R.layout.item_online_user);
            sKeys.put("layout/item_popup_select_0", R.layout.item_popup_select);
            sKeys.put("layout/item_report_reason_0", R.layout.item_report_reason);
            sKeys.put("layout/item_tab_0", R.layout.item_tab);
            sKeys.put("layout/item_test_conn_0", R.layout.item_test_conn);
            sKeys.put("layout/layout_beauti_num_0", R.layout.layout_beauti_num);
            sKeys.put("layout/layout_game_loading_0", R.layout.layout_game_loading);
            sKeys.put("layout/layout_item_gift_num_0", R.layout.layout_item_gift_num);
            sKeys.put("layout/layout_popup_gift_num_0", R.layout.layout_popup_gift_num);
            sKeys.put("layout/pager_gift_list_0", R.layout.pager_gift_list);
            sKeys.put("layout/pager_gift_list2_0", R.layout.pager_gift_list2);
            sKeys.put("layout/permission_dialog_0", R.layout.permission_dialog);
            sKeys.put("layout/select_dialog_0", R.layout.select_dialog);
            sKeys.put("layout/view_clear_edit_0", R.layout.view_clear_edit);
            sKeys.put("layout/view_dialog_0", R.layout.view_dialog);
            sKeys.put("layout/view_empty_0", R.layout.view_empty);
            sKeys.put("layout/view_password_edit_0", R.layout.view_password_edit);
            sKeys.put("layout/view_popup_select_label_0", R.layout.view_popup_select_label);
            sKeys.put("layout/view_popup_select_menu_0", R.layout.view_popup_select_menu);
            sKeys.put("layout/view_refresh_footer_0", R.layout.view_refresh_footer);
            sKeys.put("layout/view_refresh_header_0", R.layout.view_refresh_header);
            // Final entry. A layout handled by the switch but missing here would still bind by
            // resource id, while getLayoutId would return 0 for its tag.
            sKeys.put("layout/view_title_bar_0", R.layout.view_title_bar);
        }
    }
}
