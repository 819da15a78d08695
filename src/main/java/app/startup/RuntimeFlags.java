/*
 * Holds static startup state: a string-keyed registry map and a volatile enabled flag that
 * enable() switches on.
 */
package app.startup;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动期共享的标记状态。<br/>
 */
public class RuntimeFlags {

    private static Map<String, Object> registry = new HashMap<>();

    private static volatile boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void prepare() {

    }
}
