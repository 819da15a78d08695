/*
 * Zero-argument function that fills ImProvidedServices' shareService lazy field, not
 * contactService, with the ProviderResponseContent singleton.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import panel.ProviderResponseContent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.shareService; super(0) declares a zero-argument function.
 */
final class ContactServiceProvider extends Lambda<ProviderResponseContent> implements Function0<ProviderResponseContent> {
    public static final ContactServiceProvider INSTANCE = new ContactServiceProvider();

    ContactServiceProvider() {
        super(0);
    }

    @Override
    public final ProviderResponseContent invoke() {
        // Returns the shared instance; nothing is created per call, so whichever read triggers the
        // lazy gets the same object.
        return ProviderResponseContent.INSTANCE;
    }
}
