/*
 * Initialiser for IMChatListImpl's idCallback lazy. invoke returns the PendingSessionQueue
 * singleton, which getIdCallback casts to IdCallback.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import im.bridge.PendingSessionQueue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingSessionQueueProvider extends Lambda<PendingSessionQueue> implements Function0<PendingSessionQueue> {

    public static final PendingSessionQueueProvider INSTANCE = new PendingSessionQueueProvider();

    PendingSessionQueueProvider() {
        super(0);
    }

    @Override
    public final PendingSessionQueue invoke() {
        return PendingSessionQueue.INSTANCE;
    }
}
