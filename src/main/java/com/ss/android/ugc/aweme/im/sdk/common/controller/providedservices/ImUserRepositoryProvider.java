/*
 * Zero-argument function that gives the imUserRepository lazy field the ImUserStore singleton,
 * which getImUserRepository then casts to IMUserRepository.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import sayhi.ImUserStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.imUserRepository, read by getImUserRepository.
 */
final class ImUserRepositoryProvider extends Lambda<ImUserStore> implements Function0<ImUserStore> {
    public static final ImUserRepositoryProvider INSTANCE = new ImUserRepositoryProvider();

    ImUserRepositoryProvider() {
        // Arity zero matches Function0, so lazy can call invoke with no arguments.
        super(0);
    }

    @Override
    public final ImUserStore invoke() {
        // Returns the shared ImUserStore singleton.
        return ImUserStore.INSTANCE;
    }
}
