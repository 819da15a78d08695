/*
 * Initialiser for IMChatListImpl's progressCallbacks lazy. invoke returns the shared
 * DebugEventLog, which getProgressCallbacks casts to ProgressCallbacks.
 */
package com.ss.android.ugc.aweme.im.chatlist.impl;

import app.im.analytics.DebugEventLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DebugEventLogProvider extends Lambda<DebugEventLog> implements Function0<DebugEventLog> {

    public static final DebugEventLogProvider INSTANCE = new DebugEventLogProvider();

    DebugEventLogProvider() {
        super(0);
    }

    @Override
    public final DebugEventLog invoke() {
        return DebugEventLog.shared;
    }
}
