package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.ChatTypeChecker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.sessionProvider; super(0) declares a zero-argument function.
 */
final class SessionServiceProvider extends Lambda<ChatTypeChecker> implements Function0<ChatTypeChecker> {
    public static final SessionServiceProvider INSTANCE = new SessionServiceProvider();

    SessionServiceProvider() {
        super(0);
    }

    @Override
    public final ChatTypeChecker invoke() {
        // Returns a shared singleton, so caching adds no extra instance.
        return ChatTypeChecker.INSTANCE;
    }
}
