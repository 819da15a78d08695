/*
 * Zero-argument function that builds the PrivacyServiceImpl held in the privacyService lazy field.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import privacyservice.PrivacyServiceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.privacyService; super(0) declares a zero-argument function.
 */
final class PrivacyServiceProvider extends Lambda<PrivacyServiceImpl> implements Function0<PrivacyServiceImpl> {
    public static final PrivacyServiceProvider INSTANCE = new PrivacyServiceProvider();

    PrivacyServiceProvider() {
        super(0);
    }

    @Override
    public final PrivacyServiceImpl invoke() {
        // Creates a new instance on each call; the lazy field keeps the first one built without an
        // exception and returns it on every later read.
        return new PrivacyServiceImpl();
    }
}
