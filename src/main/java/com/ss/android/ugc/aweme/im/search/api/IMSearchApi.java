/*
 * Defines a search API that hands out search sessions and can be released. A companion resolves
 * the registered implementation once through SearchApiProvider and caches it.
 */
package com.ss.android.ugc.aweme.im.search.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import session.SearchSession;

public interface IMSearchApi {

    public static final Companion companion = Companion.instance;

    SearchSession getSearchSession();

    void release();

    public static final class Companion {
        static final Companion instance = new Companion();
        /**
         * The lookup runs on the first getApi call; later calls return the same instance.
         */
        private static final Lazy<IMSearchApi> apiLazy = LazyKt.lazy(SearchApiProvider.instance);

        private Companion() {}

        public final IMSearchApi getApi() {
            return apiLazy.getValue();
        }
    }
}
