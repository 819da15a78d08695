/*
 * Keeps one ConcurrentStack of ResponseCache per URL in a shared map that holds each pool through
 * a weak reference, and saves each pool's cache keys in CacheStore as one comma-separated string.
 * createOrGetCachePool returns the live pool for a URL, or builds one and refills it from the
 * saved keys, dropping keys whose disk cache can't be rebuilt. A StoreCallback on each new pool
 * calls scheduleStore on drain, which queues storeCacheList on the worker thread. That call trims
 * the pool with NodeCollector and writes the kept keys back. traverseAndFetchCacheIf walks a pool
 * through a CacheKeyFilter.
 */
package app.forest.loader;

import com.bytedance.forest.chain.fetchers.CDNFetcher;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.concurrent.ConcurrentStack;
import app.gecko.ResponseCache;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object `ResponseCacheManager` 是一个单例，用于管理响应缓存的创建和存储。
 * It includes methods for creating or getting a cache pool and storing a cache list.
 *
 */
public final class ResponseCacheManager {
        /**
         * storeCacheList is static and reaches trimAndGenerateCacheKey through this instance; the
         * restore step also uses it to queue a store.
         */
        @NotNull
        public static final ResponseCacheManager instance = new ResponseCacheManager();

        /**
         * Weak values let a pool be collected once no caller holds it; the cleared reference stays
         * in the map until createOrGetCachePool replaces it.
         */
        @NotNull
        private static final ConcurrentHashMap<String, WeakReference<ConcurrentStack<ResponseCache>>> cachePools =
                new ConcurrentHashMap<>();

        private ResponseCacheManager() {}

        /**
         * Lets StoreCallback.onDrain, which lives outside this class, reach the private postStore.
         */
        public static final void scheduleStore(ResponseCacheManager manager, String url, ConcurrentStack<ResponseCache> cachePool) {
                manager.postStore(url, cachePool);
        }

        /**
         * Creates or gets a cache pool for a given URL.
         */
        @NotNull
        public final ConcurrentStack<ResponseCache> createOrGetCachePool(@NotNull String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                // for checking if the cache is new created or not
                boolean mayOldCache = true;
                ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                        "[ProcessStart:ResponseCacheManager#createOrGetCachePool]", false, 4, null);
                // Fast path: a live pool already in the map is returned at once. A cleared
                // reference falls through with mayOldCache set to false, and that flag is later
                // passed to createDiskCache for every restored key.
                WeakReference<ConcurrentStack<ResponseCache>> cacheStackRef = cachePools.get(url);
                if (cacheStackRef != null) {
                        ConcurrentStack<ResponseCache> it = cacheStackRef.get();
                        if (it != null) {
                                // The block holds only a log call, but it waits until the thread
                                // that created the pool leaves its own synchronized block. A pool
                                // published in the map while its creator is still restoring it is
                                // therefore not handed out half-filled.
                                synchronized (it) {
                                        ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                                                "[ProcessEnd:ResponseCacheManager#createOrGetCachePool]", false, 4, null);
                                }

                                return it;
                        }
                        mayOldCache = false;
                }

                // The new pool is locked before it goes into the map, so other threads that find
                // it wait until the restore and the listener setup are done.
                ConcurrentStack<ResponseCache> cachePool = new ConcurrentStack<>();
                synchronized (cachePool) {
                        WeakReference<ConcurrentStack<ResponseCache>> cache = new WeakReference<>(cachePool);

                        while (true) {
                                // putIfAbsent returns null when this pool was put in, ending the
                                // loop. A live pool from another thread wins and is returned. A
                                // cleared one is removed with the two-argument remove, which only
                                // removes it if it is still that same reference, and the insert is
                                // tried again.
                                WeakReference<ConcurrentStack<ResponseCache>> existingRef = cachePools.putIfAbsent(url, cache);
                                if (existingRef == null) {
                                        break;
                                }
                                ConcurrentStack<ResponseCache> existing = existingRef.get();
                                if (existing == null) {
                                        // 如果WeakReference被回收，则先remove旧的实例，然后再putIfAbsent一次
                                        cachePools.remove(url, existingRef);
                                        mayOldCache = false;
                                        continue;
                                }
                                synchronized (existing) {
                                        ForestLogger.debug$default(ForestLogger.INSTANCE,
                                                "ResponseCacheManager",
                                                "[ProcessEnd:ResponseCacheManager#createOrGetCachePool]",
                                                false,
                                                4,
                                                null);
                                }

                                return existing;
                        }

                        // 从持久化的 key 列表恢复缓存，恢复失败的 key 和文件会被删除
                        String cacheKeys = CacheStore.INSTANCE.load(url, null);
                        // The saved value is the comma-joined list that storeCacheList wrote. It
                        // is walked from the last index down to 0, so "a,b,c" restores c, then b,
                        // then a.
                        if (cacheKeys != null) {
                                List keyList = StringsKt.split(cacheKeys, new String[]{","}, false, 0);
                                if (keyList != null) {
                                        for (int index = keyList.size() - 1; -1 < index; --index) {
                                                String cachePath = (String) keyList.get(index);
                                                Object result;
                                                try {
                                                        // Any Throwable from building or attaching a disk
                                                        // cache is caught and turned into a Result.Failure,
                                                        // so one bad key doesn't stop the loop.
                                                        ResponseCache.FACTORY.createDiskCache(url, cachePath, mayOldCache).attachToPool(cachePool);
                                                        result = Unit.INSTANCE;
                                                } catch (Throwable restoreError) {
                                                        result = ResultKt.createFailure(restoreError);
                                                }
                                                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                                                if (error != null) {
                                                        // On failure the key's entry is removed from
                                                        // CacheStore, and a file named by the key relative
                                                        // to CDNFetcher.Companion.b() is deleted; a throw
                                                        // from the delete is caught and ignored.
                                                        CacheStore.INSTANCE.remove(cachePath);
                                                        String fileToDelete = cachePath;

                                                        try {
                                                                new File(
                                                                        CDNFetcher.Companion.b(),
                                                                        fileToDelete
                                                                ).delete();
                                                        } catch (Throwable deleteError) {
                                                                ResultKt.createFailure(deleteError);
                                                        }

                                                        ForestLogger.info$default(ForestLogger.INSTANCE,
                                                                "ResponseCacheManager",
                                                                "[KeyInfo:createOrGetCachePool] file " + cachePath + " corrupted, " + error,
                                                                false,
                                                                4,
                                                                null);
                                                }
                                        }

                                        // Queues a store so the key list can be rewritten. The
                                        // queued storeCacheList only writes if the pool reports
                                        // isDraining when it runs.
                                        instance.postStore(url, cachePool);
                                }
                        }

                        // The listener is attached last, still under the pool's lock, so drains of
                        // this pool from then on queue a store.
                        cachePool.setListener(new StoreCallback(url, cachePool));
                        ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                                "[ProcessEnd:ResponseCacheManager#createOrGetCachePool]", false, 4, null);
                        return cachePool;
                }
        }

        /**
         * Traverses the cache for a given URL and fetches the cache if it matches the provided condition.
         */
        public final void traverseAndFetchCacheIf(@NotNull String url, @NotNull Function1<? super ResponseCache, Boolean> condition) {
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(condition, "condition");
                ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                        "[ProcessStart:ResponseCacheManager#traverseAndFetchCacheIf]", false, 4, null);
                // This may create the pool and restore it from CacheStore before the walk starts.
                ConcurrentStack<ResponseCache> cachePool = createOrGetCachePool(url);
                // Blank-keyed and invalid entries are rejected by CacheKeyFilter before the
                // caller's condition runs.
                cachePool.forEachUntil(new CacheKeyFilter(condition));
                ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                        "[ProcessEnd:ResponseCacheManager#traverseAndFetchCacheIf]", false, 4, null);
        }

        private final void postStore(final String url, final ConcurrentStack<ResponseCache> cachePool) {
                // runOnHandlerThread runs the store inline when already on the worker thread and
                // posts it otherwise, so all stores run one at a time on that single thread.
                ThreadDispatcher.instance.runOnHandlerThread(() -> storeCacheList(cachePool, url));
        }

        private static final void storeCacheList(ConcurrentStack cachePool, String url) {
                Intrinsics.checkNotNullParameter(cachePool, "$cachePool");
                Intrinsics.checkNotNullParameter(url, "$url");
                // The flag is cleared before the work. When a restore and a drain both queue a
                // store, the first call to run does the write and a later one finds the flag false
                // and returns.
                if (cachePool.isDraining()) {
                        cachePool.setDraining(false);
                        ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                                "start to store cache list", false, 4, null);
                        String hashKeys = instance.trimAndGenerateCacheKey(cachePool);
                        // A blank result means no key was kept, so the saved entry is removed
                        // instead of storing an empty string.
                        if (StringsKt.isBlank(hashKeys)) {
                                CacheStore.INSTANCE.remove(url);
                        } else {
                                CacheStore.INSTANCE.store(url, hashKeys);
                        }
                }
        }

        /**
         * Relinks the pool so it keeps only valid entries, dropping later expiring entries that
         * share a hash and later never-expiring duplicates, and returns their keys joined by
         * commas. For example, the hash of "x/forest_abc-1" is the text between the last "forest_"
         * and the last '-', "abc"; a later expiring "x/forest_abc-2" has the same hash, is
         * invalidated and is left out.
         */
        private final String trimAndGenerateCacheKey(ConcurrentStack<ResponseCache> cachePool) {
                ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                        "[ProcessStart:ResponseCacheManager#trimAndGenerateCacheKey]", false, 4, null);
                StringBuilder stringBuilder = new StringBuilder();
                LinkedHashSet<String> keySet = new LinkedHashSet<>();
                BooleanRef isFirst = new BooleanRef();
                isFirst.element = true;
                // Ends as the last kept node, or stays null if nothing was kept.
                ObjectRef lastValidCacheNode = new ObjectRef();
                cachePool.forEachNode(new NodeCollector(lastValidCacheNode, keySet, isFirst, stringBuilder));
                ConcurrentStack.Node lastNode = (ConcurrentStack.Node) lastValidCacheNode.element;
                // Clearing its next pointer cuts off any nodes after the last kept one; dropped
                // nodes between kept ones were already skipped by NodeCollector's setNext calls.
                if (lastNode != null) {
                        lastNode.setNext(null);
                }

                ForestLogger.debug$default(ForestLogger.INSTANCE, "ResponseCacheManager",
                        "[ProcessEnd:ResponseCacheManager#trimAndGenerateCacheKey]", false, 4, null);
                // A comma is written only before a key that isn't the first, so two kept keys give
                // "k1,k2" with no trailing comma.
                String valueToCache = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(valueToCache, "stringBuilder.toString()");
                ForestLogger.info$default(ForestLogger.INSTANCE, "ResponseCacheManager", "write back " + valueToCache, false, 4, null);
                return valueToCache;
        }
}
