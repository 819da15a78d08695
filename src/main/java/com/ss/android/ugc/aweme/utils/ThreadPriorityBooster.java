package com.ss.android.ugc.aweme.utils;

import android.os.Process;

/**
 * Raises the calling thread's priority while a lazily created item is set up off the main thread
 * during the start, and puts it back afterwards: begin() and end() come in pairs on one thread.
 */
public final class ThreadPriorityBooster {
    public static final ThreadPriorityBooster INSTANCE = new ThreadPriorityBooster();

    private final ThreadLocal<Integer> previousPriority = new ThreadLocal<>();

    private ThreadPriorityBooster() {
    }

    public void begin() {
        int tid = Process.myTid();
        previousPriority.set(Process.getThreadPriority(tid));
        Process.setThreadPriority(tid, Process.THREAD_PRIORITY_DISPLAY);
    }

    public void end() {
        Integer previous = previousPriority.get();
        if (previous != null) {
            previousPriority.remove();
            Process.setThreadPriority(Process.myTid(), previous);
        }
    }
}
