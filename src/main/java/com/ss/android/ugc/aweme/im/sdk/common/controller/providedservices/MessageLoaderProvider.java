/*
 * Zero-argument function that gives the messageLoader lazy field the ShareConfig singleton, which
 * getMessageLoader casts to MessageLoader.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import share.ShareConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.messageLoader, read by getMessageLoader.
 */
final class MessageLoaderProvider extends Lambda<ShareConfig> implements Function0<ShareConfig> {
    public static final MessageLoaderProvider INSTANCE = new MessageLoaderProvider();

    MessageLoaderProvider() {
        // super(0) records arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final ShareConfig invoke() {
        return ShareConfig.INSTANCE;
    }
}
