// Stand-in for the IM SDK's pull intervals (an outside SDK): the wait the server asks between pulls,
// per inbox and for all inboxes (0 until the server gives one; reset to 0). In memory.
package com.bytedance.im.core.internal.utils;

import java.util.HashMap;
import java.util.Map;

public class PullIntervals {
    private final Map<Integer, Long> perInbox = new HashMap<>();
    private long global;

    public synchronized long intervalOf(int inboxType) {
        Long interval = perInbox.get(inboxType);
        return interval == null ? 0L : interval;
    }

    public synchronized void update(long interval, int inboxType) {
        perInbox.put(inboxType, interval);
    }

    public synchronized void reset(int inboxType) {
        perInbox.remove(inboxType);
    }

    public synchronized long current() {
        return global;
    }

    public synchronized void update(long interval) {
        global = interval;
    }

    public synchronized void reset() {
        global = 0L;
    }
}
