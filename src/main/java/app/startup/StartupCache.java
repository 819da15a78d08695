/*
 * Keeps a static map of string sets; resetState calls RuntimeFlags.prepare and then
 * RuntimeFlags.enable, in that order.
 */
package app.startup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 启动期共享缓存与标记状态。<br/>
 */
public class StartupCache {
    private static final Map<String, HashSet<String>> cache = new HashMap<>();
    static {
        cache.clear();
    }

    public static void resetState() {
        RuntimeFlags.prepare();
        RuntimeFlags.enable();
    }
}
