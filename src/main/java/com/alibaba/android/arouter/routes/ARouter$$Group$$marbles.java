/*
 * Registers the one route of group "marbles", the group that ARouter$$Root$$game_marbles points
 * to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvolix.game.dialog.MarblesGameWebActivity;

import java.util.Map;

public class ARouter$$Group$$marbles implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says MarblesGameActivity but the target class is MarblesGameWebActivity; callers
    // must use the key exactly as written.
    atlas.put("/marbles/MarblesGameActivity", RouteMeta.build(RouteType.ACTIVITY, MarblesGameWebActivity.class, "/marbles/marblesgameactivity", "marbles", null, -1, Integer.MIN_VALUE));
  }
}
