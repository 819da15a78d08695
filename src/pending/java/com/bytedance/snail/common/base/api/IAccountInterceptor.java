package com.bytedance.snail.common.base.api;

import account.Interceptor;

public interface IAccountInterceptor {
    public Interceptor getInterceptorConfig();
}
