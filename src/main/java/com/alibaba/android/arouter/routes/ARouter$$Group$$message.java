/*
 * Registers one route, "/message/ChatActivity", in group "message", putting its ACTIVITY RouteMeta
 * into the caller's map; the stored path is the lower-cased "/message/chatactivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvolix.message.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/chatactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
