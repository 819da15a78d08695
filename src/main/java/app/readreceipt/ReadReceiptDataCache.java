/*
 * Keeps the latest read-receipt entry per conversation id in an in-memory map. Only entries that
 * differ from what was held are forwarded to UserDataStore. updateCache diffs the incoming list
 * against the map before writing the list into it, so the diff sees the previous state.
 * getReadReceipt and clearCache read and empty that same map, which is created lazily on first
 * use.
 */
package app.readreceipt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import im.core.client.ImClientCore;
import readreceipt.ReadIndexEntry;
import kotlin.jvm.internal.Lambda;
import store2.UserDataStore;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ReadReceiptDataCache implements ReadReceiptCache {
    private final ImClientCore clientContext;
    /**
     * Creates the ConcurrentHashMap on the first getCacheMap call; LazyKt.lazy synchronizes by
     * default, so each instance ends up with a single map.
     */
    private final Lazy cacheMap$delegate;

    public ReadReceiptDataCache(ImClientCore clientContext) {
        this.clientContext = clientContext;
        this.cacheMap$delegate = LazyKt.lazy(ReadReceiptDataCache.CacheMapInitializer.INSTANCE);
    }

    private ConcurrentHashMap<String, ReadIndexEntry> getCacheMap() {
        Lazy delegate = this.cacheMap$delegate;
        return (ConcurrentHashMap) delegate.getValue();
    }

    public final Object updateCache(List<ReadIndexEntry> list, Continuation<? super Unit> $completion) {
        // Must run before the loop below; if the list were written in first, every entry would
        // equal its cached copy and nothing would be reported.
        Map<String, ReadIndexEntry> changedList = this.findChanged(list);
        Iterator<ReadIndexEntry> iterator = list.iterator();
        while (iterator.hasNext()) {
            ReadIndexEntry element = iterator.next();
            // A later entry with the same conversation id overwrites an earlier one. A null
            // conversation id makes ConcurrentHashMap throw.
            this.getCacheMap().put(element.getConId(), element);
        }

        this.clientContext.getLogger().info("ReadReceiptDataCache", "update cache, list size = " + list.size());
        if (!changedList.isEmpty()) {
            // Skipped when the list is empty or fully matches the cache, so unchanged batches
            // cause no store write.
            UserDataStore.instance.updateData(changedList);
        }

        // Completes without suspending; the continuation is not used.
        return Unit.INSTANCE;
    }

    // Collects the entries that differ from the cached ones, keyed by conversation id.
    private Map<String, ReadIndexEntry> findChanged(List<ReadIndexEntry> data) {
        Map<String, ReadIndexEntry> changedMap = new LinkedHashMap<>();
        Iterator<ReadIndexEntry> iterator = data.iterator();

        while (iterator.hasNext()) {
            ReadIndexEntry entry = iterator.next();
            ReadIndexEntry cached = this.getCacheMap().get(entry.getConId());
            // A conversation missing from the cache gives null, which never equals the entry, so
            // new conversations always count as changed. Duplicates in one list are each compared
            // against the cache as it was before this update.
            if (!Objects.equals(cached, entry)) {
                // For duplicate ids the last differing entry wins, while the LinkedHashMap keeps
                // the key at its first insertion position.
                changedMap.put(entry.getConId(), ReadIndexEntry.copyWithDefaults(entry, null, 0L, null, null, 15, null));
            }
        }

        return changedMap;
    }

    @Override
    public ReadIndexEntry getReadReceipt(String conId) {
        // Returns null for an unknown id; a null id throws from ConcurrentHashMap.
        ReadIndexEntry entry = this.getCacheMap().get(conId);
        return entry;
    }

    public final void clearCache() {
        this.getCacheMap().clear();
    }

    /**
     * Stateless factory shared by all instances; each invoke returns a fresh empty map.
     */
    static final class CacheMapInitializer extends Lambda<ConcurrentHashMap<String, ReadIndexEntry>>
            implements kotlin.jvm.functions.Function0<ConcurrentHashMap<String, ReadIndexEntry>> {
        public static final ReadReceiptDataCache.CacheMapInitializer INSTANCE;

        @Override
        public final ConcurrentHashMap<String, ReadIndexEntry> invoke() {
            return new ConcurrentHashMap<>();
        }

        CacheMapInitializer() {
            super(0);
        }

        static {
            ReadReceiptDataCache.CacheMapInitializer initializer = new ReadReceiptDataCache.CacheMapInitializer();
            INSTANCE = initializer;
        }
    }
}
