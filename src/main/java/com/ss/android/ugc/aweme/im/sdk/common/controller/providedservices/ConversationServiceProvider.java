package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.ChatDetailEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for LaunchConfig.conversationService, read by getGroupChatPanelOpener; super(0) sets
 * arity zero.
 */
final class ConversationServiceProvider extends Lambda<ChatDetailEntry> implements Function0<ChatDetailEntry> {
    public static final ConversationServiceProvider INSTANCE = new ConversationServiceProvider();

    ConversationServiceProvider() {
        super(0);
    }

    @Override
    public final ChatDetailEntry invoke() {
        // Returns a shared singleton, so every call yields the same object.
        return ChatDetailEntry.INSTANCE;
    }
}
