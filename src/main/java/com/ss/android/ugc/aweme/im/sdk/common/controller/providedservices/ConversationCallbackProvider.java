/*
 * Zero-argument function that gives the conversationCallback lazy field the ReplyRepository
 * singleton, which getConversationCallback casts to ConversationCallback.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import chat.reply.ReplyRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.conversationCallback, read by getConversationCallback; super(0) sets arity
 * zero.
 */
final class ConversationCallbackProvider extends Lambda<ReplyRepository> implements Function0<ReplyRepository> {
    public static final ConversationCallbackProvider INSTANCE = new ConversationCallbackProvider();

    ConversationCallbackProvider() {
        super(0);
    }

    @Override
    public final ReplyRepository invoke() {
        // If ReplyRepository does not implement that interface, the cast in the getter throws
        // ClassCastException, not this method.
        return ReplyRepository.INSTANCE;
    }
}
