/*
 * Maps the group name "rzui" to the ARouter$$Group$$rzui class, storing the class itself rather
 * than an instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$rzui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This key must equal the group string "rzui" passed in each RouteMeta of that group class.
    routes.put("rzui", ARouter$$Group$$rzui.class);
  }
}
