package com.ss.android.vesdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the VE SDK's custom parameter table: f() is the process-wide table, r(key, value) sets one
 * entry. The engine that would read them is not rebuilt; the entries are kept.
 */
public final class CustomParams {
    private static final CustomParams INSTANCE = new CustomParams();

    private final Map<String, Object> params = new LinkedHashMap<>();

    public static CustomParams f() {
        return INSTANCE;
    }

    public synchronized void r(String key, Object value) {
        params.put(key, value);
    }
}
