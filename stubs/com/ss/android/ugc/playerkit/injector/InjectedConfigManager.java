// Stand-in for the video player kit's config injector: configs the host app injects, by type
// (none is injected here unless registered, so getConfig answers null and callers use defaults).
package com.ss.android.ugc.playerkit.injector;

import java.util.concurrent.ConcurrentHashMap;

public final class InjectedConfigManager {
    private static final ConcurrentHashMap<Class<?>, Object> CONFIGS = new ConcurrentHashMap<>();

    private InjectedConfigManager() {
    }

    public static <T> void register(Class<T> type, T config) {
        CONFIGS.put(type, config);
    }

    public static <T> T getConfig(Class<T> type) {
        return type.cast(CONFIGS.get(type));
    }
}
