// Stand-in for the token SDK's domain replace manager: keeps the base domain (scheme and host) that the
// app's requests are sent to.
package com.ss.android.token;

public final class DomainReplaceManager {
    private static volatile String baseDomain;

    private DomainReplaceManager() {
    }

    public static void setBaseDomain(String domain) {
        baseDomain = domain;
    }

    public static String getBaseDomain() {
        return baseDomain;
    }
}
