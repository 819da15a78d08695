// Stand-in for the video engine SDK's global PlayerSettings (an outside SDK, not here): the
// process-wide player switches and values, kept by key.
package com.ss.ttm.player;

import java.util.concurrent.ConcurrentHashMap;

public final class PlayerSettings {
    private static final ConcurrentHashMap<Integer, Integer> VALUES = new ConcurrentHashMap<>();

    private PlayerSettings() {
    }

    public static void setInt(int key, int value) {
        VALUES.put(key, value);
    }

    public static void setBoolean(int key, boolean value) {
        VALUES.put(key, value ? 1 : 0);
    }
}
