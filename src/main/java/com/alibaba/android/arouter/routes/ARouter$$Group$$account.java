/*
 * Registers thirteen account screens into a route table: loadInto puts one RouteMeta per screen
 * into the caller's atlas map, keyed by the path string a caller navigates with. Each entry is an
 * ACTIVITY route in group "account", so this method must fill the map for that group before any
 * "/account/..." path can resolve. A later put with an equal key replaces the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.account.activity.AboutUsActivity;
import com.example.account.activity.ApplyLogoutActivity;
import com.example.account.activity.ContactActivity;
import com.example.account.activity.EditInfoActivity;
import com.example.account.activity.ExchangeActivity;
import com.example.account.activity.LanguageActivity;
import com.example.account.activity.LoginActivity;
import com.example.account.activity.RechargeActivity;
import com.example.account.activity.ResetGenderActivity;
import com.example.account.activity.ResetNickActivity;
import com.example.account.activity.ResetPasswordActivity;
import com.example.account.activity.UserInfoActivity;
import com.example.account.activity.VipPrivilegeActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Fills the atlas in place and returns nothing; every value passed to RouteMeta.build is fixed,
   * so repeated calls store equal entries under the same keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments follow RouteMeta.build's order: route type, target class, path, group,
    // parameter-type map (null here), priority -1 and extra Integer.MIN_VALUE. The key keeps its
    // mixed case, e.g. "/account/AboutUsActivity", while the stored path is all lower case; map
    // lookups go by the key, so callers must spell it exactly.
    atlas.put("/account/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/account/aboutusactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ApplyLogoutActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyLogoutActivity.class, "/account/applylogoutactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ContactActivity", RouteMeta.build(RouteType.ACTIVITY, ContactActivity.class, "/account/contactactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/EditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/account/editinfoactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/account/exchangeactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/LanguageActivity", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/account/languageactivity", "account", null, -1, Integer.MIN_VALUE));
    // Group is "account" on every line, matching the first path segment; moving a screen to
    // another group means changing both the key prefix and this argument together.
    atlas.put("/account/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/loginactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/account/rechargeactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ResetGenderActivity", RouteMeta.build(RouteType.ACTIVITY, ResetGenderActivity.class, "/account/resetgenderactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ResetNickActivity", RouteMeta.build(RouteType.ACTIVITY, ResetNickActivity.class, "/account/resetnickactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/ResetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/account/resetpasswordactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/account/userinfoactivity", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/VipPrivilegeActivity", RouteMeta.build(RouteType.ACTIVITY, VipPrivilegeActivity.class, "/account/vipprivilegeactivity", "account", null, -1, Integer.MIN_VALUE));
  }
}
