/*
 * Compares incoming versions against the local JsonObject, writes the differing ones into it,
 * records their keys, then saves the whole object through FullVersionStore.
 */
package app.configstore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Merges incoming config versions into the local ones: the keys whose version differs are the changed keys, and the merged set is saved. */
public final class VersionMerger {
    private final JsonObject local;
    private final Map<String, String> incoming;
    private final Set<String> changedKeys = new HashSet<>();

    public VersionMerger(JsonObject local, Map<String, String> incoming, JsonObject dest) {
        this.local = local;
        this.incoming = incoming;
    }

    public static Map<String, String> parse(JsonObject versions) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : versions.entrySet()) {
            // Each value is taken as its string form, so a number 5 becomes "5" and compares equal
            // to a local "5".
            map.put(entry.getKey(), entry.getValue().getAsString());
        }
        return map;
    }

    public void merge() {
        for (Map.Entry<String, String> entry : incoming.entrySet()) {
            JsonElement old = local.get(entry.getKey());
            // A key counts as changed when it is absent locally or its string differs; local
            // {a:"1"} with incoming {a:"1", b:"2"} marks only b. Keys found only locally stay.
            if (old == null || !old.getAsString().equals(entry.getValue())) {
                changedKeys.add(entry.getKey());
                local.addProperty(entry.getKey(), entry.getValue());
            }
        }
        FullVersionStore.save(local);
    }

    public Set<String> getChangedKeys() {
        return changedKeys;
    }
}
