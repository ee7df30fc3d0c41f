/*
 * Maps group name "marbles" to ARouter$$Group$$marbles, so that group's routes enter the table
 * only once that class's loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$game_marbles implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("marbles", ARouter$$Group$$marbles.class);
  }
}
