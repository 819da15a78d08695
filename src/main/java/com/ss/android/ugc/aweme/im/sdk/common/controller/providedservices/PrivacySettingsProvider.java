/*
 * Zero-argument function that builds the PrivacySettings object held in the privacySettings lazy
 * field.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import kotlin.jvm.internal.Lambda;

import settings.privacy.PrivacySettings;

import kotlin.jvm.functions.Function0;

/**
 * Initializer for ImProvidedServices.privacySettings; super(0) declares a zero-argument function.
 */
final class PrivacySettingsProvider extends Lambda<PrivacySettings> implements Function0<PrivacySettings> {
    public static final PrivacySettingsProvider INSTANCE = new PrivacySettingsProvider();

    PrivacySettingsProvider() {
        super(0);
    }

    @Override
    public final PrivacySettings invoke() {
        // Makes a new object on each call; only one copy exists because the lazy field stores its
        // first successful result.
        return new PrivacySettings();
    }
}
