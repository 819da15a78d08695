/*
 * Initialiser for IMChatListImpl's connectionCallbacks lazy. invoke returns the ChatRouter
 * singleton, which getConnectionCallbacks casts to ConnectionCallbacks.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import router.ChatRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChatRouterProvider extends Lambda<ChatRouter> implements Function0<ChatRouter> {

    public static final ChatRouterProvider INSTANCE = new ChatRouterProvider();

    ChatRouterProvider() {
        super(0);
    }

    @Override
    public final ChatRouter invoke() {
        return ChatRouter.INSTANCE;
    }
}
