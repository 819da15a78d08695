// Stand-in for the IM SDK's connection manager (the messaging server's long connection, an outside
// host): it only keeps whether the host last reported the socket connected; nothing connects here.
package com.bytedance.im.core.internal.utils;

import android.content.Context;

import im.core.client.ImClientCore;

public class ConnectionManager {
    private final ImClientCore client;
    private volatile boolean wsConnected;

    public ConnectionManager(ImClientCore client) {
        this.client = client;
    }

    public void init(Context context, init.ClientInitializer initializer) {
        client.getLogger().info("ConnectionManager init, no messaging server");
    }

    public void start() {
    }

    public void stop() {
        wsConnected = false;
    }

    public void onWsConnected() {
        wsConnected = true;
    }

    public void onWsConnectFailed() {
        wsConnected = false;
    }

    public boolean isWsConnected() {
        return wsConnected;
    }
}
