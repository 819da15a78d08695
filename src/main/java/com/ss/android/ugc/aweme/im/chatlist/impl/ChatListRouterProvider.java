package com.ss.android.ugc.aweme.im.chatlist.impl;

import router.ChatRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier that always returns the single ChatRouter instance.
 */
final class ChatListRouterProvider extends Lambda<ChatRouter> implements Function0<ChatRouter> {

    public static final ChatListRouterProvider INSTANCE = new ChatListRouterProvider();

    /**
     * Arity 0 matches Function0.
     */
    ChatListRouterProvider() {
        super(0);
    }

    @Override
    public final ChatRouter invoke() {
        return ChatRouter.INSTANCE;
    }
}
