/*
 * Keeps SparkContextBuilder instances in a process-wide insertion-ordered map keyed by id, so they
 * can be fetched and dropped later by that id.
 */
package app.spark;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SparkContextRegistry {
    public static final SparkContextRegistry INSTANCE = new SparkContextRegistry();
    /**
     * Registering a second builder with the same id replaces the first.
     */
    private static final Map<String, SparkContextBuilder> contexts = new LinkedHashMap();

    private SparkContextRegistry() {
    }

    public final void register(SparkContextBuilder sparkContext) {
        Intrinsics.checkNotNullParameter(sparkContext, "sparkContext");
        contexts.put(sparkContext.getId(), sparkContext);
    }

    /**
     * A null id is looked up under the empty-string key, so it finds only a builder registered
     * with an empty id.
     */
    public final SparkContextBuilder get(String str) {
        String str2;
        Map<String, SparkContextBuilder> map = contexts;
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        return map.get(str2);
    }

    /**
     * Removing an id that is not present leaves the map unchanged.
     */
    public final void unregister(String str) {
        String str2;
        Map<String, SparkContextBuilder> map = contexts;
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        map.remove(str2);
    }
}
