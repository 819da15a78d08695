package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import streak.StreakConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.messageService, read by getStreakPanel; super(0) sets arity zero.
 */
final class NetworkServiceProvider extends Lambda<StreakConfig> implements Function0<StreakConfig> {
    public static final NetworkServiceProvider INSTANCE = new NetworkServiceProvider();

    NetworkServiceProvider() {
        super(0);
    }

    @Override
    public final StreakConfig invoke() {
        // Returns the shared StreakConfig singleton.
        return StreakConfig.INSTANCE;
    }
}
