package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import sayhi.AuthStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.networkService, read by getImUserRepository.
 */
final class SettingsProvider extends Lambda<AuthStatus> implements Function0<AuthStatus> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(0);
    }

    @Override
    public final AuthStatus invoke() {
        // Returns the shared AuthStatus singleton.
        return AuthStatus.INSTANCE;
    }
}
