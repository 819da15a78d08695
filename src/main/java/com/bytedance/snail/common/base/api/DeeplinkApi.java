package com.bytedance.snail.common.base.api;

import df2.h_2;
import df2.i_2;

import service.locator.ServiceLocator;

public interface DeeplinkApi {
    DeeplinkApiHolder companion = DeeplinkApiHolder.INSTANCE;

    public boolean canHandle(String deeplink);

    final class DeeplinkApiHolder {
        static final DeeplinkApiHolder INSTANCE = new DeeplinkApiHolder();

        /**
         * The lookup runs on the first getService call, not at class load. Later calls return the
         * same cached result, null included.
         */
        private static final h_2<DeeplinkApi> serviceLazy = i_2.b(() -> ServiceLocator.instance().getService(DeeplinkApi.class));

        public final DeeplinkApi getService() {
            return serviceLazy.getValue();
        }

        private DeeplinkApiHolder() {
        }
    }
}
