// Stand-in for a Gecko offline-package SDK client (an outside SDK, obfuscated names as the code calls them): f() is its config.
package com.bytedance.lanvera;

public final class GeckoClient {
    private final GeckoClientConfig config;

    public GeckoClient(GeckoClientConfig config) {
        this.config = config;
    }

    public GeckoClientConfig f() {
        return config;
    }
}
