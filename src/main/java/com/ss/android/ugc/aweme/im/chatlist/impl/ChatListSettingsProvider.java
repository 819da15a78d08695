package com.ss.android.ugc.aweme.im.chatlist.impl;

import im.chatlist.sessionusers.SessionMapperHub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier for IMChatListImpl. It returns the shared SessionMapperHub instead of building
 * one.
 */
final class ChatListSettingsProvider extends Lambda<SessionMapperHub> implements Function0<SessionMapperHub> {

    public static final ChatListSettingsProvider INSTANCE = new ChatListSettingsProvider();

    /**
     * Arity 0 matches Function0.
     */
    ChatListSettingsProvider() {
        super(0);
    }

    @Override
    public final SessionMapperHub invoke() {
        return SessionMapperHub.INSTANCE;
    }
}
