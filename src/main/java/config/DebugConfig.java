package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The debug tools' configuration (DebugApi.getDebugConfig): a base configuration and the values set
 * over it.
 */
public final class DebugConfig {
    public static final Companion Companion = new Companion();

    private final DebugConfig base;
    private final Map<String, Object> values;

    public DebugConfig(DebugConfig base, Map<String, Object> values) {
        this.base = base;
        this.values = values == null ? Collections.emptyMap() : new HashMap<>(values);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The configuration with no value set. */
        public DebugConfig defaultConfig() {
            return new DebugConfig(null, null);
        }
    }
}
