package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.StringSupplier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.settingsService, read by getSessionIdProvider; super(0) sets arity
 * zero.
 */
final class UserServiceProvider extends Lambda<StringSupplier> implements Function0<StringSupplier> {
    public static final UserServiceProvider INSTANCE = new UserServiceProvider();

    UserServiceProvider() {
        super(0);
    }

    @Override
    public final StringSupplier invoke() {
        // Returns the shared StringSupplier singleton.
        return StringSupplier.INSTANCE;
    }
}
