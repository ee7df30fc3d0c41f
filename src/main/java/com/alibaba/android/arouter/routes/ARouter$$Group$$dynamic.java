/*
 * Registers a single route, "/dynamic/DynamicDetailActivity", in group "dynamic"; loadInto puts
 * its ACTIVITY RouteMeta into the map the caller supplies and does nothing else.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.dynamic.activity.DynamicDetailActivity;

import java.util.Map;

public class ARouter$$Group$$dynamic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dynamic/DynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/dynamic/dynamicdetailactivity", "dynamic", null, -1, Integer.MIN_VALUE));
  }
}
