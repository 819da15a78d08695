/*
 * Logs Sayhi analytics events through the dispatcher's logger and exposes a lazily computed pair
 * of a resource id and an event name. trackEvent passes the given name and parameter map straight
 * to EventDispatcher's logger, and the nested @ServiceImpl Service forwards to the shared
 * instance. getParams resolves its pair through SayhiParamsProvider on first use and returns the
 * cached value afterwards. A lifecycle observer removes an owner's id set from pendingByOwner when
 * that owner is destroyed.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.events2.EventDispatcher;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;
import settings.privacy.PrivacySettings;
import im.chat.ui.ChatSettingsUpdater;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class IMSayhiAnalyticsImpl implements IMSayhiAnalytics {

    private static final String TAG = "IMSayhiAnalyticsImpl";
    /**
     * Keyed by lifecycle owner. An entry is removed, and its set cleared, in
     * ownerObserver.onDestroy.
     */
    private static final Map<LifecycleOwner, Set<String>> pendingByOwner = new LinkedHashMap<>();

    private static final ChatSettingsUpdater sayhiListener = new PrivacySettings();
    private static final DefaultLifecycleObserver ownerObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
            Set<String> ids = pendingByOwner.remove(owner);
            if (ids != null) {
                ids.clear();
            }
        }
    };
    /**
     * kotlin.lazy in its default mode runs the provider at most once, on the first getValue, with
     * that first call synchronized across threads.
     */
    private static final kotlin.Lazy lazyParams = kotlin.LazyKt.lazy(SayhiParamsProvider.instance);
    public static final IMSayhiAnalyticsImpl instance = new IMSayhiAnalyticsImpl();

    private IMSayhiAnalyticsImpl() {}

    public final kotlin.Pair<Integer, String> getParams() {
        return (kotlin.Pair) lazyParams.getValue();
    }

    @Override
    public void trackEvent(String eventName, Map<String, String> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // params must be non-null; eventName is passed to the logger without a check here.
        EventDispatcher.INSTANCE.getEventLogger().logMap(eventName, params);
    }


    @ServiceImpl
    public static final class Service implements IMSayhiAnalytics {
        private final IMSayhiAnalyticsImpl delegate = IMSayhiAnalyticsImpl.instance;

        @Override
        public void trackEvent(String eventName, Map<String, String> params) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
            delegate.trackEvent(eventName, params);
        }
    }
}
