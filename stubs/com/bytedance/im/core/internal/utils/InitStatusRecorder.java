// Stand-in for the IM SDK's init status recorder (its records go to the SDK's monitoring, an outside
// service): the last init status of each inbox, written to the client's logger.
package com.bytedance.im.core.internal.utils;

import java.util.HashMap;
import java.util.Map;

import im.core.client.ImClientCore;

public class InitStatusRecorder {
    private final ImClientCore client;
    private final Map<Integer, Integer> statuses = new HashMap<>();

    public InitStatusRecorder(ImClientCore client) {
        this.client = client;
    }

    public synchronized void record(int inbox, int status) {
        statuses.put(inbox, status);
        client.getLogger().info("InitStatusRecorder", "inbox " + inbox + " status " + status);
    }
}
