package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import app.im.sayhi.QuavoRiaExpImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.conversationStateStore, read by getConversationStateStore; super(0) sets
 * arity zero.
 */
final class ConversationStateStoreProvider extends Lambda<QuavoRiaExpImpl> implements Function0<QuavoRiaExpImpl> {
    public static final ConversationStateStoreProvider INSTANCE = new ConversationStateStoreProvider();

    ConversationStateStoreProvider() {
        super(0);
    }

    @Override
    public final QuavoRiaExpImpl invoke() {
        // Returns the shared QuavoRiaExpImpl singleton.
        return QuavoRiaExpImpl.INSTANCE;
    }
}
