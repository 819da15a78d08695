package abtest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The experiment values set on this device over what the experiments give, by key; they win over the
 * experiments' values. Nothing sets one in this build, so the map is empty.
 */
public final class AbOverrideStore {
    private static final Map<String, Object> overrides = new ConcurrentHashMap<>();

    private AbOverrideStore() {
    }

    /** The live map of overrides. */
    public static Map<String, Object> getOverrides() {
        return overrides;
    }
}
