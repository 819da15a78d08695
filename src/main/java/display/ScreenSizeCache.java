/*
 * Counts how often each screen size pair is seen and persists the counts in two Keva repositories:
 * one maps a "width,height" key to its count, the other stores each key's width and height as
 * separate ints. recordSize normalises a landscape pair and passes it to recordCount, which loads
 * stored counts once, bumps the key, updates the most frequent key, then calls decayCounts and
 * evictExcess to keep counts and entry numbers bounded. sizeCounts mirrors the keys repository in
 * memory and every change is written to both; clear3 wipes memory and both repositories.
 */
package display;

import com.bytedance.keva.Keva;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSizeCache {
    /**
     * Navigation bar height from SizeLimitFactory, computed on the first landscape record and
     * reused after.
     */
    private static final Lazy sizeLimitLazy;
    /**
     * -3 until a size is chosen; -4 when the chosen key has no stored width or height.
     */
    private static int cachedWidth;
    private static int cachedHeight;
    private static String cachedKey;
    private static Map<String, Integer> sizeCounts;
    private static final Lazy keysRepoLazy;
    private static final Lazy valuesRepoLazy;
    /**
     * Set before the stored counts are read, so loadCache reads them at most once until clear3
     * resets it.
     */
    private static boolean loaded;
    public static final ScreenSizeCache instance;

    private final int getSizeLimit() {
        return ((Number)sizeLimitLazy.getValue()).intValue();
    }

    private final Keva getKeysRepo() {
        return (Keva)keysRepoLazy.getValue();
    }

    private final Keva getValuesRepo() {
        return (Keva)valuesRepoLazy.getValue();
    }

    /**
     * Pairs with a zero or negative side are ignored. With a limit of 100, (2400, 1080) becomes
     * (1180, 2400) because 2400 exceeds 1080 + 100, while (1150, 1080) is simply swapped to (1080,
     * 1150).
     */
    public final void recordSize(int width, int height) {
        if (width > 0 && height > 0) {
            int adjusted;
            // Landscape pairs are stored with the longer side second
            if (width > height) {
                adjusted = this.getSizeLimit() + height;
                if (width > adjusted) {
                    height = width;
                    width = adjusted;
                } else {
                    adjusted = height;
                    height = width;
                    width = adjusted;
                }
            }

            this.recordCount(width, height);
        }
    }

    /**
     * Also resets loaded, so the next record reloads from the now empty repositories.
     */
    public final void clear3() {
        cachedWidth = -3;
        cachedHeight = -3;
        cachedKey = "";
        sizeCounts = (Map)(new LinkedHashMap());
        loaded = false;
        this.getKeysRepo().clear();
        this.getValuesRepo().clear();
    }

    private final void loadCache() {
        try {
            if (!loaded) {
                loaded = true;
                Map all = this.getKeysRepo().getAll();
                sizeCounts = (Map)(new LinkedHashMap());
                int cachedValue = -1;
                Iterator keys = all.keySet().iterator();

                int value;
                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    Object it = all.get(key);
                    // Counts may come back as String or Integer; a String that is not a number
                    // throws, and the catch wipes the whole cache.
                    if (it instanceof String) {
                        value = Integer.parseInt((String)it);
                    } else {
                        if (!(it instanceof Integer)) {

                            break;
                        }

                        value = ((Number)it).intValue();
                    }

                    // The most frequent size becomes the cached one
                    if (value >= cachedValue) {
                        // Starting at -1 and using >= means a tie goes to the key read last.
                        cachedValue = value;
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        cachedKey = key;
                    }

                    ((Map)sizeCounts).put(key, value);
                }

                // If no key was read, cachedKey keeps its earlier value; a key with no stored size
                // yields -4.
                cachedWidth = this.readWidth(cachedKey);
                cachedHeight = this.readHeight(cachedKey);
            }
        } catch (Exception e) {
            this.clear3();
        }

    }

    private final int readWidth(String key) {
        return this.getValuesRepo().getInt(key + "_width", -4);
    }

    private final int readHeight(String key) {
        return this.getValuesRepo().getInt(key + "_height", -4);
    }

    private final void storeSize(String key, int width, int height) {
        this.getValuesRepo().storeInt(key + "_width", width);
        this.getValuesRepo().storeInt(key + "_height", height);
    }

    /**
     * Example: cached key "1080,2400" at 5 and "1200,2640" at 5; one more record of the second
     * makes it 6, which beats 5, so it becomes the cached key. A tie never switches it.
     */
    private final void recordCount(int width, int height) {
        this.loadCache();
        String key = width + "," + height;
        Integer count = (Integer)sizeCounts.get(key);
        int updated;
        if (count == null) {
            updated = 1;
            // Width and height are written only when a key is first seen; later records just bump
            // the count.
            this.storeSize(key, width, height);
        } else {
            updated = count + 1;
        }

        sizeCounts.put(key, updated);
        this.getKeysRepo().storeInt(key, updated);
        if (!Intrinsics.areEqual(key, cachedKey)) {
            count = (Integer)sizeCounts.get(cachedKey);
            int cachedCount;
            if (count != null) {
                cachedCount = count.intValue();
            } else {
                cachedCount = 0;
            }

            if (updated > cachedCount) {
                cachedKey = key;
                cachedWidth = width;
                cachedHeight = height;
            }
        }

        this.decayCounts();
        this.evictExcess();
    }

    // Once the most frequent size reaches the cap, all counts are lowered and entries at zero or below are dropped
    private final void decayCounts() {
        int cachedCount = 0;
        Integer current = (Integer)sizeCounts.get(cachedKey);
        if (current != null) {
            cachedCount = current;
        }

        // Example: a cached count of 3,000,000 drops to 1,500,000, while an entry at 1,200,000
        // falls to -300,000 and is removed.
        if (cachedCount >= 3000000) {
            // Removal is deferred to a second loop because removing keys while iterating the key
            // set would throw ConcurrentModificationException.
            List<String> toRemove = (List)(new ArrayList());
            Iterator iterator = sizeCounts.keySet().iterator();

            while(iterator.hasNext()) {
                String key = (String)iterator.next();
                Integer count = (Integer)sizeCounts.get(key);
                int updated = (count != null ? count : 0) - 1500000;
                sizeCounts.put(key, updated);
                this.getKeysRepo().storeInt(key, updated);
                if (updated <= 0) {
                    toRemove.add(key);
                }
            }

            iterator = toRemove.iterator();

            while(iterator.hasNext()) {
                String item = (String)iterator.next();
                this.removeKey(item);
            }
        }

    }

    // Drops the least frequent sizes once the table holds too many entries
    private final void evictExcess() {
        // Entries sort by count ascending, and counting from 1 up to 50 collects exactly 49 of the
        // least frequent keys, so 100 entries shrink to 51.
        if (sizeCounts.size() >= 100) {
            List sorted = CollectionsKt.sortedWith((Iterable)sizeCounts.entrySet(), (Comparator)(new SizeCountComparator()));
            List<String> toRemove = (List)(new ArrayList());
            int count = 1;
            Iterator iterator = sorted.iterator();

            while(iterator.hasNext()) {
                String key = (String)((Map.Entry)iterator.next()).getKey();
                if (count >= 50) {
                    Iterator removeIterator = toRemove.iterator();

                    while(removeIterator.hasNext()) {
                        String item = (String)removeIterator.next();
                        this.removeKey(item);
                    }

                    return;
                }

                toRemove.add(key);
                ++count;
            }
        }

    }

    /**
     * Deletes the key from memory, from the keys repository, and its two size entries from the
     * values repository; unknown keys are left alone.
     */
    private final void removeKey(String key) {
        if (sizeCounts.containsKey(key)) {
            sizeCounts.remove(key);
            this.getKeysRepo().erase(key);
            this.getValuesRepo().erase(key + "_width");
            this.getValuesRepo().erase(key + "_height");
        }
    }

    private ScreenSizeCache() {
    }

    static {
        ScreenSizeCache cache = new ScreenSizeCache();
        instance = cache;
        sizeLimitLazy = LazyKt.lazy(SizeLimitFactory.INSTANCE);
        cachedWidth = -3;
        cachedHeight = -3;
        cachedKey = "";
        sizeCounts = (Map)(new LinkedHashMap());
        keysRepoLazy = LazyKt.lazy(KeysRepoFactory.INSTANCE);
        valuesRepoLazy = LazyKt.lazy(ValuesRepoFactory.INSTANCE);
    }

    public static final int MAX_SIZE = 8;
}
