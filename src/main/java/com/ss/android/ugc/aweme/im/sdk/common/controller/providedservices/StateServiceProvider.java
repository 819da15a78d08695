/*
 * Zero-argument function that builds the Placeholder held in ImProvidedServices' contactService
 * lazy field.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.Placeholder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.contactService; super(0) declares a zero-argument function.
 */
final class StateServiceProvider extends Lambda<Placeholder> implements Function0<Placeholder> {
    public static final StateServiceProvider INSTANCE = new StateServiceProvider();

    StateServiceProvider() {
        super(0);
    }

    @Override
    public final Placeholder invoke() {
        // Makes a new Placeholder on each call; the lazy field keeps only the first one built
        // without an exception.
        return new Placeholder();
    }
}
