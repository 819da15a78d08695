// Stand-in for the IM SDK's push manager (the messaging server's pushes, an outside host): no push
// channel here; start and stop are only logged.
package com.bytedance.im.core.internal.utils;

import im.core.client.ImClientCore;

public class PushManager {
    private final ImClientCore client;

    public PushManager(ImClientCore client) {
        this.client = client;
    }

    public void start() {
        client.getLogger().info("PushManager start, no push channel");
    }

    public void stop() {
        client.getLogger().info("PushManager stop");
    }
}
