// Stand-in for the IM SDK's storage manager (an outside SDK): an IM client's named cache stores, each
// opened once on first request.
package com.bytedance.im.core.internal.utils;

import java.util.HashMap;
import java.util.Map;

import im.core.client.ImClientCore;

public class StorageManager {
    private final ImClientCore client;
    private final Map<String, CacheStore> stores = new HashMap<>();

    public StorageManager(ImClientCore client) {
        this.client = client;
    }

    public synchronized CacheStore getStore(String name) {
        CacheStore store = stores.get(name);
        if (store == null) {
            store = new CacheStore(client.getHost().getApplicationContext(), name);
            stores.put(name, store);
        }
        return store;
    }
}
