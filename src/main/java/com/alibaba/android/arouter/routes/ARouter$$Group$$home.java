/*
 * Registers three home screens under group "home" by putting an ACTIVITY RouteMeta for each into
 * the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.home.activity.ScaleActivity;
import com.example.home.activity.ScaleActivity2;
import com.example.home.activity.WebActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ScaleActivity", RouteMeta.build(RouteType.ACTIVITY, ScaleActivity.class, "/home/scaleactivity", "home", null, -1, Integer.MIN_VALUE));
    // ScaleActivity2 has its own key ending in "2", distinct from "/home/ScaleActivity", so the
    // two entries never overwrite each other and a caller picks the class by that suffix.
    atlas.put("/home/ScaleActivity2", RouteMeta.build(RouteType.ACTIVITY, ScaleActivity2.class, "/home/scaleactivity2", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/home/webactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
