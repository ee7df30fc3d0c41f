/*
 * Registers three shared screens under group "common", mapping each "/common/..." key to an
 * ACTIVITY RouteMeta with no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.common.activity.FeedbackActivity;
import com.example.common.activity.ReportActivity;
import com.example.common.activity.WebGameActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are independent puts into one map, so their order has no effect; only a repeated key
    // would matter, with the later put winning.
    atlas.put("/common/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/common/feedbackactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/common/reportactivity", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/WebGameActivity", RouteMeta.build(RouteType.ACTIVITY, WebGameActivity.class, "/common/webgameactivity", "common", null, -1, Integer.MIN_VALUE));
  }
}
