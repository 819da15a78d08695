/*
 * Polling request model: a key that starts as the empty string, plus a last version and a timeout
 * in milliseconds, both starting at 0 and exposed only through getters.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class PollingRequest extends AbsSerializedData {
    private String pollingKey = "";
    private long lastVersion;
    private long timeoutMillis;

    public final String getPollingKey() {
        return pollingKey;
    }

    public final long getLastVersion() {
        return lastVersion;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }
}
