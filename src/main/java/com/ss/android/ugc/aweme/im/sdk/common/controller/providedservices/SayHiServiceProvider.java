/*
 * Zero-argument function that builds the SayHiServiceImpl held by emojiPanelProvider, which
 * getEmojiPanelProvider casts to EmojiPanelProvider.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.SayHiServiceImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.emojiPanelProvider, read by getEmojiPanelProvider.
 */
final class SayHiServiceProvider extends Lambda<SayHiServiceImpl> implements Function0<SayHiServiceImpl> {
    public static final SayHiServiceProvider INSTANCE = new SayHiServiceProvider();

    SayHiServiceProvider() {
        // Arity zero matches Function0, the shape that lazy expects for an initializer.
        super(0);
    }

    @Override
    public final SayHiServiceImpl invoke() {
        return new SayHiServiceImpl();
    }
}
