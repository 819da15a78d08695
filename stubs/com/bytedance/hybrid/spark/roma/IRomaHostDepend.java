// Stand-in for the Spark SDK's Roma host depend: what a host gives the short-link resolver (its settings,
// its event reporter, whether missing params abort, and the page that takes a link that cannot be resolved).
package com.bytedance.hybrid.spark.roma;

import org.json.JSONObject;

public interface IRomaHostDepend {
    /** The host's setting under key, read as type; null when the host has none. */
    <T> T getSettings(String key, Class<T> type);

    /** Whether missing required params make the resolving fail. */
    boolean isStrictMode();

    void reportEvent(String event, JSONObject params);

    /** The page that opens a short link the resolver could not turn into a long one; null or blank for none. */
    String getFallbackBaseUrl();
}
