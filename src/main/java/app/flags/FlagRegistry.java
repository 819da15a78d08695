/*
 * Process-wide singleton that holds a thread-safe set of string entries, which can be read back
 * joined by "#". A static mode switch decides whether the feature counts as enabled.
 */
package app.flags;

import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArraySet;

public class FlagRegistry {
    public static final int defaultValue = 0;
    static Mode mode = Mode.V2;

    private static volatile FlagRegistry instance;

    private CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet<>();

    private FlagRegistry() {}

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked first check see a fully
     * built instance, and the second check under the class lock stops two threads from each
     * creating one.
     */
    public static FlagRegistry getInstance() {
        if (instance == null) {
            synchronized (FlagRegistry.class) {
                if (instance == null) {
                    instance = new FlagRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Order follows the set's insertion order, so entries "a" then "b" give "a#b"; an empty set
     * gives an empty string.
     */
    public String joinedEntries() {
        String tag = TextUtils.join("#", entries.toArray());
        if (!TextUtils.isEmpty(tag)) return tag;
        return "";
    }

    /**
     * Returns the live set, so a caller's additions or removals change what joinedEntries returns.
     */
    public CopyOnWriteArraySet<String> getEntries() {
        return entries;
    }

    /**
     * Only V1 disables it, so the default V2 reports true.
     */
    public static boolean isEnabled() {
        return mode != Mode.V1;
    }

    public enum Mode {
        V1, V2
    }

    public interface Callback2 {}

    public interface Observer {}

    public interface Hook {}
}
