/*
 * Holds the latest value read for each config key in a static map. RecordWorker calls put from its
 * background thread for each queued key, and put replaces any earlier value for the same key, so
 * the last read wins.
 */
package ab.mock;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ABMockStore {

    public static final ABMockStore INSTANCE = new ABMockStore();

    private static final Map<String, Integer> values = new HashMap();
    private static boolean enabled = false;

    private static final HashSet<Object> items = new HashSet<>();

    private ABMockStore() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void put(String key, int value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        values.put(key, Integer.valueOf(value));
    }
}
