// Stand-in for the Gecko offline-package SDK's client registry (an outside SDK, obfuscated names kept as the code calls
// them): b.a(accessKey) gives the client set up for that access key. No Gecko client is set up here (the SDK's init
// is not part of the app's build), so it finds none.
package com.bytedance.lanvera;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GeckoClientRegistry {
    public static final GeckoClientRegistry b = new GeckoClientRegistry();

    private final Map<String, GeckoClient> clients = new ConcurrentHashMap<>();

    private GeckoClientRegistry() {
    }

    public GeckoClient a(String accessKey) {
        return clients.get(accessKey);
    }
}
