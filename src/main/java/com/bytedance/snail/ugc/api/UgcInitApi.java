/*
 * Declares two initialization entry points of the content feature, an immediate init and a
 * deferred one, and hands out the implementation registered with ServiceLocator through
 * COMPANION.getApi(). The lookup runs once, on the first getApi call, and the lazy holder caches
 * the result.
 */
package com.bytedance.snail.ugc.api;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

public interface UgcInitApi {

    public static final Companion COMPANION = Companion.INSTANCE;

    void init(Context context);

    void initDeferred(Context context);

    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        private static final Lazy<UgcInitApi> apiLazy = LazyKt.lazy(ApiProvider.INSTANCE);

        private Companion() {
            super();
        }

        public final UgcInitApi getApi() {
            return Companion.apiLazy.getValue();
        }


        static final class ApiProvider extends Lambda<UgcInitApi> implements Function0<UgcInitApi> {

            public static final ApiProvider INSTANCE = new ApiProvider();

            ApiProvider() {
                super(0);
            }

            @Override
            public final UgcInitApi invoke() {
                // Runs only from the lazy holder, so the ServiceLocator is queried on first use.
                return ServiceLocator.instance().get(UgcInitApi.class);
            }

        }

    }
}
