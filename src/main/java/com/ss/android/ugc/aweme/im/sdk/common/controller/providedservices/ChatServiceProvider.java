/*
 * Zero-argument function that supplies the IMChatService singleton to ImProvidedServices'
 * chatService lazy field, whose getter casts it to IIMChatService.
 */
package com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices;

import com.ss.android.ugc.aweme.im.sdk.common.data.service.IMChatService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Initializer for ImProvidedServices.chatService, read by getChatService; super(0) sets arity zero.
 */
final class ChatServiceProvider extends Lambda<IMChatService> implements Function0<IMChatService> {
    public static final ChatServiceProvider INSTANCE = new ChatServiceProvider();

    ChatServiceProvider() {
        super(0);
    }

    @Override
    public final IMChatService invoke() {
        // No new object is made here; the lazy field only delays the first access to IMChatService
        // until getChatService is called.
        return IMChatService.INSTANCE;
    }
}
