package com.ss.android.vesdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the VE SDK's custom parameter table: f() is the process-wide table, r(key, value) sets one
 * entry. The engine that would read them is not rebuilt; the entries are kept.
 */
public final class j0_2 {
    private static final j0_2 INSTANCE = new j0_2();

    private final Map<String, Object> params = new LinkedHashMap<>();

    public static j0_2 f() {
        return INSTANCE;
    }

    public synchronized void r(String key, Object value) {
        params.put(key, value);
    }
}
