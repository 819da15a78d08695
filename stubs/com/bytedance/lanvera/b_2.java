// Stand-in for a Gecko offline-package SDK client (an outside SDK, obfuscated names as the code calls them): f() is its config.
package com.bytedance.lanvera;

public final class b_2 {
    private final d_2 config;

    public b_2(d_2 config) {
        this.config = config;
    }

    public d_2 f() {
        return config;
    }
}
