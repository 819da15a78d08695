/*
 * Declares the push service: connect and disconnect, plus access to a push callback and a message
 * handler, resolved lazily once through the service locator.
 */
package com.ss.android.ugc.aweme.im.push.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import imcallback.ImMessageListener;
import imcallback.PushCallback;

public interface IMPushApi {
    Provider Companion = Provider.provider;

    PushCallback getPushService();

    void connect();

    void disconnect();

    ImMessageListener getPushHandler();

    final class Provider {

        static final Provider provider = new Provider();

        /**
         * The locator is first asked on the first getApi() call, and the cached result is returned
         * after that.
         */
        private static final Lazy<IMPushApi> lazyApi = LazyKt.lazy(PushApiLoader.INSTANCE);

        public final IMPushApi getApi() {
            return lazyApi.getValue();
        }

        private Provider() { }
    }
}
