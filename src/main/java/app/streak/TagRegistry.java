/*
 * Keeps a set of distinct string keys and maps string keys to lists of weak references, which do
 * not keep their objects alive.
 */
package app.streak;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class TagRegistry {

    private final HashSet<String> uniqueKeys = new HashSet<>();

    private final HashMap<String, List<WeakReference<Object>>> weakRefsByKey = new HashMap<>();
}
