/*
 * Zero-argument function that gives the streakPanel lazy field the StreakConfig singleton, which
 * getStreakPanel casts to StreakPanel.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import streak.StreakConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.streakPanel, read by getStreakPanel; super(0) sets arity zero.
 */
final class StreakPanelProvider extends Lambda<StreakConfig> implements Function0<StreakConfig> {
    public static final StreakPanelProvider INSTANCE = new StreakPanelProvider();

    StreakPanelProvider() {
        super(0);
    }

    @Override
    public final StreakConfig invoke() {
        // No object is created; the lazy field only delays the first access to StreakConfig until
        // the panel is requested.
        return StreakConfig.INSTANCE;
    }
}
