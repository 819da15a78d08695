package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.SayHiServiceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.sessionService, read by getEmojiPanelProvider.
 */
final class StoreProvider extends Lambda<SayHiServiceImpl> implements Function0<SayHiServiceImpl> {
    public static final StoreProvider INSTANCE = new StoreProvider();

    StoreProvider() {
        super(0);
    }

    @Override
    public final SayHiServiceImpl invoke() {
        // Builds a new SayHiServiceImpl per call; the synchronized lazy caches the first one.
        return new SayHiServiceImpl();
    }
}
