/*
 * Registers PageInterceptor for the lib_common module into the caller's interceptor map under the
 * integer key 1, its priority; another interceptor would need a different key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.example.common.base.page.PageInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, PageInterceptor.class);
  }
}
