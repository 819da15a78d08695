/*
 * Exposes one getter through which implementers supply an Interceptor configuration.
 */
package com.bytedance.snail.common.base.api;

import intercept.Interceptor;

public interface IAccountInterceptor {
    public Interceptor getInterceptorConfig();
}
