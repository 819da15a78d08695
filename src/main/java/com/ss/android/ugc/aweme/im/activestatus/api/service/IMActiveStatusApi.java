/*
 * Service contract for the active-status feature: factories for scene handlers, listeners and
 * clients, getters for its logger, provider, repository and source, and cache and teardown calls.
 * Callers reach the registered implementation through get(). get() reads ApiHolder's lazy value,
 * so ServiceLocator is queried on first use and the same instance is returned afterwards.
 */
package com.ss.android.ugc.aweme.im.activestatus.api.service;

import app.im.activestatus.ActiveStatusHolder;
import app.im.activestatus.ActiveStatusManager;
import statusclient.ClientConfig;
import statuslistener.StatusListener;
import statuslogger.ActiveStatusLogger;
import statusprovider.StatusProvider;
import statusrepository.StatusRepository;
import statusrepository.StatusSource;
import app.activestatus.type.ActivityStatusScene;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

public interface IMActiveStatusApi {
    /**
     * The shared holder that get() reads the implementation from.
     */
    ApiHolder holder = ApiHolder.instance;

    ActiveStatusHolder createSceneHandler(ActivityStatusScene activeStatusScene);

    StatusListener createStatusListener(ClientConfig clientConfig);

    void clearCache();

    ActiveStatusManager getActivityStatusClient(ActivityStatusScene activeStatusScene, boolean pullLatest);

    ActiveStatusLogger getStatusLogger();

    StatusProvider getStatusProvider();

    StatusRepository getStatusRepository();

    StatusSource getStatusSource();

    void onDestroy();

    void reset();

    static IMActiveStatusApi get() {
        return holder.getApi();
    }

    /** The peers' activity as the message events read it. */
    default ActiveStatusService activeStatusService() {
        // Builds a new wrapper around this api on every call; nothing is cached here.
        return new ActiveStatusService(this);
    }

    public static final class ApiHolder {
        public static final ApiHolder instance = new ApiHolder();
        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
         * getApi still run ApiFactory once.
         */
        private static final Lazy<IMActiveStatusApi> lazyApi = LazyKt.lazy(ApiFactory.instance);

        private ApiHolder() {
        }

        public final IMActiveStatusApi getApi() {
            return lazyApi.getValue();
        }

        // Resolves the registered implementation on first use.
        static final class ApiFactory extends Lambda<IMActiveStatusApi> implements Function0<IMActiveStatusApi> {
            public static final ApiFactory instance = new ApiFactory();

            ApiFactory() {
                super(0);
            }

            @Override
            public final IMActiveStatusApi invoke() {
                return ServiceLocator.instance().get(IMActiveStatusApi.class);
            }
        }
    }

    public static final class DefaultArgs {
        /**
         * Handles a call with omitted arguments. Bit value 2 in mask means pullLatest was left out
         * and becomes false. A non-null obj is rejected with UnsupportedOperationException before
         * any delegation.
         */
        public static ActiveStatusManager getActivityStatusClient$default(IMActiveStatusApi iMActiveStatusApi, ActivityStatusScene activeStatusScene, boolean pullLatest, int mask, Object obj) {
            if (obj == null) {
                if ((mask & 2) != 0) {
                    pullLatest = false;
                }
                return iMActiveStatusApi.getActivityStatusClient(activeStatusScene, pullLatest);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActivityStatusClient");
        }
    }
}
