// Stand-in for the IM SDK's conversation property store (an outside SDK, and no messaging server
// here): string properties by conversation and key, kept in memory.
package com.bytedance.im.core.model;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class PropertyModel {
    private final Map<String, Map<String, String>> properties = new HashMap<>();

    public synchronized String getProperty(String conversationId, String key) {
        Map<String, String> own = properties.get(conversationId);
        return own == null ? null : own.get(key);
    }

    /** Sets the property at once (nothing to wait for); a null value removes it. */
    public synchronized Object setProperty(String conversationId, String key, String value, int action, boolean sync,
                                           Continuation<? super Unit> continuation) {
        Map<String, String> own = properties.get(conversationId);
        if (own == null) {
            own = new HashMap<>();
            properties.put(conversationId, own);
        }
        if (value == null) {
            own.remove(key);
        } else {
            own.put(key, value);
        }
        return Unit.INSTANCE;
    }
}
