// Stands for the IM SDK's lock helper: the dispatcher an IM client's database work runs on, one
// task at a time (a single thread), so reads and writes of the local store never interleave.
// It holds no per-login state, so reset (at logout) keeps the dispatcher.
package com.bytedance.im.core.internal.utils;

import im.core.client.ImClientApi;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class LockHelper {
    private final CoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-db-lock");
        thread.setDaemon(true);
        return thread;
    }));

    public LockHelper(ImClientApi client) {
    }

    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    public void reset() {
    }
}
