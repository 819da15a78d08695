/*
 * Holds fixed references to analytics singletons and hands out two of them: IMService reads the
 * say-hi analytics and the QuavoRia tracker through this class's INSTANCE. The references are
 * resolved once, when the class initializes, so every caller gets the same objects.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import analyticsapi.AnalyticsDataSource;

import analyticsdata.AnalyticsDataSourceImpl;

import com.ss.android.ugc.aweme.im.sdk.chat.analytics.IMSayhiAnalyticsImpl;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.QuavoRiaAnalytics;
import com.ss.android.ugc.aweme.im.service.analytics.IMSayhiAnalytics;

import quavoria.QuavoRiaTracker;

import sayhilog.SayhiLoggerImpl;

import sayhilogapi.SayhiLogger;

public final class AnalyticsProviders {
    public static final AnalyticsProviders INSTANCE = new AnalyticsProviders();

    private static final SayhiLogger sayhiLogger = SayhiLoggerImpl.INSTANCE;

    private static final IMSayhiAnalytics sayhiAnalytics = IMSayhiAnalyticsImpl.instance;

    /**
     * Returned by getChatAnalytics, which IMService exposes as its search service.
     */
    private static final QuavoRiaTracker chatAnalyticsFactory = QuavoRiaAnalytics.INSTANCE;

    private static final AnalyticsDataSource dataSource = AnalyticsDataSourceImpl.INSTANCE;

    public final IMSayhiAnalytics getSayhiAnalytics() {
        return sayhiAnalytics;
    }

    public final QuavoRiaTracker getChatAnalytics() {
        return chatAnalyticsFactory;
    }

    private AnalyticsProviders() {}
}
