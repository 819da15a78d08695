package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import sayhi.AuthStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.imUserRepository, read by getImUserRepository.
 */
final class ImUserRepositoryProvider extends Lambda<AuthStatus> implements Function0<AuthStatus> {
    public static final ImUserRepositoryProvider INSTANCE = new ImUserRepositoryProvider();

    ImUserRepositoryProvider() {
        super(0);
    }

    @Override
    public final AuthStatus invoke() {
        // Returns the shared AuthStatus singleton.
        return AuthStatus.INSTANCE;
    }
}
