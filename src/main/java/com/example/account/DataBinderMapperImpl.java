/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for 22
 * layouts. getDataBinder maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number and checks the root view's tag against an
 * exact string before constructing the binding. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup. The two tables and the switch must list the same
 * layouts with the same tag strings, or a layout binds by id but not by tag, or the reverse. All
 * tables are static and filled once when the class loads.
 */
package com.example.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.account.databinding.ActivityAboutUsBindingImpl;
import com.example.account.databinding.ActivityContactBindingImpl;
import com.example.account.databinding.ActivityEditInfoBindingImpl;
import com.example.account.databinding.ActivityExchangeBindingImpl;
import com.example.account.databinding.ActivityLanguageBindingImpl;
import com.example.account.databinding.ActivityLiveIncomeBindingImpl;
import com.example.account.databinding.ActivityLogOutBindingImpl;
import com.example.account.databinding.ActivityLoginBindingImpl;
import com.example.account.databinding.ActivityRechargeBindingImpl;
import com.example.account.databinding.ActivityResetGenderBindingImpl;
import com.example.account.databinding.ActivityResetNickBindingImpl;
import com.example.account.databinding.ActivityResetPasswordBindingImpl;
import com.example.account.databinding.ActivityUserInfoBindingImpl;
import com.example.account.databinding.ActivityVipPrivilegeBindingImpl;
import com.example.account.databinding.FragmentAccountBindingImpl;
import com.example.account.databinding.FragmentContactBindingImpl;
import com.example.account.databinding.ItemContactBindingImpl;
import com.example.account.databinding.ItemLanguageBindingImpl;
import com.example.account.databinding.ItemMeButtonBindingImpl;
import com.example.account.databinding.ItemRechargeBindingImpl;
import com.example.account.databinding.ItemUserDynamicBindingImpl;
import com.example.account.databinding.ViewSettingDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Layouts from other modules are resolved
 * through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout that is not in this table.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYEDITINFO = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYLIVEINCOME = 6;

  private static final int LAYOUT_ACTIVITYLOGOUT = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYRECHARGE = 9;

  private static final int LAYOUT_ACTIVITYRESETGENDER = 10;

  private static final int LAYOUT_ACTIVITYRESETNICK = 11;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYUSERINFO = 13;

  private static final int LAYOUT_ACTIVITYVIPPRIVILEGE = 14;

  private static final int LAYOUT_FRAGMENTACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTCONTACT = 16;

  private static final int LAYOUT_ITEMCONTACT = 17;

  private static final int LAYOUT_ITEMLANGUAGE = 18;

  private static final int LAYOUT_ITEMMEBUTTON = 19;

  private static final int LAYOUT_ITEMRECHARGE = 20;

  private static final int LAYOUT_ITEMUSERDYNAMIC = 21;

  /**
   * Highest local number; a new layout needs the next value, 23, plus a row in both lookup tables
   * and a case in the switch.
   */
  private static final int LAYOUT_VIEWSETTINGDRAWER = 22;

  /**
   * Key is the R.layout resource id, value the local number; initial capacity 22 matches the
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Resource ids are read here at class load, so the switch in getDataBinder works only with the
    // local numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_income, LAYOUT_ACTIVITYLIVEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_gender, LAYOUT_ACTIVITYRESETGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_nick, LAYOUT_ACTIVITYRESETNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_privilege, LAYOUT_ACTIVITYVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_button, LAYOUT_ITEMMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_dynamic, LAYOUT_ITEMUSERDYNAMIC);
    // Twenty-two puts; a repeated resource id would overwrite the earlier local number and leave
    // that case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting_drawer, LAYOUT_VIEWSETTINGDRAWER);
  }

  /**
   * Builds the binding for a single root view: resource id to local number, tag check, then one
   * case per layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 8 and reaches the LAYOUT_ACTIVITYLOGIN case; an id
    // missing from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id not in the table skips every check and falls through to return null, even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a case, so this throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Compared with equals on the expected string, so a tag that is not a String never
          // matches.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A different tag, for example "layout/activity_contact_0" on an activity_about_us view,
          // ends here and the message shows the tag received.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Reached only for local number 6, which the table gives for
        // R.layout.activity_live_income.
        case  LAYOUT_ACTIVITYLIVEINCOME: {
          if ("layout/activity_live_income_0".equals(tag)) {
            return new ActivityLiveIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_log_out_0".equals(tag)) {
            return new ActivityLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out is invalid. Received: " + tag);
        }
        // Worked case: local number 8 with tag "layout/activity_login_0" builds
        // ActivityLoginBindingImpl from the component and view; any other tag throws below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETGENDER: {
          if ("layout/activity_reset_gender_0".equals(tag)) {
            return new ActivityResetGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETNICK: {
          if ("layout/activity_reset_nick_0".equals(tag)) {
            return new ActivityResetNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPRIVILEGE: {
          if ("layout/activity_vip_privilege_0".equals(tag)) {
            return new ActivityVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEBUTTON: {
          if ("layout/item_me_button_0".equals(tag)) {
            return new ItemMeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE: {
          if ("layout/item_recharge_0".equals(tag)) {
            return new ItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDYNAMIC: {
          if ("layout/item_user_dynamic_0".equals(tag)) {
            return new ItemUserDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_dynamic is invalid. Received: " + tag);
        }
        // Last case, local number 22; its tag string must match the InnerLayoutIdLookup entry for
        // view_setting_drawer.
        case  LAYOUT_VIEWSETTINGDRAWER: {
          if ("layout/view_setting_drawer_0".equals(tag)) {
            return new ViewSettingDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-local mapping as the single-view overload, used here only to decide whether the
    // tag check applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding, so this overload returns null for every layout once the
    // tag check passes.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 is also the answer below for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_recharge_0" gives R.layout.item_recharge; a tag from another module
    // gives null, turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvolix.core.DataBinderMapperImpl());
    result.add(new com.belvolix.net.DataBinderMapperImpl());
    result.add(new com.belvolix.picselector.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.example.framework.DataBinderMapperImpl());
    result.add(new com.example.glide.DataBinderMapperImpl());
    result.add(new com.example.topsheet.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Two known ids, so capacity 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Id 1 is the only name this mapper adds beside the catch-all 0.
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; each tag here must equal the
     * string the switch in getDataBinder compares for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The fully qualified com.example.account.R names the same class the unqualified R above
      // resolves to in this package, so both tables use the same resource ids.
      sKeys.put("layout/activity_about_us_0", com.example.account.R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_0", com.example.account.R.layout.activity_contact);
      sKeys.put("layout/activity_edit_info_0", com.example.account.R.layout.activity_edit_info);
      sKeys.put("layout/activity_exchange_0", com.example.account.R.layout.activity_exchange);
      sKeys.put("layout/activity_language_0", com.example.account.R.layout.activity_language);
      sKeys.put("layout/activity_live_income_0", com.example.account.R.layout.activity_live_income);
      sKeys.put("layout/activity_log_out_0", com.example.account.R.layout.activity_log_out);
      sKeys.put("layout/activity_login_0", com.example.account.R.layout.activity_login);
      sKeys.put("layout/activity_recharge_0", com.example.account.R.layout.activity_recharge);
      sKeys.put("layout/activity_reset_gender_0", com.example.account.R.layout.activity_reset_gender);
      sKeys.put("layout/activity_reset_nick_0", com.example.account.R.layout.activity_reset_nick);
      sKeys.put("layout/activity_reset_password_0", com.example.account.R.layout.activity_reset_password);
      sKeys.put("layout/activity_user_info_0", com.example.account.R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_privilege_0", com.example.account.R.layout.activity_vip_privilege);
      sKeys.put("layout/fragment_account_0", com.example.account.R.layout.fragment_account);
      sKeys.put("layout/fragment_contact_0", com.example.account.R.layout.fragment_contact);
      sKeys.put("layout/item_contact_0", com.example.account.R.layout.item_contact);
      sKeys.put("layout/item_language_0", com.example.account.R.layout.item_language);
      sKeys.put("layout/item_me_button_0", com.example.account.R.layout.item_me_button);
      sKeys.put("layout/item_recharge_0", com.example.account.R.layout.item_recharge);
      sKeys.put("layout/item_user_dynamic_0", com.example.account.R.layout.item_user_dynamic);
      // Twenty-two entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP and the switch
      // cases.
      sKeys.put("layout/view_setting_drawer_0", com.example.account.R.layout.view_setting_drawer);
    }
  }
}
