/*
 * Keeps IMotaCache values in two LruCaches keyed by id plus class name: memoryCache holds the
 * current value and transactionCache the value from the latest Query or Mutation put, which
 * rollback copies back. put, rollback and clear each run under the write lock of one
 * ReentrantReadWriteLock, releasing the calling thread's read holds first and re-taking them
 * afterwards. Each stored or restored value goes to dispatch, which reads the value's own fields
 * by reflection and calls every Binding whose class and field name match.
 */
package app.storage;

import android.util.LruCache;

import com.bytedance.mota.storage.motacache.IMotaCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class MotaCacheStore {
    public static final MotaCacheStore INSTANCE;
    private static final ReentrantReadWriteLock lock;
    /**
     * Keys are the id text followed by the class name, so id 42 of class a.B is stored as 42a.B;
     * one id can hold one value per class.
     */
    private static final LruCache<String, IMotaCache> memoryCache;
    /**
     * Optimistic and Rollback puts leave this map untouched, so each entry stays the last Query or
     * Mutation value for its key.
     */
    private static final LruCache<String, IMotaCache> transactionCache;
    /**
     * Copy-on-write, so dispatch iterates a stable snapshot even if bindings change while handlers
     * run.
     */
    private static final CopyOnWriteArrayList<Binding<?>> bindings;

    public final void put(String key, IMotaCache value, CacheMode type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        // Release held read locks so the write lock can be taken, and restore them afterwards.
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        // A thread already owning the write lock just re-enters it below, so its read holds stay;
        // otherwise ReentrantReadWriteLock cannot upgrade a read hold, and asking for the write
        // lock while holding one would block forever.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }

        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();

        try {
            String cacheKey = key + value.getClass().getName();
            memoryCache.put(cacheKey, value);
            // Handlers run while the write lock is held; if one throws, memoryCache already has
            // the new value but transactionCache is not updated.
            MotaCacheStore.INSTANCE.dispatch(key, value, type);
            if (type == CacheMode.Query || type == CacheMode.Mutation) {
                transactionCache.put(cacheKey, value);
            }
        } finally {
            // Read holds are retaken before the write lock is released, which
            // ReentrantReadWriteLock allows, so no other writer slips in between.
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }

            writeLock.unlock();
        }

    }

    /**
     * Only fields declared directly on the value's runtime class can be matched, since
     * getDeclaredFields excludes inherited ones.
     */
    private final void dispatch(String key, IMotaCache value, CacheMode type) {
        try {
            Field[] declaredFields = value.getClass().getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "value.javaClass.declaredFields");
            ArrayList<Field> ownFields = new ArrayList<>();

            for (Field field : declaredFields) {
                if (Intrinsics.areEqual(field.getDeclaringClass(), value.getClass())) {
                    ownFields.add(field);
                }
            }

            // Kotlin's mapCapacity enlarges the field count for the load factor and the result is
            // floored at 16, e.g. 5 fields give 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ownFields, 10)), 16);
            Map<String, Field> fieldsByName = new LinkedHashMap<>(capacity);

            for (Field field : ownFields) {
                fieldsByName.put(field.getName(), field);
            }

            for (Binding<?> binding : bindings) {
                // KClass.isInstance accepts subclasses too, but the lookup below still searches
                // only the runtime class's own fields.
                if (!binding.getValueClass().isInstance(value)) {
                    continue;
                }

                Field field = fieldsByName.get(binding.getFieldName());
                if (field != null) {
                    boolean accessible = field.isAccessible();

                    try {
                        field.setAccessible(true);
                        // The handler receives the bare id, not the composite cache key, plus the
                        // field's current value and the mode.
                        binding.getHandler().invoke(key, field.get(value), type);
                    } finally {
                        field.setAccessible(accessible);
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable leaves unwrapped, checked reflection exceptions included.
            throw rethrow(thrown);
        }

    }

    /**
     * Bit 0 of mask replaces cacheKey with null, so mask 1 rolls back every key.
     */
    public static void rollback$default(MotaCacheStore store, String cacheKey, int mask, Object marker) {
        store.rollback((mask & 1) != 0 ? null : cacheKey);
    }

    /**
     * cacheKey is the composite key (id plus class name); null restores every key in memoryCache
     * that has a restore point.
     */
    public final void rollback(String cacheKey) {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }

        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();

        try {
            if (cacheKey != null) {
                IMotaCache oldValue = transactionCache.get(cacheKey);
                // With no Query or Mutation value recorded, the key stays as is and no handler
                // fires.
                if (oldValue != null) {
                    memoryCache.put(cacheKey, oldValue);
                    Intrinsics.checkNotNullExpressionValue(oldValue, "oldValue");
                    // Recovers the id by splitting at the class name: 42a.B split on a.B gives 42.
                    String id = StringsKt.split(cacheKey, new String[]{oldValue.getClass().getName()}, false, 0).get(0);
                    MotaCacheStore.INSTANCE.dispatch(id, oldValue, CacheMode.Rollback);
                }
            } else {
                // Iterates a copy, ordered least to most recently accessed, because the put below
                // reorders and changes the live cache.
                Map<String, IMotaCache> snapshot = memoryCache.snapshot();
                Intrinsics.checkNotNullExpressionValue(snapshot, "storage.snapshot()");

                for (Map.Entry<String, IMotaCache> entry : snapshot.entrySet()) {
                    String key = entry.getKey();
                    IMotaCache value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    String className = value.getClass().getName();
                    Intrinsics.checkNotNullExpressionValue(className, "value::class.java.name");
                    List<String> parts = StringsKt.split(key, new String[]{className}, false, 0);
                    if (parts.isEmpty()) {
                        continue;
                    }

                    String id = parts.get(0);
                    // Keys written only optimistically have no restore point and keep their
                    // current value.
                    IMotaCache oldValue = transactionCache.get(key);
                    if (oldValue != null) {
                        memoryCache.put(key, oldValue);
                        MotaCacheStore.INSTANCE.dispatch(id, oldValue, CacheMode.Rollback);
                    }
                }
            }
        } finally {
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }

            writeLock.unlock();
        }
    }

    /**
     * Empties only memoryCache and notifies no binding; rollback(null) afterwards finds nothing to
     * walk, while rollback with a specific key still restores from transactionCache.
     */
    public final void clear() {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int restored = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }

        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();

        try {
            memoryCache.evictAll();
        } finally {
            for (; restored < readHoldCount; restored++) {
                readLock.lock();
            }

            writeLock.unlock();
        }
    }

    private MotaCacheStore() {
    }

    /**
     * The cast to T is erased, so any Throwable escapes undeclared; the return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INSTANCE = new MotaCacheStore();
        lock = new ReentrantReadWriteLock();
        // Max size Integer.MAX_VALUE with the default size of one per entry means entries are
        // effectively never evicted for size.
        memoryCache = new LruCache<String, IMotaCache>(Integer.MAX_VALUE) {
        };
        transactionCache = new LruCache<String, IMotaCache>(Integer.MAX_VALUE) {
        };
        bindings = new CopyOnWriteArrayList<>();
    }

    /**
     * Registration record: for values that are instances of valueClass, field fieldName is read
     * and passed to handler on each put and rollback.
     */
    public static final class Binding<T extends IMotaCache> {
        private KClass<T> valueClass;
        private String fieldName;
        private Function3<String, Object, CacheMode, Unit> handler;

        public final KClass<T> getValueClass() {
            return this.valueClass;
        }

        public final String getFieldName() {
            return this.fieldName;
        }

        public final Function3<String, Object, CacheMode, Unit> getHandler() {
            return this.handler;
        }

    }
}
