/*
 * Adds five app-level screens to group "app": loadInto maps each "/app/..." key to an ACTIVITY
 * RouteMeta whose target class sits under com.galsara.live.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galsara.live.RealPersonAuthActivity;
import com.galsara.live.activity.MainActivity;
import com.galsara.live.activity.SplashActivity;
import com.galsara.live.activity.StartActivity;
import com.galsara.live.dialog.ActiveWebActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes only into the caller's map; keys are case-sensitive, so "/app/MainActivity" resolves
   * but the stored path "/app/mainactivity" is not itself a key here.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ActiveWebActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveWebActivity.class, "/app/activewebactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    // This class and ActiveWebActivity sit outside the activity package, yet both route under
    // "/app/", because the key and group argument decide the group, not the package.
    atlas.put("/app/RealPersonAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealPersonAuthActivity.class, "/app/realpersonauthactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/StartActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/app/startactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
