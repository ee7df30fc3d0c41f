/*
 * Registers four live-room screens under group "live": loadInto maps each "/live/..." key to an
 * ACTIVITY RouteMeta whose target class comes from com.belvolix.live.ui.activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvolix.live.ui.activity.LiveAudienceActivity;
import com.belvolix.live.ui.activity.MicPlayActivity;
import com.belvolix.live.ui.activity.PlayActivity;
import com.belvolix.live.ui.activity.SetupBeautyActivity;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  /**
   * Each build call passes null for parameter types, so these entries declare no typed parameters
   * in the table; priority -1 and extra Integer.MIN_VALUE are the same for all four.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveAudienceActivity", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceActivity.class, "/live/liveaudienceactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/MicPlayActivity", RouteMeta.build(RouteType.ACTIVITY, MicPlayActivity.class, "/live/micplayactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/PlayActivity", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/live/playactivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/SetupBeautyActivity", RouteMeta.build(RouteType.ACTIVITY, SetupBeautyActivity.class, "/live/setupbeautyactivity", "live", null, -1, Integer.MIN_VALUE));
  }
}
