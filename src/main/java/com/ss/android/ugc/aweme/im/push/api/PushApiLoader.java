/*
 * Serves as the lazy initializer for IMPushApi.Provider, looking up the registered IMPushApi
 * implementation in the service locator.
 */
package com.ss.android.ugc.aweme.im.push.api;

import service.locator.ServiceLocator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class PushApiLoader extends Lambda<IMPushApi> implements Function0<IMPushApi> {
    public static final PushApiLoader INSTANCE = new PushApiLoader();

    PushApiLoader() {
        super(0);
    }

    @Override
    public final IMPushApi invoke() {
        return ServiceLocator.instance()
              .get(IMPushApi.class);
    }
}
