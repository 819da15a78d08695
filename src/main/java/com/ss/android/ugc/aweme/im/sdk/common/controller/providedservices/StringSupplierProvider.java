/*
 * Zero-argument function that gives the sessionIdProvider lazy field the StringSupplier singleton,
 * which getSessionIdProvider casts to SessionIdProvider.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.StringSupplier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.sessionIdProvider, read by getSessionIdProvider; super(0) sets arity
 * zero.
 */
final class StringSupplierProvider extends Lambda<StringSupplier> implements Function0<StringSupplier> {
    public static final StringSupplierProvider INSTANCE = new StringSupplierProvider();

    StringSupplierProvider() {
        super(0);
    }

    @Override
    public final StringSupplier invoke() {
        // Returns the existing instance, so the cast in the getter is the only place where a type
        // mismatch could surface.
        return StringSupplier.INSTANCE;
    }
}
