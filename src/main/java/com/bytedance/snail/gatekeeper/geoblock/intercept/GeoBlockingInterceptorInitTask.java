/*
 * Registers GeoBlockInterceptor.INSTANCE with InterceptorRegistry at the end of business
 * preparation, leaving the start phase to the interface's default behaviour.
 */
package com.bytedance.snail.gatekeeper.geoblock.intercept;

import android.content.Context;

import com.bytedance.snail.common.base.api.IBusinessPrepareTask;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;

import app.interceptor.GeoBlockInterceptor;

import interceptor.InterceptorRegistry;

import kotlin.jvm.internal.Intrinsics;

@ServiceImpl
public final class GeoBlockingInterceptorInitTask implements IBusinessPrepareTask {
    @Override // com.bytedance.snail.common.base.api.IBusinessPrepareTask
    public void prepareStart(Context context) {
        // Nothing is registered at this stage; the interceptor is only added in prepareEnd.
        IBusinessPrepareTask.BusinessPrepareDefaults.prepareStart(this, context);
    }

    @Override // com.bytedance.snail.common.base.api.IBusinessPrepareTask
    public void prepareEnd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InterceptorRegistry.register(GeoBlockInterceptor.INSTANCE);
    }
}
