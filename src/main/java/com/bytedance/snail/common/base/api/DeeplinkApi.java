/*
 * Declares a single deeplink capability check, plus a holder that fetches the implementation from
 * ServiceLocator on the first getService call and reuses it afterwards.
 */
package com.bytedance.snail.common.base.api;

import kotlin.Lazy;
import kotlin.LazyKt;

import service.locator.ServiceLocator;

public interface DeeplinkApi {
    DeeplinkApiHolder companion = DeeplinkApiHolder.INSTANCE;

    public boolean canHandle(String deeplink);

    final class DeeplinkApiHolder {
        static final DeeplinkApiHolder INSTANCE = new DeeplinkApiHolder();

        /**
         * LazyKt.lazy uses synchronized initialization by default, so concurrent first calls
         * perform one lookup.
         */
        private static final Lazy<DeeplinkApi> serviceLazy = LazyKt.lazy(() -> ServiceLocator.instance().get(DeeplinkApi.class));

        public final DeeplinkApi getService() {
            return serviceLazy.getValue();
        }

        private DeeplinkApiHolder() {
        }
    }
}
