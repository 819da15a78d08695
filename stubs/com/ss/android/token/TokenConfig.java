// Stand-in for the token SDK's (session-token manager's) configuration builder: the refresh
// interval, the hosts whose requests carry the session token, and the switch that the app sets.
package com.ss.android.token;

import java.util.ArrayList;
import java.util.List;

public final class TokenConfig {
    long refreshIntervalMillis;
    final List<String> hosts = new ArrayList<>();
    boolean enabled;

    public TokenConfig s(long intervalMillis) {
        refreshIntervalMillis = intervalMillis;
        return this;
    }

    public TokenConfig c(List<String> tokenHosts) {
        hosts.clear();
        hosts.addAll(tokenHosts);
        return this;
    }

    public TokenConfig r(boolean on) {
        enabled = on;
        return this;
    }
}
