/*
 * Initialiser for IMChatListImpl's sessionMapperHub lazy. invoke returns the SessionMapperHub
 * singleton, and only when that field is first read.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import im.chatlist.sessionusers.SessionMapperHub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SessionMapperHubProvider extends Lambda<SessionMapperHub> implements Function0<SessionMapperHub> {

    public static final SessionMapperHubProvider INSTANCE = new SessionMapperHubProvider();

    SessionMapperHubProvider() {
        super(0);
    }

    @Override
    public final SessionMapperHub invoke() {
        return SessionMapperHub.INSTANCE;
    }
}
