package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.ChatTypeChecker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.chatRepository; super(0) declares a zero-argument function.
 */
final class ChatRepositoryProvider extends Lambda<ChatTypeChecker> implements Function0<ChatTypeChecker> {
    public static final ChatRepositoryProvider INSTANCE = new ChatRepositoryProvider();

    ChatRepositoryProvider() {
        super(0);
    }

    @Override
    public final ChatTypeChecker invoke() {
        // Returns a shared singleton, so caching adds no extra instance.
        return ChatTypeChecker.INSTANCE;
    }
}
